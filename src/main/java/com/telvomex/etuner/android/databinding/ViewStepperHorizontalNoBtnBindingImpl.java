/*
 * Keeps a horizontal stepper row in step with one Stepper object. The row is a LinearLayout root
 * holding a title text, a value text (textView2) and two square image buttons. setStepper and the
 * change handlers reached through onFieldChange record what changed as bits in mDirtyFlags, and
 * invalidateAll sets a full-refresh bit. executeBindings then takes and clears those bits and
 * updates only the view properties they cover. The Stepper, its enabled ObservableBoolean and its
 * value ObservableFloat are watched as observable slots 2, 0 and 1.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvomex.etuner.android.R;

public class ViewStepperHorizontalNoBtnBindingImpl extends ViewStepperHorizontalNoBtnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 enabled changed, 0x2 value changed, 0x4 Stepper replaced or wholly changed, 0x8
     * full refresh. The -1 start value is overwritten with 0x8 by the constructor's call to
     * invalidateAll.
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

    public ViewStepperHorizontalNoBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the five views found by mapBindings at indexes 0 to 4; index 2 goes to the
     * superclass as textView2, and 3 is the number of observable slots.
     */
    private ViewStepperHorizontalNoBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Queues a first full pass, so the views get their disabled defaults even before any
        // Stepper is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 falls inside the masks 0xf, 0xc and 0xd tested in
        // executeBindings, so every view property is rewritten.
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
        // The new Stepper is registered as slot 2 before it is stored, so its later notifications
        // reach onChangeStepper.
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
        // localFieldId is the slot number passed to updateRegistration; returning true reports
        // that a dirty bit was set, and an unknown slot returns false.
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
        // Only a whole-object notification (BR._all) sets a bit; any other field id is ignored.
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
        // A whole-Stepper notification sets 0x4, refreshing everything tied to the Stepper; field
        // id 171 sets only 0x2, so just the value text is recomputed.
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets new bits for the next pass rather than being lost.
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
        boolean stepperEnabled = false;
        java.lang.String uiStepperValueToString = null;
        androidx.databinding.ObservableBoolean stepperEnabled1 = null;
        androidx.databinding.ObservableFloat stepperValue = null;
        float stepperValue1 = 0f;

        // Example: only the value changed (0x2). This block runs, and title and listeners are
        // skipped since 0x2 & 0xc is 0, but enabled is still read because the value text depends
        // on it.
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
                // A null Stepper leaves enabled false, so every view is dimmed to 0.5 alpha and
                // the value text shows the text_setup_wizard_empty resource.
                if (stepper != null) {
                    // read Stepper.enabled
                    stepperEnabled1 = stepper.getEnabled();
                }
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

        // 0x80 is set only while enabled, so a disabled stepper neither reads, registers nor
        // formats its value.
        if ((dirtyFlags & 0x80L) != 0) {



                if (stepper != null) {
                    // read Stepper.value
                    stepperValue = stepper.getValue();
                }
                updateRegistration(1, stepperValue);


                // A null value observable leaves stepperValue1 at 0f, which is then formatted with
                // the float_precision_0 pattern in the default locale.
                if (stepperValue != null) {
                    // read Stepper.value.get()
                    stepperValue1 = stepperValue.get();
                }


                // read String.format(@string/float_precision_0, Stepper.value.get())
                uiStepperValueToString = java.lang.String.format(textView2.getResources().getString(R.string.float_precision_0), stepperValue1);
        }

        if ((dirtyFlags & 0xfL) != 0) {



                if (stepperEnabled) {
                    stepperValueToString = uiStepperValueToString;
                } else {
                    stepperValueToString = textView2.getResources().getString(R.string.text_setup_wizard_empty);
                }
        }

        // 0xd covers the enabled, Stepper and full-refresh bits but not 0x2, so a value-only
        // change leaves enabled state and alpha alone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setEnabled(stepperEnabled);
            this.mboundView3.setEnabled(stepperEnabled);
            this.mboundView4.setEnabled(stepperEnabled);
            this.textView2.setEnabled(stepperEnabled);
            // View.setAlpha only exists from API level 11.
            if(getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(uiStepperTitleAlpha);
                this.mboundView3.setAlpha(uiStepperTitleAlpha);
                this.mboundView4.setAlpha(uiStepperTitleAlpha);
                this.textView2.setAlpha(uiStepperTitleAlpha);
            }
        }
        // Title and touch listeners come straight from the Stepper object, so only 0x4 and 0x8
        // refresh them.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stepperTitle);
            com.telvomex.etuner.android.Bindings.setTouchListener(this.mboundView3, stepperDecrementTouch);
            com.telvomex.etuner.android.Bindings.setTouchListener(this.mboundView4, stepperIncrementTouch);
        }
        // The value text is rewritten on any change bit, since enabled, value and Stepper all feed
        // into it.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, stepperValueToString);
        }
    }
}
