/*
 * Binds one Stepper to a row of five views: a LinearLayout root, a title TextView, the value
 * TextView textView2 and two ImageButtonSquare buttons. Incoming changes only set bits in
 * mDirtyFlags; setStepper, onFieldChange and invalidateAll are the writers. The single reader is
 * executeBindings, which swaps the bits out and pushes title, touch listeners, enabled state,
 * alpha and value text as far as the bits require. Observable slot 0 tracks the enabled
 * ObservableBoolean, slot 1 the value ObservableFloat and slot 2 the Stepper.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvomex.etuner.android.R;

public class ViewStepperHorizontalNoBtnBindingSw500dpImpl extends ViewStepperHorizontalNoBtnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 marks the enabled observable, 0x2 the value observable, 0x4 the Stepper and 0x8 a full
     * refresh. The constructor ends in invalidateAll, which replaces the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView3;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView4;

    public ViewStepperHorizontalNoBtnBindingSw500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Indexes 0 to 4 of bindings are the root, title, textView2, decrement button and increment
     * button; the 3 passed up is the count of observable slots.
     */
    private ViewStepperHorizontalNoBtnBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[4];
        this.mboundView4.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // The first full pass must be queued here, or the views would keep their layout defaults
        // until some change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is inside every mask that guards a view update (0xf, 0xc, 0xd), so one pass redraws
        // all of it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (155 == variableId) {
            setStepper((com.telvomex.etuner.android.utils.Stepper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStepper(@Nullable com.telvomex.etuner.android.utils.Stepper Stepper) {
        // Registering before assignment means the Stepper's later notifications already arrive
        // through onChangeStepper.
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
        // Slots follow the numbers used in updateRegistration; true means a bit was set, and false
        // comes back for unknown slots.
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
        // Field ids other than BR._all leave the flags untouched.
        if (fieldId == com.telvomex.etuner.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperValue(androidx.databinding.ObservableFloat StepperValue, int fieldId) {
        if (fieldId == com.telvomex.etuner.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepper(com.telvomex.etuner.android.utils.Stepper Stepper, int fieldId) {
        // BR._all sets 0x4 so title, listeners and enabled are reread; id 171 sets just 0x2, which
        // touches only the value text.
        if (fieldId == com.telvomex.etuner.android.BR._all) {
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
        // The swap is done under the lock so bits set by another thread during this pass survive
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepperValueToString = null;
        java.lang.String stepperTitle = null;
        float uiStepperTitleAlpha = 0f;
        com.telvomex.etuner.android.utils.Stepper stepper = mStepper;
        android.view.View.OnTouchListener stepperDecrementTouch = null;
        android.view.View.OnTouchListener stepperIncrementTouch = null;
        java.lang.String uiStepperValueToString = null;
        androidx.databinding.ObservableBoolean stepperEnabled1 = null;
        boolean stepperEnabled = false;
        androidx.databinding.ObservableFloat stepperValue = null;
        float stepperValue1 = 0f;

        // Example with only 0x1 set: title and listeners are skipped (0x1 & 0xc is 0), while
        // enabled, alpha and value text are recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                        if (stepper != null) {
                            // read Stepper.decrementTouch
                            stepperDecrementTouch = stepper.decrementTouch;
                            // read Stepper.title
                            stepperTitle = stepper.getTitle();
                            // read Stepper.incrementTouch
                            stepperIncrementTouch = stepper.incrementTouch;
                        }
                }
                // With no Stepper, enabled stays false, alpha becomes 0.5 and the value text falls
                // back to text_setup_wizard_empty.
                if (stepper != null) {
                    // read Stepper.enabled
                    stepperEnabled1 = stepper.getEnabled();
                }
                // Slot 0 is refreshed each pass, so it follows whatever enabled observable the
                // current Stepper returns.
                updateRegistration(0, stepperEnabled1);


                if (stepperEnabled1 != null) {
                    // read Stepper.enabled.get()
                    stepperEnabled = stepperEnabled1.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(stepperEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read Stepper.enabled ? 0.95f : 0.5f
                uiStepperTitleAlpha = stepperEnabled ? 0.95f : 0.5f;

                // the formatted value is only needed while the stepper is enabled
                if((dirtyFlags & 0xfL) != 0) {
                    if(stepperEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // Runs only when 0x80 was set above, that is when enabled; a disabled stepper skips
        // reading and formatting the value.
        if ((dirtyFlags & 0x80L) != 0) {



                if (stepper != null) {
                    // read Stepper.value
                    stepperValue = stepper.getValue();
                }
                updateRegistration(1, stepperValue);


                // Without a value observable stepperValue1 stays 0f, and 0 is formatted with the
                // float_precision_0 pattern.
                if (stepperValue != null) {
                    // read Stepper.value.get()
                    stepperValue1 = stepperValue.get();
                }


                // read String.format(@string/float_precision_0, Stepper.value.get())
                uiStepperValueToString = java.lang.String.format(textView2.getResources().getString(R.string.float_precision_0), stepperValue1);
        }

        if ((dirtyFlags & 0xfL) != 0) {



                // Example: enabled true and value 7 shows the formatted 7; enabled false shows the
                // empty-setup resource whatever the value.
                if (stepperEnabled) {
                    stepperValueToString = uiStepperValueToString;
                } else {
                    stepperValueToString = textView2.getResources().getString(R.string.text_setup_wizard_empty);
                }
        }

        // 0x2 is not in 0xd, so a value-only change skips setEnabled and setAlpha.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setEnabled(stepperEnabled);
            this.mboundView3.setEnabled(stepperEnabled);
            this.mboundView4.setEnabled(stepperEnabled);
            this.textView2.setEnabled(stepperEnabled);
            // setAlpha is an API 11 method, hence the check.
            if(getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(uiStepperTitleAlpha);
                this.mboundView3.setAlpha(uiStepperTitleAlpha);
                this.mboundView4.setAlpha(uiStepperTitleAlpha);
                this.textView2.setAlpha(uiStepperTitleAlpha);
            }
        }
        // Only 0x4 or 0x8 rewrite title and listeners; a null Stepper passes null for all three.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stepperTitle);
            com.telvomex.etuner.android.Bindings.setTouchListener(this.mboundView3, stepperDecrementTouch);
            com.telvomex.etuner.android.Bindings.setTouchListener(this.mboundView4, stepperIncrementTouch);
        }
        // Any change bit rewrites the value text, since it depends on enabled, value and the
        // Stepper.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, stepperValueToString);
        }
    }
}
