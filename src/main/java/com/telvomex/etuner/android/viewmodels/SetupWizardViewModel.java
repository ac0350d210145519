/*
 * Setup wizard view model that registers itself as the listener of the inherited cMapFile. On
 * construction it starts cMapFile's retrieveMaxTps and then retrieveMinTps calls off the main
 * thread. calibrationName is an observable string for data binding. destroy unregisters the
 * listener only while isScreenOn returns true.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.AsyncTask;

import androidx.databinding.ObservableField;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.model.CMapFile;

import javax.inject.Inject;

public class SetupWizardViewModel extends LegacyBaseViewModel implements ViewModel, CMapFile.CMapFileListener {
    public BaseToolbarActivity mActivity;
    public ObservableField<String> calibrationName = new ObservableField<>();
    @Inject
    public SetupWizardViewModel(BaseToolbarActivity mActivity){
        super(mActivity);
        this.mActivity = mActivity;
        // Registered before the background task starts, so the instance is already the listener
        // while the retrievals run.
        cMapFile.setListener(this);
        // Runs both retrievals in the background and does nothing on completion.
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                cMapFile.retrieveMaxTps();
                cMapFile.retrieveMinTps();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

            }
        }.execute();


    }

    @Override
    public void destroy() {
        if(isScreenOn())
        cMapFile.setListener(null);

    }

    @Override
    public void onDataRetrieveFinished() {

    }
}
