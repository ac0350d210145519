/*
 * Lets the user pick one of three camshaft profiles stored in the shared edev settings, and
 * reports which of them the default maps manager allows for the current induction, trigger and
 * nCid values. On construction it checks the stored profile against those rules and, if that
 * profile is not selectable, moves it to the first selectable one in stock, mild, race order. The
 * toggle methods write the setting directly and do not consult the enabled checks themselves.
 */
package com.telvomex.etuner.android.viewmodels;

import android.view.View;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.model.MapConstants.Camshaft_t;

import javax.inject.Inject;

public class CamshaftProfileViewModel extends LegacyBaseViewModel implements ViewModel {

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
        // If none of the three profiles is selectable, the stored value is left as it was.
        // Example: stored 2 with race and stock disallowed but mild allowed gives 1.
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

    public boolean isStockEnabled() {
        // Each enabled check reads the settings again on every call, so changing induction,
        // trigger or nCid changes the answer; nCid is cast to int before the lookup.
        return mDefaultMapsManager.isCamProfileSelectable(mEdevSettings.getInduction(),
                mEdevSettings.getTrigger(), (int) mEdevSettings.getnCid(), Camshaft_t.Stock);
    }

    public boolean isMildEnabled() {
        return mDefaultMapsManager.isCamProfileSelectable(mEdevSettings.getInduction(),
                mEdevSettings.getTrigger(), (int) mEdevSettings.getnCid(), Camshaft_t.Mild);
    }
    public boolean isRaceEnabled() {
        return mDefaultMapsManager.isCamProfileSelectable(mEdevSettings.getInduction(),
                mEdevSettings.getTrigger(), (int) mEdevSettings.getnCid(), Camshaft_t.Race);
    }

    @Override
    public void destroy() {

    }
}
