/*
 * Drives a stepper row of five views from one Stepper: a title, the value text textView2, two
 * square image buttons and their LinearLayout root. setStepper, invalidateAll and the
 * onFieldChange handlers only record changes as bits in mDirtyFlags. executeBindings reads and
 * clears those bits and applies title, touch listeners, enabled state, alpha and a two-decimal
 * value text as each bit demands. The enabled ObservableBoolean, the value ObservableFloat and the
 * Stepper are observed as slots 0, 1 and 2.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvomex.etuner.android.R;

public class ViewStepperHorizontalNoBtnFloatPrecisionTwoBindingImpl extends ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 enabled observable changed, 0x2 value observable changed, 0x4 Stepper replaced or wholly
     * changed, 0x8 full refresh. invalidateAll in the constructor turns the -1 start value into
     * 0x8.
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

    public ViewStepperHorizontalNoBtnFloatPrecisionTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings carries the five views at indexes 0 to 4, and index 2 becomes textView2 in the
     * superclass; 3 is the observable slot count matching the three onFieldChange cases.
     */
    private ViewStepperHorizontalNoBtnFloatPrecisionTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Without this first full pass the views would show layout defaults until some change
        // arrives; with no Stepper yet, they come out dimmed and disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are set to 0x8 outright; that bit lies in 0xf, 0xc and 0xd, so all view
        // updates run on the next pass.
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
        // Registering the Stepper as slot 2 before storing it routes its notifications to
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
        // The slot numbers are those given to updateRegistration; true reports that a bit was set,
        // and other slots return false.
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
        // Only BR._all counts here; notifications for other field ids set nothing.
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
        // BR._all marks the whole Stepper (0x4); field id 171 marks only the value (0x2), leaving
        // title and listeners as they are.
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
        // Taking and zeroing the flags inside the lock keeps changes made during this pass for the
        // following one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepperTitleTextView2TextValueFloatPrecision2 = null;
        com.telvomex.etuner.android.utils.Stepper stepper = mStepper;
        android.view.View.OnTouchListener stepperDecrementTouch = null;
        java.lang.String stepperTitle = null;
        float uiStepperTitleAlpha = 0f;
        android.view.View.OnTouchListener stepperIncrementTouch = null;
        float uiStepperValue = 0f;
        boolean stepperEnabled = false;
        androidx.databinding.ObservableFloat stepperValue = null;
        java.lang.String stringFormatTextView2ResourcesGetStringFloatPrecision2StepperValueGet = null;
        androidx.databinding.ObservableBoolean stepperEnabled1 = null;

        // Example, only 0x4 set by setStepper: title, both listeners, enabled, alpha and value
        // text are all recomputed, since 0x4 lies in 0xc, 0xd and 0xf.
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
                // When mStepper is null, enabled stays false, so alpha is 0.5 and the value text
                // uses text_setup_wizard_empty.
                if (stepper != null) {
                    // read Stepper.enabled
                    stepperEnabled1 = stepper.getEnabled();
                }
                // Registration is redone each pass so it tracks the enabled observable the current
                // Stepper returns.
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

        // Entered only when enabled (0x80), so a disabled stepper's value is neither read,
        // registered nor formatted.
        if ((dirtyFlags & 0x80L) != 0) {



                if (stepper != null) {
                    // read Stepper.value
                    stepperValue = stepper.getValue();
                }
                // Slot 1 must be registered for value changes to set 0x2 and cause a new pass.
                updateRegistration(1, stepperValue);


                // A missing value observable leaves uiStepperValue at 0f; the float_precision_2
                // pattern is then applied with String.format in the default locale.
                if (stepperValue != null) {
                    // read Stepper.value.get()
                    uiStepperValue = stepperValue.get();
                }


                // read String.format(@string/float_precision_2, Stepper.value.get())
                stringFormatTextView2ResourcesGetStringFloatPrecision2StepperValueGet = java.lang.String.format(textView2.getResources().getString(R.string.float_precision_2), uiStepperValue);
        }

        if ((dirtyFlags & 0xfL) != 0) {



                // Example: enabled with value 1.5 shows the two-decimal formatted string; disabled
                // shows the empty-setup resource whatever the value.
                if (stepperEnabled) {
                    stepperTitleTextView2TextValueFloatPrecision2 = stringFormatTextView2ResourcesGetStringFloatPrecision2StepperValueGet;
                } else {
                    stepperTitleTextView2TextValueFloatPrecision2 = textView2.getResources().getString(R.string.text_setup_wizard_empty);
                }
        }

        // 0xd excludes 0x2, so a value-only change does not reset enabled state or alpha.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setEnabled(stepperEnabled);
            this.mboundView3.setEnabled(stepperEnabled);
            this.mboundView4.setEnabled(stepperEnabled);
            this.textView2.setEnabled(stepperEnabled);
            // View.setAlpha is only available from API level 11.
            if(getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(uiStepperTitleAlpha);
                this.mboundView3.setAlpha(uiStepperTitleAlpha);
                this.mboundView4.setAlpha(uiStepperTitleAlpha);
                this.textView2.setAlpha(uiStepperTitleAlpha);
            }
        }
        // Title and listeners depend only on the Stepper object, so 0x4 or 0x8 refresh them, with
        // nulls when there is no Stepper.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stepperTitle);
            com.telvomex.etuner.android.Bindings.setTouchListener(this.mboundView3, stepperDecrementTouch);
            com.telvomex.etuner.android.Bindings.setTouchListener(this.mboundView4, stepperIncrementTouch);
        }
        // The value text is set on any change bit, as enabled, value and Stepper all shape it.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, stepperTitleTextView2TextValueFloatPrecision2);
        }
    }
}
