/*
 * Binds one Stepper to a vertical row holding a title TextView and two square image buttons.
 * setStepper registers the stepper at slot 1 and marks it dirty. executeBindings reads the
 * stepper's enabled ObservableBoolean and registers it at slot 0, so toggling it re-runs only the
 * enabled and alpha updates. Title and touch listeners are rebound only when the stepper itself
 * changes or everything is invalidated.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewStepperVerticalBindingImpl extends ViewStepperVerticalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so mapBindings gathers just the four
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView2;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView3;

    public ViewStepperVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewStepperVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are used: 0 for the enabled observable and 1 for the stepper.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x7 and 0x6, so a full invalidation refreshes the
                // enabled state as well as the title and listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 155 is the id that setStepper reports through notifyPropertyChanged. Other ids return
        // false.
        if (155 == variableId) {
            setStepper((com.telvomex.etuner.android.utils.Stepper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepper(@Nullable com.telvomex.etuner.android.utils.Stepper Stepper) {
        // Registering before the assignment moves the observer off the old stepper, and passing
        // null removes it.
        updateRegistration(1, Stepper);
        this.mStepper = Stepper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStepperEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStepper((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts here. It sets 0x1, which passes the 0x7 mask but not 0x6, so toggling
     * enabled updates enabled and alpha while leaving the title and listeners alone.
     */
    private boolean onChangeStepperEnabled(androidx.databinding.ObservableBoolean Stepperenabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-stepper change sets 0x2, which is in both masks, so every bound value is recomputed.
     */
    private boolean onChangeStepper(com.telvomex.etuner.android.utils.Stepper Stepper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean stepperEnabled = null;
        android.view.View.OnTouchListener stepperDecrementTouch = null;
        com.telvomex.etuner.android.utils.Stepper Stepper = mStepper;
        boolean stepperEnabledJavaLangObjectNullDelegateRunNullBOOLEANFALSE = false;
        java.lang.String stepperTitle = null;
        boolean stepperEnabledGet = false;
        android.view.View.OnTouchListener stepperIncrementTouch = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With a null stepper, enabled stays null, updateRegistration(0, null) drops the
            // previous observer, and stepperEnabledGet stays false, so all three views are shown
            // disabled and dimmed.
            if (Stepper != null) {
                // read Stepper.enabled
                stepperEnabled = Stepper.getEnabled();
            }
            updateRegistration(0, stepperEnabled);


            if (stepperEnabled != null) {
                // read Stepper.enabled.get()
                stepperEnabledGet = stepperEnabled.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(stepperEnabledGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // This value always equals stepperEnabledGet; the title uses it for setEnabled and all
            // three views use it for alpha.
            if((dirtyFlags & 0x7L) != 0) {
                    // read Stepper.enabled.get() ? true : false
                    stepperEnabledJavaLangObjectNullDelegateRunNullBOOLEANFALSE = ((stepperEnabledGet) ? (true) : (false));
            }
        // This block sits inside the 0x7 block and runs only for a stepper change (0x2) or a full
        // invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (Stepper != null) {
                    // read Stepper.decrementTouch
                    stepperDecrementTouch = Stepper.decrementTouch;
                    // read Stepper.incrementTouch
                    stepperIncrementTouch = Stepper.incrementTouch;
                    // read Stepper.title
                    stepperTitle = Stepper.getTitle();
                }
        }
        }
        // Both buttons and the title follow one enabled value, so they are always enabled or
        // disabled together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setEnabled(stepperEnabledGet);
            this.mboundView3.setEnabled(stepperEnabledGet);
            this.mboundView1.setEnabled(stepperEnabledJavaLangObjectNullDelegateRunNullBOOLEANFALSE);
            // Views gained setAlpha at API 11, so older platforms skip the dimming.
            if(getBuildSdkInt() >= 11) {

                // An enabled stepper shows its views at alpha 0.95; a disabled one shows them at
                // 0.5.
                this.mboundView2.setAlpha(((stepperEnabledJavaLangObjectNullDelegateRunNullBOOLEANFALSE) ? (0.95f) : (0.5f)));
                this.mboundView3.setAlpha(((stepperEnabledJavaLangObjectNullDelegateRunNullBOOLEANFALSE) ? (0.95f) : (0.5f)));
                this.mboundView1.setAlpha(((stepperEnabledJavaLangObjectNullDelegateRunNullBOOLEANFALSE) ? (0.95f) : (0.5f)));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null stepper passes a null title here and null touch listeners below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stepperTitle);
            // mboundView2 gets the increment listener and mboundView3 the decrement listener, so
            // swapping the buttons in the layout would reverse their actions.
            com.telvomex.etuner.android.Bindings.setTouchListener(this.mboundView2, stepperIncrementTouch);
            com.telvomex.etuner.android.Bindings.setTouchListener(this.mboundView3, stepperDecrementTouch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Stepper.enabled
        flag 1 (0x2L): Stepper
        flag 2 (0x4L): null
        flag 3 (0x8L): Stepper.enabled.get() ? true : false
        flag 4 (0x10L): Stepper.enabled.get() ? true : false
    flag mapping end*/
}
