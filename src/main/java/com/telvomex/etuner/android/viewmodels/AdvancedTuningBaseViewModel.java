/*
 * Shared base for tuning screens. The constructor stops the datalog timer, registers the model as
 * the map file's listener and connects when needed. When a read finishes, onDataRetrieveFinished
 * moves to the UI thread and calls didRetrieveValues. Subclasses override that hook together with
 * retrieveValues.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.Handler;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.model.CMapFile;

public class AdvancedTuningBaseViewModel extends LegacyBaseViewModel implements ViewModel, CMapFile.CMapFileListener
{
   private static final String TAG = AdvancedTuningBaseViewModel.class.getSimpleName();
    public BaseToolbarActivity mActivity;
    private Handler mHandler = new Handler();

    public AdvancedTuningBaseViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
        mEcuManager.cancelDatalogTimer();
        cMapFile.setListener(this);

        if(!mEcuManager.isConnectedToEcu())
        {
            mEcuManager.attemptConnect();
        }
    }

    /**
     * Empty hook; AirFuelRatiosAdvanceViewModel overrides it to read its values.
     */
    protected void retrieveValues(){

    }

    /**
     * Turns a stored multiplier into a percent change. If round leaves 1.25 as it is, 1.25 gives
     * 25 and 0.9 gives -10.
     */
    public float modifierScale(float value)
    {
        return (round(value, 2)- 1f) * 100f;
    }
    /**
     * Inverse of modifierScale: 25 gives 1.25 and -10 gives 0.9.
     */
    public float rawModifierScale(float value)
    {
        return round(value, 0)/100f + 1;
    }

    protected void didRetrieveValues(){

    }

    @Override
    public void onDataRetrieveFinished()
    {
        // Posting to the UI thread lets overrides of didRetrieveValues update bound values,
        // whatever thread the listener was called on.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                didRetrieveValues();
            }
        });
    }
    @Override
    public void destroy() {

    }
}
