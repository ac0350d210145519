package com.telvomex.etuner.android.viewmodels;

import android.content.Context;
import android.os.PowerManager;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevSettings;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base of the older screens' view models (the Java ones in this package; BaseViewModel.kt is the
 * Compose screens' base). The constructor has the activity's component inject the managers, so a
 * subclass constructor can use them and the shared ECU state below at once.
 */
public class LegacyBaseViewModel {

    @Inject
    ECUManager mEcuManager;

    @Inject
    DefaultMapsManager mDefaultMapsManager;

    public CMapFile cMapFile;
    public ECUDevice connectedEcuDevice;
    public ObservableField<ECUManager.MotorConnection> motorConnection;
    public boolean isDemoMode;
    public EdevSettings mEdevSettings;

    private final BaseToolbarActivity mActivity;

    public LegacyBaseViewModel(BaseToolbarActivity activity) {
        mActivity = activity;
        activity.getComponent().inject(this);
        cMapFile = mEcuManager.getCmapFile();
        connectedEcuDevice = mEcuManager.getEcuDevice();
        motorConnection = mEcuManager.getMotorConnectionStatus();
        isDemoMode = mEcuManager.isDemoMode();
        mEdevSettings = mEcuManager.getEdevSettings();
    }

    /**
     * For the constructors that build a view model without an activity; nothing is injected.
     */
    public LegacyBaseViewModel() {
        mActivity = null;
    }

    /**
     * The ECU manager runs this binding's pending bindings after each live-data packet.
     */
    public void setCurrentBinding(ViewDataBinding binding) {
        mEcuManager.setBinding(binding);
    }

    /**
     * Rounds half up to the given number of decimal places: round(12.299999f, 1) gives 12.3.
     */
    public float round(float value, int decimalPlaces) {
        return new BigDecimal(Float.toString(value))
                .setScale(decimalPlaces, RoundingMode.HALF_UP).floatValue();
    }

    public float min(float a, float b) {
        return Math.min(a, b);
    }

    public float max(float a, float b) {
        return Math.max(a, b);
    }

    /**
     * The value held within min..max: bound(-1500f, 2000f, 1500f) gives 1500.
     */
    public float bound(float min, float value, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public boolean isScreenOn() {
        PowerManager powerManager = (PowerManager) mActivity.getSystemService(Context.POWER_SERVICE);
        return powerManager.isInteractive();
    }

    /**
     * The names of the given files, for the file lists.
     */
    protected static List<String> fileNames(File[] files) {
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        return names;
    }
}
