/*
 * Lets the user choose a fuel pressure of 43, 58 or 65 psi, stored in mEdevSettings as fuel system
 * type 3, 4 or 5. It also tells the view which of these the current induction, trigger, getnCid
 * and camshaft settings allow. The constructor replaces a stored type that is no longer
 * selectable.
 */
package com.telvomex.etuner.android.viewmodels;

import android.view.View;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.model.MapConstants.FuelPressure_t;

import javax.inject.Inject;

public class FuelSystemViewModel extends LegacyBaseViewModel implements ViewModel {

    @Inject
    DefaultMapsManager defaultMapsManager;

    private BaseToolbarActivity mActivity;

    @Inject
    public FuelSystemViewModel(BaseToolbarActivity activity){
        super(activity);
        mActivity = activity;

        //Make sure fuel system type is set correctly if it can be.
        boolean hasValidFuel = (mEdevSettings.getFuelSysType() != 3 || shouldEnable43Psi()) &&
                (mEdevSettings.getFuelSysType() != 4 || shouldEnable58Psi()) &&
                (mEdevSettings.getFuelSysType() != 5 || shouldEnable65Psi());

        // Falls back to the first selectable pressure in the order 43, 58, 65. Example: stored
        // type 4, with 58 not selectable but 43 allowed, becomes 3. If none is selectable, the
        // stored type stays unchanged.
        if(!hasValidFuel){
            if(shouldEnable43Psi())
                mEdevSettings.setFuelSysType(3);
            else if(shouldEnable58Psi())
                mEdevSettings.setFuelSysType(4);
            else if(shouldEnable65Psi())
                mEdevSettings.setFuelSysType(5);
        }


    }

    public FuelSystemViewModel() {}

    //View method calls
    public void select43Psi(View view){
        mEdevSettings.setFuelSysType(3);
    }
    public void select58Psi(View view){
        mEdevSettings.setFuelSysType(4);
    }
    public void select65Psi(View view){
        mEdevSettings.setFuelSysType(5);
    }

    //View logic
    public boolean shouldEnable43Psi(){
        // All three checks pass the same four settings and differ only in the FuelPressure_t
        // value. They query the base class's mDefaultMapsManager, not the defaultMapsManager field
        // declared here.
        return mDefaultMapsManager.isFuelSystemSelectable(mEdevSettings.getInduction(),
                mEdevSettings.getTrigger(), (int) mEdevSettings.getnCid(), mEdevSettings.getCamshaft(), FuelPressure_t.PSI43);
    }

    public boolean shouldEnable58Psi(){
        return mDefaultMapsManager.isFuelSystemSelectable(mEdevSettings.getInduction(),
                mEdevSettings.getTrigger(), (int) mEdevSettings.getnCid(), mEdevSettings.getCamshaft(), FuelPressure_t.PSI58);
    }

    public boolean shouldEnable65Psi(){
        return mDefaultMapsManager.isFuelSystemSelectable(mEdevSettings.getInduction(),
                mEdevSettings.getTrigger(), (int) mEdevSettings.getnCid(), mEdevSettings.getCamshaft(), FuelPressure_t.PSI65);
    }

    @Override
    public void destroy() {

    }
}
