/*
 * Binds the same five-view stepper row as ViewStepperHorizontalBindingImpl, with the same dirty
 * bits and the same update order. Bit 0x1 marks an enabled change, 0x2 a value change, 0x4 a new
 * stepper, 0x8 a new radioState and 0x10 a full refresh. Setters and observer callbacks only set
 * these bits and request a rebind. executeBindings then runs only the branches whose masks meet
 * the bits, with stepper.enabled deciding alpha, enabled state and which text textView2 shows.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.utils.ImageButtonSquare;

public class ViewStepperHorizontalBindingSw500dpImpl extends ViewStepperHorizontalBinding  {

    /**
     * Null includes and null id map mean every view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageButtonSquare mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final ImageButtonSquare mboundView4;
    @NonNull
    private final ImageButtonSquare mboundView5;

    public ViewStepperHorizontalBindingSw500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array that mapBindings fills with the layout's tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewStepperHorizontalBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three observable slots: 0 for enabled, 1 for value and 2 for the stepper. The
        // view at index 3 becomes textView2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButtonSquare) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageButtonSquare) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageButtonSquare) bindings[5];
        this.mboundView5.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass so that the views match the null initial variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because 0x10 belongs to all four masks that executeBindings
                // checks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x10 left by invalidateAll, until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays false for any other id, so callers can tell the variable was not taken.
        boolean variableSet = true;
        // 107: radioState, 155: stepper
        if (107 == variableId) {
            setRadioState((com.telvomex.etuner.android.utils.Stepper.RadioState) variable);
        }
        else if (155 == variableId) {
            setStepper((com.telvomex.etuner.android.utils.Stepper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadioState(@Nullable com.telvomex.etuner.android.utils.Stepper.RadioState RadioState) {
        // Only the background branch (mask 0x18) reacts to 0x8.
        this.mRadioState = RadioState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setStepper(@Nullable com.telvomex.etuner.android.utils.Stepper Stepper) {
        // The stepper is registered in slot 2 before it is stored, so changes on it reach
        // onChangeStepper.
        updateRegistration(2, Stepper);
        this.mStepper = Stepper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that was registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeStepperEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStepperValue((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeStepper((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepperEnabled(androidx.databinding.ObservableBoolean StepperEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperValue(androidx.databinding.ObservableFloat StepperValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepper(com.telvomex.etuner.android.utils.Stepper Stepper, int fieldId) {
        // A whole-object notification refreshes everything that depends on the stepper. Field 171
        // refreshes only the value text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 171) {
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
        // localize variables for thread safety
        // radioState
        com.telvomex.etuner.android.utils.Stepper.RadioState radioState = mRadioState;
        // stepper
        com.telvomex.etuner.android.utils.Stepper stepper = mStepper;
        // radioState.src
        int radioStateSrc = 0;
        // stepper.title
        java.lang.String stepperTitle = null;
        // stepper.enabled
        androidx.databinding.ObservableBoolean stepperEnabled = null;
        // stepper.enabled.get()
        boolean stepperEnabledGet = false;
        // stepper.enabled.get() ? 0.95f : 0.5f
        float stepperEnabledViewGetAlpha0_95F0_5F = 0;
        // stepper.value
        androidx.databinding.ObservableFloat stepperValue = null;
        // stepper.value.get()
        float stepperValueGet = 0;
        // stepper.value.get() formatted with @string/float_precision_0
        java.lang.String stepperValueText = null;
        // stepper.enabled.get() ? formatted value : @string/text_setup_wizard_empty
        java.lang.String stepperEnabledGetStepperValueText = null;
        // stepper.decrementTouch
        android.view.View.OnTouchListener stepperDecrementTouch = null;
        // stepper.incrementTouch
        android.view.View.OnTouchListener stepperIncrementTouch = null;

        // Example: after only setRadioState, the bits are 0x8, so only this block and the
        // background call run.
        if ((dirtyFlags & 0x18L) != 0) {
                if (radioState != null) {
                    // read radioState.src
                    radioStateSrc = radioState.getSrc();
                }
        }
        // Example: a value-only change (0x2) enters here but skips alpha, because 0x2 is not in
        // 0x15.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {

                    if (stepper != null) {
                        // read stepper.decrementTouch
                        stepperDecrementTouch = stepper.decrementTouch;
                        // read stepper.title
                        stepperTitle = stepper.getTitle();
                        // read stepper.incrementTouch
                        stepperIncrementTouch = stepper.incrementTouch;
                    }
            }


                if (stepper != null) {
                    // read stepper.enabled
                    stepperEnabled = stepper.getEnabled();
                }
            // Re-registering on each pass keeps slot 0 on whichever enabled observable the stepper
            // returns now.
            updateRegistration(0, stepperEnabled);


            if (stepperEnabled != null) {
                // read stepper.enabled.get()
                stepperEnabledGet = stepperEnabled.get();
            }
            if((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= (stepperEnabledGet) ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x17L) != 0) {
                // The choice made here decides whether the float is read at all.
                if(stepperEnabledGet) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                    // Disabled views are drawn at alpha 0.5 and enabled ones at 0.95.
                    stepperEnabledViewGetAlpha0_95F0_5F = (stepperEnabledGet) ? 0.95f : 0.5f;
            }
        }
        // the formatted value is only needed while the stepper is enabled
        if ((dirtyFlags & 0x100L) != 0) {

                if (stepper != null) {
                    // read stepper.value
                    stepperValue = stepper.getValue();
                }
            updateRegistration(1, stepperValue);

                if (stepperValue != null) {
                    // read stepper.value.get()
                    stepperValueGet = stepperValue.get();
                }
            // Example: an enabled stepper with value 2.0 is formatted through the
            // float_precision_0 pattern in the default locale.
            stepperValueText = java.lang.String.format(this.textView2.getResources().getString(R.string.float_precision_0), stepperValueGet);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // When disabled, textView2 shows the text_setup_wizard_empty string instead of the
            // number.
            stepperEnabledGetStepperValueText = (stepperEnabledGet) ? stepperValueText : this.textView2.getResources().getString(R.string.text_setup_wizard_empty);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            Bindings.setDrawableBackground(this.mboundView1, radioStateSrc);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView1.setEnabled(stepperEnabledGet);
            this.mboundView2.setEnabled(stepperEnabledGet);
            this.mboundView4.setEnabled(stepperEnabledGet);
            this.mboundView5.setEnabled(stepperEnabledGet);
            this.textView2.setEnabled(stepperEnabledGet);
            // Alpha is applied only from API level 11, where View.setAlpha exists.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(stepperEnabledViewGetAlpha0_95F0_5F);
                this.mboundView2.setAlpha(stepperEnabledViewGetAlpha0_95F0_5F);
                this.mboundView4.setAlpha(stepperEnabledViewGetAlpha0_95F0_5F);
                this.mboundView5.setAlpha(stepperEnabledViewGetAlpha0_95F0_5F);
                this.textView2.setAlpha(stepperEnabledViewGetAlpha0_95F0_5F);
            }
        }
        // The title and both listeners are refreshed only on a new stepper or a full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, stepperTitle);
            Bindings.setTouchListener(this.mboundView4, stepperDecrementTouch);
            Bindings.setTouchListener(this.mboundView5, stepperIncrementTouch);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, stepperEnabledGetStepperValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
