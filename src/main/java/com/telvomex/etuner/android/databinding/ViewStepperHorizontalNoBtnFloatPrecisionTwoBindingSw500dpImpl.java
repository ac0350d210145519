/*
 * Binds a stepper row to a Stepper object: a title, two square image buttons and a value text
 * inside a LinearLayout. setStepper stores the Stepper and watches it in observer slot 2.
 * executeBindings reads its enabled flag, title, touch listeners and value, and registers the
 * enabled and value observables in slots 0 and 1. Changes that arrive through onFieldChange only
 * set bits in mDirtyFlags. The next executeBindings takes those bits under the lock and updates
 * only the views they cover. The value text shows the formatted value only while enabled is true,
 * and a fixed string resource otherwise.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public class ViewStepperHorizontalNoBtnFloatPrecisionTwoBindingSw500dpImpl extends ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding  {

    /**
     * There are no included layouts and no views bound by id alone, so mapBindings gets null for
     * both and collects just the five tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title text, filled from Stepper.getTitle() whenever bit 0x4 or 0x8 is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Gets the Stepper's decrementTouch listener; its enabled state and alpha follow the enabled
     * flag, as for the other three views.
     */
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView3;
    /**
     * Gets the Stepper's incrementTouch listener.
     */
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView4;

    public ViewStepperHorizontalNoBtnFloatPrecisionTwoBindingSw500dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: indexes 0, 1, 3 and 4 become the fields of this class, and index
        // 2 is handed to the base class as textView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewStepperHorizontalNoBtnFloatPrecisionTwoBindingSw500dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for the enabled observable, 1 for the value observable and 2 for
        // the Stepper itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[4];
        this.mboundView4.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // If no Stepper is set before the pending bind runs, the views show the disabled state:
        // alpha 0.5, null title and listeners, and the empty-text resource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh; every mask tested in executeBindings (0xc, 0xd,
                // 0xf) contains it, so all views are redrawn.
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
        // 155 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the variable was not applied here.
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
        // Moves observer slot 2 from any previous Stepper to this one, so property changes on the
        // new object reach onChangeStepper.
        updateRegistration(2, Stepper);
        this.mStepper = Stepper;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread the title, the listeners and the enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; an unknown slot returns false and
        // requests no rebind.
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
        // Field id 0 reports a change of the whole observable; bit 0x1 leads to the enabled state
        // and alpha being rewritten through mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperValue(androidx.databinding.ObservableFloat StepperValue, int fieldId) {
        // Bit 0x2 is covered only by mask 0xf, so a value change refreshes just the value text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepper(com.telvomex.etuner.android.utils.Stepper Stepper, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean StepperEnabled = null;
        float StepperValueGet = 0f;
        float stepperEnabledAlpha = 0f;
        java.lang.String StepperTitle = null;
        androidx.databinding.ObservableFloat StepperValue = null;
        android.view.View.OnTouchListener StepperDecrementTouch = null;
        java.lang.String valueStepperValueComTelvomexEtunerAndroidStepperGetTitleAndroidStringTextSetupWizardEmptyStepperValue = null;
        com.telvomex.etuner.android.utils.Stepper Stepper = mStepper;
        java.lang.String valueStepperValueCom = null;
        boolean javaLangBooleanStepperEnabledGet = false;
        android.view.View.OnTouchListener StepperIncrementTouch = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc holds when the Stepper was set or replaced, or when everything was
            // invalidated; only then are the title and touch listeners reread.
            if ((dirtyFlags & 0xcL) != 0) {

                if (Stepper != null) {
                    // read Stepper.decrementTouch
                    StepperDecrementTouch = Stepper.decrementTouch;
                    // read Stepper.title
                    StepperTitle = Stepper.getTitle();
                    // read Stepper.incrementTouch
                    StepperIncrementTouch = Stepper.incrementTouch;
                }
            }


                // read Stepper.enabled
                StepperEnabled = Stepper != null ? Stepper.getEnabled() : null;

                // Registering again on every pass keeps slot 0 on the enabled observable of the
                // current Stepper; with a null Stepper the slot is cleared.
                updateRegistration(0, StepperEnabled);


                if(StepperEnabled != null) {
                    // read Stepper.enabled.get()
                    javaLangBooleanStepperEnabledGet = StepperEnabled.get();
                }
                // Bit 0x80, added below when enabled is true, is the one that later allows the
                // value to be read and formatted.
                if((dirtyFlags & 0xdL) != 0) {
                    if(javaLangBooleanStepperEnabledGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(javaLangBooleanStepperEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // For example, enabled true gives alpha 0.95, while false or a missing enabled
                // observable gives 0.5.
                if((dirtyFlags & 0xdL) != 0) {
                    // read Stepper.enabled.get() ? 0.95f : 0.5f
                    stepperEnabledAlpha = ((javaLangBooleanStepperEnabledGet) ? (0.95f) : (0.5f));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {

                // read Stepper.value
                StepperValue = Stepper != null ? Stepper.getValue() : null;

                // The value observable is read and registered in slot 1 only when bit 0x80 was
                // set, that is, only while enabled is true.
                updateRegistration(1, StepperValue);

                // A null value observable leaves the float at 0, and 0 is then formatted with the
                // string resource pattern.
                if (StepperValue != null) {
                    // read Stepper.value.get()
                    StepperValueGet = StepperValue.get();
                }
                // read String.format(@string/float_precision_2, Stepper.value.get())
                valueStepperValueCom = java.lang.String.format(textView2.getResources().getString(R.string.float_precision_2), java.lang.Float.valueOf(StepperValueGet));
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

                // read Stepper.enabled.get() ? String.format(...) : @string/text_setup_wizard_empty
                valueStepperValueComTelvomexEtunerAndroidStepperGetTitleAndroidStringTextSetupWizardEmptyStepperValue = ((javaLangBooleanStepperEnabledGet) ? (valueStepperValueCom) : (textView2.getResources().getString(R.string.text_setup_wizard_empty)));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled state and alpha change together for all four views: the title, both buttons
            // and the value text.
            this.mboundView1.setEnabled(javaLangBooleanStepperEnabledGet);
            this.mboundView3.setEnabled(javaLangBooleanStepperEnabledGet);
            this.mboundView4.setEnabled(javaLangBooleanStepperEnabledGet);
            this.textView2.setEnabled(javaLangBooleanStepperEnabledGet);
            // setAlpha is called only on SDK 11 or later; earlier builds get the enabled state
            // alone.
            if(getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(stepperEnabledAlpha);
                this.mboundView3.setAlpha(stepperEnabledAlpha);
                this.mboundView4.setAlpha(stepperEnabledAlpha);
                this.textView2.setAlpha(stepperEnabledAlpha);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title and both listeners change only with the Stepper itself (mask 0xc); a null
            // Stepper passes null to all three.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, StepperTitle);
            com.telvomex.etuner.android.Bindings.setTouchListener(this.mboundView3, (android.view.View.OnTouchListener) StepperDecrementTouch);
            com.telvomex.etuner.android.Bindings.setTouchListener(this.mboundView4, (android.view.View.OnTouchListener) StepperIncrementTouch);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // For example, enabled with value 1.5 shows 1.5 formatted by the resource pattern,
            // while disabled shows the text_setup_wizard_empty string whatever the value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, valueStepperValueComTelvomexEtunerAndroidStepperGetTitleAndroidStringTextSetupWizardEmptyStepperValue);
        }
    }
}
