package com.telvomex.etuner.android.viewmodels;

import android.view.View;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;

import javax.inject.Inject;

public class CamshaftProfileViewModel extends BaseViewModel implements ViewModel {

    @Inject DefaultMapsManager defaultMapsManager;
    private BaseToolbarActivity mActivity;

    @Inject
    public CamshaftProfileViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
        // Cam profiles: 0 = stock, 1 = mild, 2 = race
        boolean isCamProfilePreselectedNotAllowed = (mEdevSettings.getCamProfile() == 0 &&
                !isStockEnabled()) ||
                (mEdevSettings.getCamProfile() == 1 &&
                        !isMildEnabled()) ||
                (mEdevSettings.getCamProfile() == 2 &&
                        !isRaceEnabled());
        // If the saved profile cannot be used with the current induction, trigger and nCid
        // settings, fall back to the first allowed one, trying stock, mild, then race. If none is
        // allowed, the saved value stays as it was.
        if (isCamProfilePreselectedNotAllowed) { //CAM profile can not be loaded in the current base map
            if (isStockEnabled()) {
                mEdevSettings.setCamProfile(0);
            } else if (isMildEnabled()) {
                mEdevSettings.setCamProfile(1);
            } else if (isRaceEnabled()) {
                mEdevSettings.setCamProfile(2);
            }
        }
    }

    public void toggleStock(View view) {
        mEdevSettings.setCamProfile(0);
    }

    public void toggleMild(View view) {
        mEdevSettings.setCamProfile(1);
    }

    public void toggleRace(View view) {
        mEdevSettings.setCamProfile(2);
    }

    /**
     * Each enabled check passes the same profile code (0, 1 or 2) that the matching toggle writes,
     * so the checks and toggles must stay in step.
     */
    public boolean isStockEnabled() {
        return DefaultMapsManager.isCamProfileSelectable(mEdevSettings.getInductionType(),
                mEdevSettings.getTriggerType(), mEdevSettings.getnCid(), 0);
    }

    public boolean isMildEnabled() {
        return DefaultMapsManager.isCamProfileSelectable(mEdevSettings.getInductionType(),
                mEdevSettings.getTriggerType(), mEdevSettings.getnCid(), 1);
    }
    public boolean isRaceEnabled() {
        return DefaultMapsManager.isCamProfileSelectable(mEdevSettings.getInductionType(),
                mEdevSettings.getTriggerType(), mEdevSettings.getnCid(), 2);
    }

    @Override
    public void destroy() {

    }
}
