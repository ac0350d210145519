/*
 * Drives two fan indicator flags for a digital display. The constructor turns on gauge reading,
 * registers a change callback on connectedEcuDevice and computes the flags once. The callback then
 * recomputes them, and destroy removes it.
 */
package com.telvomex.etuner.android.viewmodels;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;

import javax.inject.Inject;

public class DigitalDisplayViewModel extends LegacyBaseViewModel implements ViewModel {

    public ObservableBoolean fan1On = new ObservableBoolean(false), fan2On = new ObservableBoolean(false);

    private Observable.OnPropertyChangedCallback dataChannelUpdate = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // The property id is ignored, so any change on connectedEcuDevice recomputes both
            // flags.
            updateFanLights();
        }
    };

    private BaseToolbarActivity mActivity;

    @Inject
    public DigitalDisplayViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;

        mEcuManager.enableGaugeReading(true);
        connectedEcuDevice.addOnPropertyChangedCallback(dataChannelUpdate);

        // The callback fires only on later changes, so the flags are set here for the first
        // screen.
        updateFanLights();

        cMapFile.getRevLk();
    }

    @Override
    public void destroy() {
        connectedEcuDevice.removeOnPropertyChangedCallback(dataChannelUpdate);
    }

    private void updateFanLights() {
        // A flag is on only when water temperature reaches its cMapFile threshold and rpm is above
        // 50. At rpm 50 exactly, both stay off whatever the temperature.
        fan1On.set(connectedEcuDevice.getWaterTemp() >= cMapFile.getFan1kTranslated() && connectedEcuDevice.getRpm() > 50f);
        fan2On.set(connectedEcuDevice.getWaterTemp() >= cMapFile.getFan2kTranslated() && connectedEcuDevice.getRpm() > 50f);
    }
}
