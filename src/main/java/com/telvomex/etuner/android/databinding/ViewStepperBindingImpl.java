/*
 * Displays a Stepper model as a row: a title, a suggested text, a formatted value text, and two
 * image buttons wired to the stepper's decrement and increment touch listeners; isOrange chooses
 * the value text color. The stepper, its enabled ObservableBoolean and its value ObservableFloat
 * are registered as local fields 2, 1 and 0, so their changes reach onFieldChange, which sets
 * dirty bits and triggers a rebind. executeBindings takes the bits and adds branch bits from 0x40
 * to 0x8000 that record which side of each condition was taken. It computes only the values those
 * bits require and then writes them into the views.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public class ViewStepperBindingImpl extends ViewStepperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView5;

    public ViewStepperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 to 3 are text views, 4 is the minus button handed to
        // the base class, and 5 is the button wired to the increment listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewStepperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the onFieldChange cases: 0 for the value, 1 for enabled and
        // 2 for the stepper.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[4]
            );
        this.buttonMinus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and lies in every view mask used below (0x24, 0x26,
                // 0x28 and 0x37), so each group of views is recomputed.
                mDirtyFlags = 0x20L;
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
        if (83 == variableId) {
            // Casting to boolean unboxes, so a null or non-Boolean variable throws here.
            setIsOrange((boolean) variable);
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
    public void setIsOrange(boolean IsOrange) {
        this.mIsOrange = IsOrange;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setStepper(@Nullable com.telvomex.etuner.android.utils.Stepper Stepper) {
        // Moves this binding's listener from the previous stepper to the new one under local field
        // 2; passing null only drops the old registration.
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
        // Returning true tells the base class that a dirty bit was set and a rebind is needed;
        // unknown local field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStepperValue((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeStepperEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStepper((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepperValue(androidx.databinding.ObservableFloat StepperValue, int fieldId) {
        // Field id 0 is the catch-all change notification; any other id coming from the value
        // observable is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperEnabled(androidx.databinding.ObservableBoolean StepperEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepper(com.telvomex.etuner.android.utils.Stepper Stepper, int fieldId) {
        // A catch-all change on the stepper sets 0x4, the same bit as replacing it, so the title,
        // suggested text, listeners, alpha, enabled state and value text are all recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOrange = mIsOrange;
        java.lang.String stepperTitle = null;
        java.lang.String stepperValueFloatFormat1StepperValueFloatBindingFunction0 = null;
        com.telvomex.etuner.android.utils.Stepper stepper = mStepper;
        int colorFromTrueOrange = 0;
        boolean stepperEnabledGet = false;
        boolean stepperValueFloatFormatSINGLE = false;
        boolean stepperValueFloatFormatDOUBLE1 = false;
        java.lang.String stepperSuggested = null;
        androidx.databinding.ObservableFloat stepperValue = null;
        float stepperValueFloat0 = 0;
        java.lang.String stepperValueFloatFormat0StepperValueFloatBindingFunction1 = null;
        java.lang.String stepperValueFloatBindingFunction2 = null;
        java.lang.String stepperFormattedValue = null;
        androidx.databinding.ObservableBoolean stepperEnabled = null;
        com.telvomex.etuner.android.utils.Utils.FloatFormat stepperValueFloatFormatSINGLE1 = null;
        java.lang.String buttonMinusAndroidStringTextSetupWizardEmptyStepperValueFloatBindingFunction2 = null;
        float stepperEnabledFloat0 = 0;
        android.view.View.OnTouchListener stepperIncrementTouch = null;
        android.view.View.OnTouchListener stepperDecrementTouch = null;

        // 0x28 means isOrange changed or a full refresh is pending; the color resource is resolved
        // against mboundView3.
        if ((dirtyFlags & 0x28L) != 0) {
                if (isOrange) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                    // read isOrange ? R.color.et_orange : R.color.selector_etuner_text
                    colorFromTrueOrange = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, isOrange ? R.color.et_orange : R.color.selector_etuner_text);
        }
        // 0x37 gathers every bit that can change the value text: value, enabled, stepper, property
        // 59 and full refresh.
        if ((dirtyFlags & 0x37L) != 0) {
            // Title, suggested text and both touch listeners are read only when the stepper was
            // replaced, got a catch-all change, or a full refresh is pending; with a null stepper
            // they stay null.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (stepper != null) {
                        // read stepper.suggested
                        stepperSuggested = stepper.getSuggested();
                        // read stepper.decrementTouch
                        stepperDecrementTouch = stepper.decrementTouch;
                        // read stepper.title
                        stepperTitle = stepper.getTitle();
                        // read stepper.incrementTouch
                        stepperIncrementTouch = stepper.incrementTouch;
                    }
            }
            // read stepper != null ? stepper.enabled : null
            stepperEnabled = ((stepper) != (null)) ? stepper.getEnabled() : null;

            // Registers the current enabled observable under field 1 so that toggling it sets 0x2.
            // With a null stepper nothing is registered and stepperEnabledGet stays false, which
            // disables the row and shows the placeholder.
            updateRegistration(1, stepperEnabled);
            if(stepperEnabled != null) {
                // read stepper.enabled.get()
                stepperEnabledGet = stepperEnabled.get();
            }
            if((dirtyFlags & 0x26L) != 0) {
                    if(stepperEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            // 0x8000 marks that the value must be formatted; when enabled is false only 0x4000 is
            // set and every formatting block below is skipped.
            if((dirtyFlags & 0x37L) != 0) {
                    if(stepperEnabledGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
            // Enabled views draw at 0.95 opacity and disabled ones at 0.5.
            if((dirtyFlags & 0x26L) != 0) {
                // read stepper.enabled.get() ? 0.95f : 0.5f
                stepperEnabledFloat0 = stepperEnabledGet ? 0.95f : 0.5f;
            }
        }
        // A null stepper leaves the format null, which fails the SINGLE test and leads to the
        // 0x400 branch.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (stepper != null) {
                    // read stepper.format
                    stepperValueFloatFormatSINGLE1 = stepper.getFormat();
                }

                // read stepper.format == Utils.FloatFormat.SINGLE
                stepperValueFloatFormatSINGLE = (stepperValueFloatFormatSINGLE1) == (com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE);
            if((dirtyFlags & 0x8000L) != 0) {
                if(stepperValueFloatFormatSINGLE) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // DOUBLE is tested only when the format is not SINGLE; the test sets 0x200 when the format
        // is DOUBLE and 0x100 otherwise.
        if ((dirtyFlags & 0x400L) != 0) {

                // read stepper.format == Utils.FloatFormat.DOUBLE
                stepperValueFloatFormatDOUBLE1 = (stepperValueFloatFormatSINGLE1) == (com.telvomex.etuner.android.utils.Utils.FloatFormat.DOUBLE);
            if((dirtyFlags & 0x400L) != 0) {
                if(stepperValueFloatFormatDOUBLE1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0xb00 is 0x800 | 0x200 | 0x100, the branches that format a number. So the value is read
        // and its observable registered under field 0 only when a number will be shown; otherwise
        // stepperValueFloat0 stays 0.
        if ((dirtyFlags & 0xb00L) != 0) {

                if (stepper != null) {
                    // read stepper.value
                    stepperValue = stepper.getValue();
                }
            updateRegistration(0, stepperValue);
                if (stepperValue != null) {
                    // read stepper.value.get()
                    stepperValueFloat0 = stepperValue.get();
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read String.format(mboundView3.getResources().getString(R.string.float_precision_1), stepper.value.get())
                stepperValueFloatFormat1StepperValueFloatBindingFunction0 = java.lang.String.format(mboundView3.getResources().getString(R.string.float_precision_1), stepperValueFloat0);
        }
        // Exactly one of 0x200 and 0x100 is set on this path, so one of the two strings is built
        // and the other stays null.
        if ((dirtyFlags & 0x300L) != 0) {

                    stepperValueFloatBindingFunction2 = ((dirtyFlags & 0x200L) != 0) ? java.lang.String.format(mboundView3.getResources().getString(R.string.float_precision_2), stepperValueFloat0) : null;
                    stepperValueFloatFormat0StepperValueFloatBindingFunction1 = ((dirtyFlags & 0x100L) != 0) ? java.lang.String.format(mboundView3.getResources().getString(R.string.float_precision_0), stepperValueFloat0) : null;
        }
        // Example: enabled with format DOUBLE sets 0x8000, then 0x400 because the format is not
        // SINGLE, then 0x200, so the string built from float_precision_2 is chosen.
        if ((dirtyFlags & 0x8000L) != 0) {

                // SINGLE uses one decimal, DOUBLE two, anything else none
                stepperFormattedValue = stepperValueFloatFormatSINGLE ? stepperValueFloatFormat1StepperValueFloatBindingFunction0 : (stepperValueFloatFormatDOUBLE1 ? stepperValueFloatBindingFunction2 : stepperValueFloatFormat0StepperValueFloatBindingFunction1);
        }
        // When enabled is false, stepperFormattedValue is never computed and the
        // text_setup_wizard_empty string is shown instead.
        if ((dirtyFlags & 0x37L) != 0) {

                    // read stepper.enabled.get() ? formatted value : mboundView3.getResources().getString(R.string.text_setup_wizard_empty)
                    buttonMinusAndroidStringTextSetupWizardEmptyStepperValueFloatBindingFunction2 = stepperEnabledGet ? stepperFormattedValue : mboundView3.getResources().getString(R.string.text_setup_wizard_empty);
        }
        // Listeners and the two static texts are rewritten only under 0x24, so a change of value
        // or enabled leaves them alone.
        if ((dirtyFlags & 0x24L) != 0) {

            com.telvomex.etuner.android.Bindings.setTouchListener(this.buttonMinus, stepperDecrementTouch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stepperTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stepperSuggested);
            com.telvomex.etuner.android.Bindings.setTouchListener(this.mboundView5, stepperIncrementTouch);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // View.setAlpha exists only from API 11, so older platforms skip the opacity change
            // while the enabled state below still applies.
            if (getBuildSdkInt() >= 11) {
                this.buttonMinus.setAlpha(stepperEnabledFloat0);
                this.mboundView1.setAlpha(stepperEnabledFloat0);
                this.mboundView2.setAlpha(stepperEnabledFloat0);
                this.mboundView3.setAlpha(stepperEnabledFloat0);
                this.mboundView5.setAlpha(stepperEnabledFloat0);
            }
            // Both buttons and all three text views take the same enabled state from
            // stepper.enabled.
            com.telvomex.etuner.android.Bindings.setImageButtonEnabled(this.buttonMinus, stepperEnabledGet, true);
            this.mboundView1.setEnabled(stepperEnabledGet);
            this.mboundView2.setEnabled(stepperEnabledGet);
            this.mboundView3.setEnabled(stepperEnabledGet);
            com.telvomex.etuner.android.Bindings.setImageButtonEnabled(this.mboundView5, stepperEnabledGet, true);
        }
        // mboundView3 holds the value text and is rewritten whenever any bit in 0x37 is set.
        if ((dirtyFlags & 0x37L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, buttonMinusAndroidStringTextSetupWizardEmptyStepperValueFloatBindingFunction2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Only the value text takes the orange or selector color.
            this.mboundView3.setTextColor(colorFromTrueOrange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepper.value
        flag 1 (0x2L): stepper.enabled
        flag 2 (0x4L): stepper
        flag 3 (0x8L): isOrange
        flag 4 (0x10L): stepper property 59
        flag 5 (0x20L): null
        flag 6 (0x40L): stepper.enabled.get() false, for alpha
        flag 7 (0x80L): stepper.enabled.get() true, for alpha
        flag 8 (0x100L): stepper.format == Utils.FloatFormat.DOUBLE false
        flag 9 (0x200L): stepper.format == Utils.FloatFormat.DOUBLE true
        flag 10 (0x400L): stepper.format == Utils.FloatFormat.SINGLE false
        flag 11 (0x800L): stepper.format == Utils.FloatFormat.SINGLE true
        flag 12 (0x1000L): isOrange false
        flag 13 (0x2000L): isOrange true
        flag 14 (0x4000L): stepper.enabled.get() false, for text
        flag 15 (0x8000L): stepper.enabled.get() true, for text
    flag mapping end*/
}
