/*
 * Connects an AdvanceTuningViewModel to a screen whose root is a ConstraintLayout holding a top
 * toolbar, twelve copies of one button layout and a bottom toolbar, each handled by its own child
 * binding. Setting the view model, or a change reported by an observed object, ORs a bit into one
 * dirty-flag word under this object's lock. A later executeBindings takes and clears that word,
 * recomputes only the values whose bits are set, pushes them into the children, then runs every
 * child's own pending bindings. Fixed labels, icons and toolbar switches are applied only on a
 * static pass, from the constructor or invalidateAll. Click listeners and the bottom toolbar's
 * activity follow the view model, the top toolbar's connection state follows its observable
 * motorConnection, and each button click reaches a view model method through a small reusable
 * listener object.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.BR;
import com.telvomex.etuner.android.R;

/**
 * The child binding fields this class fills and drives (toolbar, toolbarBottom and include22
 * through include66) are inherited from ActivityAdvancedTuningBinding, not declared here.
 */
public class ActivityAdvancedTuningBindingSw500dpImpl extends ActivityAdvancedTuningBinding  {

    /**
     * Table of layouts placed inside the root (slot 0); mapBindings puts one child binding per
     * entry into the bindings array, at the index given in the matching int array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are looked up by id, so the mapped array holds only the root and the fourteen
     * included bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, the same count passed to mapBindings: index 0 is the root layout and
        // indices 1 through 14 are the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All three arrays line up entry by entry, so slot 1 is the top toolbar layout, slots 2 to
        // 13 are the twelve button layouts and slot 14 is the bottom toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_toolbar_bottom"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.view_toolbar_top, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_toolbar_bottom});
        // Left null, so mapBindings matches views only through the root and the include table
        // above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl10 mViewModelAccelerationFuelPressedAndroidViewViewOnClickListener;
    /**
     * One cached listener per button action, each created the first time a bind sees a non-null
     * view model and reused afterwards; later binds only retarget it through setValue instead of
     * allocating a new one.
     */
    private ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl9 mViewModelBaseTimingPressedAndroidViewViewOnClickListener;
    private ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl8 mViewModelCrankFuelPressedAndroidViewViewOnClickListener;
    private ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl7 mViewModelFuelModifiersPressedAndroidViewViewOnClickListener;
    private ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl6 mViewModelRevLimiterPressedAndroidViewViewOnClickListener;
    private ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl5 mViewModelOnOffPressedAndroidViewViewOnClickListener;
    private ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl4 mViewModelIdleTuningPressedAndroidViewViewOnClickListener;
    private ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl3 mViewModelSparkControlPressedAndroidViewViewOnClickListener;
    private ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl2 mViewModelColdStartPressedAndroidViewViewOnClickListener;
    private ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl1 mViewModelSelfLearnSettingsPressedAndroidViewViewOnClickListener;
    /**
     * The listener class without a number suffix serves fanControlsPressed; the suffixes do not
     * follow the order of the buttons on screen.
     */
    private ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl mViewModelFanControlsPressedAndroidViewViewOnClickListener;
    private ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl11 mViewModelAirFuelPressedAndroidViewViewOnClickListener;
    // bits 0-14: observed includes and motorConnection, bit 15: viewModel, bit 16: static resources
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and returns the fifteen-entry array
     * that the private constructor below casts into fields.
     */
    public ActivityAdvancedTuningBindingSw500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The position of each cast in the super call decides which inherited field receives which
     * child binding, so any change to the include table must keep these indices in step with it.
     */
    private ActivityAdvancedTuningBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, the local field ids 0 to 14 that onFieldChange
        // switches on and that updateRegistration uses for motorConnection.
        super(bindingComponent, root, 15
            , (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[3]
            , (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[6]
            , (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[9]
            , (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[8]
            , (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[10]
            , (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[2]
            , (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[4]
            , (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[5]
            , (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[7]
            , (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[12]
            , (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[11]
            , (com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) bindings[13]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[1]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[14]
            );
        // Index 0 of the mapped array is the root ConstraintLayout itself, kept so the binding
        // holds its own root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is not read again after mapping, so it is cleared from the root view.
        this.mboundView0.setTag(null);
        // Attaches each included binding to this one as a child; executeBindings later runs them
        // through executeBindingsOn, so they follow this binding's rebind pass.
        setContainedBinding(this.include22);
        setContainedBinding(this.include23);
        setContainedBinding(this.include24);
        setContainedBinding(this.include25);
        setContainedBinding(this.include26);
        setContainedBinding(this.include27);
        setContainedBinding(this.include28);
        setContainedBinding(this.include29);
        setContainedBinding(this.include30);
        setContainedBinding(this.include31);
        setContainedBinding(this.include33);
        setContainedBinding(this.include66);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Called last, once every child field is set, because it touches all fourteen children and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Forces a full refresh; it sets only the static bit 0x10000, yet every block in
     * executeBindings runs, because the masks 0x18000 and 0x18400 both contain that bit.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this same lock, so flag
        // updates from setters and change callbacks cannot be lost while a bind clears the word.
        synchronized(this) {
                // Plain assignment replaces the constructor's starting value of -1L; bits pending
                // right now are dropped, which loses nothing, since 0x10000 alone leads to every
                // step in executeBindings running.
                mDirtyFlags = 0x10000L;
        }
        // Each child is invalidated too, so its own bindings are redone when executeBindingsOn
        // reaches it at the end of the next bind.
        toolbar.invalidateAll();
        include27.invalidateAll();
        include22.invalidateAll();
        include28.invalidateAll();
        include29.invalidateAll();
        include23.invalidateAll();
        include30.invalidateAll();
        include25.invalidateAll();
        include24.invalidateAll();
        include26.invalidateAll();
        include33.invalidateAll();
        include31.invalidateAll();
        include66.invalidateAll();
        toolbarBottom.invalidateAll();
        // Schedules executeBindings instead of running it on the spot, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports work as pending when this binding has any dirty bit or any child has pending
     * bindings; the children are asked outside the lock, and the first true ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including the child-change bits that executeBindings itself
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (include27.hasPendingBindings()) {
            return true;
        }
        if (include22.hasPendingBindings()) {
            return true;
        }
        if (include28.hasPendingBindings()) {
            return true;
        }
        if (include29.hasPendingBindings()) {
            return true;
        }
        if (include23.hasPendingBindings()) {
            return true;
        }
        if (include30.hasPendingBindings()) {
            return true;
        }
        if (include25.hasPendingBindings()) {
            return true;
        }
        if (include24.hasPendingBindings()) {
            return true;
        }
        if (include26.hasPendingBindings()) {
            return true;
        }
        if (include33.hasPendingBindings()) {
            return true;
        }
        if (include31.hasPendingBindings()) {
            return true;
        }
        if (include66.hasPendingBindings()) {
            return true;
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding's own flags are zero and all fourteen children report
        // nothing pending.
        return false;
    }

    /**
     * Generic setter by variable id: returns true only for id 172, which goes to setViewModel; any
     * other id changes no state and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is compared as a bare number, and setViewModel notifies listeners with the same
        // 172, so both places have to change together.
        if (172 == variableId) {
            // A non-null object of any other type passed under this id makes the cast throw
            // ClassCastException.
            setViewModel((com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not set, letting a caller try another binding
            // or ignore the variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x8000, so the next bind rebuilds click listeners, the
     * bottom toolbar's activity and the motorConnection registration, but not the texts and icons,
     * because 0x8000 & 0x10000 is 0.
     */
    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel ViewModel) {
        // The field is written before the lock is taken, and executeBindings reads it only after
        // taking the same lock, so a pass that sees the new bit also sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending, such as the static bit left by invalidateAll when no
            // bind has run yet.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that variable 172 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(172);
        // Asks for a rebind; a null view model is accepted and leads to every button's click
        // listener being cleared on that pass.
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to this binding and then to each of the fourteen children, so
     * the included layouts observe under the same lifecycle as the screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        include27.setLifecycleOwner(lifecycleOwner);
        include22.setLifecycleOwner(lifecycleOwner);
        include28.setLifecycleOwner(lifecycleOwner);
        include29.setLifecycleOwner(lifecycleOwner);
        include23.setLifecycleOwner(lifecycleOwner);
        include30.setLifecycleOwner(lifecycleOwner);
        include25.setLifecycleOwner(lifecycleOwner);
        include24.setLifecycleOwner(lifecycleOwner);
        include26.setLifecycleOwner(lifecycleOwner);
        include33.setLifecycleOwner(lifecycleOwner);
        include31.setLifecycleOwner(lifecycleOwner);
        include66.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id, the slot an observable was registered under, to the handler that sets
     * the matching dirty bit; each bit equals 1 shifted left by the id, so id 10 (motorConnection)
     * gives 0x400 and id 12 gives 0x1000. Ids outside 0 to 14 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude24((com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) object, fieldId);
            case 1 :
                return onChangeInclude28((com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) object, fieldId);
            case 2 :
                return onChangeInclude33((com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) object, fieldId);
            case 3 :
                return onChangeInclude23((com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) object, fieldId);
            case 4 :
                return onChangeInclude27((com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) object, fieldId);
            case 5 :
                return onChangeInclude66((com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) object, fieldId);
            case 6 :
                return onChangeInclude30((com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) object, fieldId);
            case 7 :
                return onChangeInclude22((com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) object, fieldId);
            case 8 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 9 :
                return onChangeInclude26((com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) object, fieldId);
            case 10 :
                // Unchecked cast; the only registration for slot 10 in this class is the
                // updateRegistration(10, ...) call in executeBindings, which always passes the
                // view model's motorConnection field.
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 11 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 12 :
                return onChangeInclude31((com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) object, fieldId);
            case 13 :
                return onChangeInclude25((com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) object, fieldId);
            case 14 :
                return onChangeInclude29((com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all); a change to one property of the child sets
     * no bit and returns false. Its bit 0x1 is tested by no block in executeBindings, so it only
     * makes hasPendingBindings report work, and the next pass just re-runs the children.
     */
    private boolean onChangeInclude24(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include24, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for include28, with bit 0x2 (1 shifted by slot 1).
     */
    private boolean onChangeInclude28(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include28, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for include33, with bit 0x4 (slot 2).
     */
    private boolean onChangeInclude33(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include33, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for include23, with bit 0x8 (slot 3).
     */
    private boolean onChangeInclude23(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include23, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for include27, with bit 0x10 (slot 4).
     */
    private boolean onChangeInclude27(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include27, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for include66, with bit 0x20 (slot 5).
     */
    private boolean onChangeInclude66(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include66, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for include30, with bit 0x40 (slot 6).
     */
    private boolean onChangeInclude30(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include30, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for include22, with bit 0x80 (slot 7).
     */
    private boolean onChangeInclude22(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include22, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bottom toolbar: bit 0x100 (slot 8), which, like the button bits, no mask in executeBindings
     * includes.
     */
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for include26, with bit 0x200 (slot 9).
     */
    private boolean onChangeInclude26(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include26, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only observed change that drives a view here: bit 0x400 is inside mask 0x18400, so the
     * next bind re-reads motorConnection and pushes it to the top toolbar, while 0x400 & 0x18000
     * is 0 and listeners are left alone.
     */
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Top toolbar: bit 0x800 (slot 11); it is outside every mask, so the toolbar's own change only
     * leads to it being re-run as a child.
     */
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for include31, with bit 0x1000 (slot 12).
     */
    private boolean onChangeInclude31(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include31, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for include25, with bit 0x2000 (slot 13).
     */
    private boolean onChangeInclude25(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include25, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for include29, with bit 0x4000 (slot 14), the highest observable slot.
     */
    private boolean onChangeInclude29(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include29, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each step is chosen by mask: 0x18400 reads listeners and connection state, 0x10000 loads
     * resources, 0x18000 applies listeners and the activity, 0x10000 again applies labels, icons
     * and toolbar switches, and 0x18400 pushes the connection state; every child then runs its own
     * bindings.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the word inside the lock means a change arriving during this pass
        // sets a fresh bit and gets its own later pass rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, so a skipped read leaves null; each value is applied only under a
        // mask that implies the mask it was read under, for example 0x18000 implies 0x18400.
        android.graphics.drawable.Drawable viewModelIdleTuningInclude22Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneidleDrawable = null;
        android.view.View.OnClickListener viewModelCrankFuelPressedAndroidViewViewOnClickListenerSetValueViewModel = null;
        android.view.View.OnClickListener viewModelIdleTuningPressedAndroidViewViewOnClickListenerSetValueViewModel = null;
        android.view.View.OnClickListener viewModelRevLimiterPressedAndroidViewViewOnClickListenerSetValueViewModel = null;
        android.view.View.OnClickListener viewModelColdStartPressedAndroidViewViewOnClickListenerSetValueViewModel = null;
        android.graphics.drawable.Drawable viewModelBaseTimingInclude24Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorSparkDrawable = null;
        android.graphics.drawable.Drawable viewModelCrankFuelInclude31Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneaccelfuelDrawable = null;
        android.graphics.drawable.Drawable viewModelOnOffOptionsInclude28Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorPushButtonDrawable = null;
        android.graphics.drawable.Drawable viewModelSparkControlInclude26Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorSparkDrawable = null;
        com.telvomex.etuner.android.activities.BaseToolbarActivity viewModelActivity = null;
        android.view.View.OnClickListener viewModelAirFuelPressedAndroidViewViewOnClickListenerSetValueViewModel = null;
        android.view.View.OnClickListener viewModelFanControlsPressedAndroidViewViewOnClickListenerSetValueViewModel = null;
        android.view.View.OnClickListener viewModelSparkControlPressedAndroidViewViewOnClickListenerSetValueViewModel = null;
        android.graphics.drawable.Drawable viewModelLimitersInclude30Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorEdynoDrawable = null;
        android.view.View.OnClickListener viewModelSelfLearnSettingsPressedAndroidViewViewOnClickListenerSetValueViewModel = null;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> viewModelMotorConnection = null;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        // Read once into a local after the lock, so the whole pass works with one view model even
        // if setViewModel runs while it is in progress.
        com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel viewModel = mViewModel;
        java.lang.String viewModelBaseTimingInclude24Setf5ed2387ComEdelbrockEtunerAndroidBRString = null;
        android.view.View.OnClickListener viewModelBaseTimingPressedAndroidViewViewOnClickListenerSetValueViewModel = null;
        java.lang.String viewModelColdStartInclude23Setf5ed2387ComEdelbrockEtunerAndroidBRString = null;
        android.view.View.OnClickListener viewModelAccelerationFuelPressedAndroidViewViewOnClickListenerSetValueViewModel = null;
        java.lang.String viewModelSparkControlInclude26Setf5ed2387ComEdelbrockEtunerAndroidBRString = null;
        java.lang.String viewModelSelfLearnSettingsInclude66Setf5ed2387ComEdelbrockEtunerAndroidBRString = null;
        android.graphics.drawable.Drawable viewModelColdStartInclude23Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorColdStartDrawable = null;
        android.graphics.drawable.Drawable viewModelAirFuelRatiosInclude27Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneo2Drawable = null;
        android.graphics.drawable.Drawable viewModelSelfLearnSettingsInclude66Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorBtnSettingsDrawable = null;
        java.lang.String viewModelAirFuelRatiosInclude27Setf5ed2387ComEdelbrockEtunerAndroidBRString = null;
        java.lang.String viewModelOnOffOptionsInclude28Setf5ed2387ComEdelbrockEtunerAndroidBRString = null;
        android.graphics.drawable.Drawable viewModelFanControlsInclude25Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtunefantempDrawable = null;
        java.lang.String viewModelIdleTuningInclude22Setf5ed2387ComEdelbrockEtunerAndroidBRString = null;
        android.view.View.OnClickListener viewModelOnOffPressedAndroidViewViewOnClickListenerSetValueViewModel = null;
        android.view.View.OnClickListener viewModelFuelModifiersPressedAndroidViewViewOnClickListenerSetValueViewModel = null;
        java.lang.String viewModelCrankFuelInclude31Setf5ed2387ComEdelbrockEtunerAndroidBRString = null;
        java.lang.String viewModelFuelModifiersInclude33Setf5ed2387ComEdelbrockEtunerAndroidBRString = null;
        android.graphics.drawable.Drawable viewModelFuelModifiersInclude33Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneaccelfuelDrawable = null;
        java.lang.String viewModelLimitersInclude30Setf5ed2387ComEdelbrockEtunerAndroidBRString = null;
        java.lang.String viewModelAccelerationFuelInclude29Setf5ed2387ComEdelbrockEtunerAndroidBRString = null;
        android.graphics.drawable.Drawable viewModelAccelerationFuelInclude29Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneaccelfuelDrawable = null;
        java.lang.String viewModelFanControlsInclude25Setf5ed2387ComEdelbrockEtunerAndroidBRString = null;
        java.lang.String viewModelAdvanceTuningTitleToolbarandroidStringTextAdvanceTuningTitle = null;

        // 0x18400 combines the motorConnection bit 0x400, the view model bit 0x8000 and the static
        // bit 0x10000; a lone motorConnection change (0x400) enters here but skips the inner
        // listener block, since 0x400 & 0x18000 is 0.
        if ((dirtyFlags & 0x18400L) != 0) {



                // Listeners are fetched only for a non-null view model; with null they stay null
                // and the buttons receive null below. mActivity is read as a plain field here, so
                // a later change to it appears only after the view model or static bit is set
                // again.
                if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                    // read viewModel::coldStartPressed::android.view.View.OnClickListener (viewModelColdStartPressedAndroidViewViewOnClickListenerSetValueViewModel)
                    viewModelColdStartPressedAndroidViewViewOnClickListenerSetValueViewModel = (((mViewModelColdStartPressedAndroidViewViewOnClickListener == null) ? (mViewModelColdStartPressedAndroidViewViewOnClickListener = new ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl2()) : mViewModelColdStartPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::selfLearnSettingsPressed::android.view.View.OnClickListener (viewModelSelfLearnSettingsPressedAndroidViewViewOnClickListenerSetValueViewModel)
                    viewModelSelfLearnSettingsPressedAndroidViewViewOnClickListenerSetValueViewModel = (((mViewModelSelfLearnSettingsPressedAndroidViewViewOnClickListener == null) ? (mViewModelSelfLearnSettingsPressedAndroidViewViewOnClickListener = new ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl1()) : mViewModelSelfLearnSettingsPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::fanControlsPressed::android.view.View.OnClickListener (viewModelFanControlsPressedAndroidViewViewOnClickListenerSetValueViewModel)
                    viewModelFanControlsPressedAndroidViewViewOnClickListenerSetValueViewModel = (((mViewModelFanControlsPressedAndroidViewViewOnClickListener == null) ? (mViewModelFanControlsPressedAndroidViewViewOnClickListener = new ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl()) : mViewModelFanControlsPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::idleTuningPressed::android.view.View.OnClickListener (viewModelIdleTuningPressedAndroidViewViewOnClickListenerSetValueViewModel)
                    viewModelIdleTuningPressedAndroidViewViewOnClickListenerSetValueViewModel = (((mViewModelIdleTuningPressedAndroidViewViewOnClickListener == null) ? (mViewModelIdleTuningPressedAndroidViewViewOnClickListener = new ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl4()) : mViewModelIdleTuningPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::sparkControlPressed::android.view.View.OnClickListener (viewModelSparkControlPressedAndroidViewViewOnClickListenerSetValueViewModel)
                    viewModelSparkControlPressedAndroidViewViewOnClickListenerSetValueViewModel = (((mViewModelSparkControlPressedAndroidViewViewOnClickListener == null) ? (mViewModelSparkControlPressedAndroidViewViewOnClickListener = new ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl3()) : mViewModelSparkControlPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onOffPressed::android.view.View.OnClickListener (viewModelOnOffPressedAndroidViewViewOnClickListenerSetValueViewModel)
                    viewModelOnOffPressedAndroidViewViewOnClickListenerSetValueViewModel = (((mViewModelOnOffPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnOffPressedAndroidViewViewOnClickListener = new ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl5()) : mViewModelOnOffPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::revLimiterPressed::android.view.View.OnClickListener (viewModelRevLimiterPressedAndroidViewViewOnClickListenerSetValueViewModel)
                    viewModelRevLimiterPressedAndroidViewViewOnClickListenerSetValueViewModel = (((mViewModelRevLimiterPressedAndroidViewViewOnClickListener == null) ? (mViewModelRevLimiterPressedAndroidViewViewOnClickListener = new ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl6()) : mViewModelRevLimiterPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::fuelModifiersPressed::android.view.View.OnClickListener (viewModelFuelModifiersPressedAndroidViewViewOnClickListenerSetValueViewModel)
                    viewModelFuelModifiersPressedAndroidViewViewOnClickListenerSetValueViewModel = (((mViewModelFuelModifiersPressedAndroidViewViewOnClickListener == null) ? (mViewModelFuelModifiersPressedAndroidViewViewOnClickListener = new ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl7()) : mViewModelFuelModifiersPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::crankFuelPressed::android.view.View.OnClickListener (viewModelCrankFuelPressedAndroidViewViewOnClickListenerSetValueViewModel)
                    viewModelCrankFuelPressedAndroidViewViewOnClickListenerSetValueViewModel = (((mViewModelCrankFuelPressedAndroidViewViewOnClickListener == null) ? (mViewModelCrankFuelPressedAndroidViewViewOnClickListener = new ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl8()) : mViewModelCrankFuelPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::activity
                    viewModelActivity = viewModel.mActivity;
                    // read viewModel::baseTimingPressed::android.view.View.OnClickListener (viewModelBaseTimingPressedAndroidViewViewOnClickListenerSetValueViewModel)
                    viewModelBaseTimingPressedAndroidViewViewOnClickListenerSetValueViewModel = (((mViewModelBaseTimingPressedAndroidViewViewOnClickListener == null) ? (mViewModelBaseTimingPressedAndroidViewViewOnClickListener = new ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl9()) : mViewModelBaseTimingPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::accelerationFuelPressed::android.view.View.OnClickListener (viewModelAccelerationFuelPressedAndroidViewViewOnClickListenerSetValueViewModel)
                    viewModelAccelerationFuelPressedAndroidViewViewOnClickListenerSetValueViewModel = (((mViewModelAccelerationFuelPressedAndroidViewViewOnClickListener == null) ? (mViewModelAccelerationFuelPressedAndroidViewViewOnClickListener = new ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl10()) : mViewModelAccelerationFuelPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::airFuelPressed::android.view.View.OnClickListener (viewModelAirFuelPressedAndroidViewViewOnClickListenerSetValueViewModel)
                    viewModelAirFuelPressedAndroidViewViewOnClickListenerSetValueViewModel = (((mViewModelAirFuelPressedAndroidViewViewOnClickListener == null) ? (mViewModelAirFuelPressedAndroidViewViewOnClickListener = new ActivityAdvancedTuningBindingSw500dpImpl.OnClickListenerImpl11()) : mViewModelAirFuelPressedAndroidViewViewOnClickListener).setValue(viewModel));
                }


                // With a null view model the observable stays null, and the registration below
                // then leaves slot 10 holding nothing.
                if (viewModel != null) {
                    // read viewModel.motorConnection
                    viewModelMotorConnection = viewModel.motorConnection;
                }
                // Redone on every pass through this block, so slot 10 follows the current view
                // model's motorConnection and a replaced view model's field no longer marks bit
                // 0x400.
                updateRegistration(10, viewModelMotorConnection);

                // A null observable leaves the connection value null, and that null is still
                // pushed to the top toolbar below.
                if (viewModelMotorConnection != null) {
                    // read viewModel.motorConnection.get()
                    viewModelMotorConnectionGet = viewModelMotorConnection.get();
                }
        }
        // Resources are loaded only on the static pass, after the constructor or invalidateAll,
        // from the root view's current resources and context.
        if ((dirtyFlags & 0x10000L) != 0) {


                // read @string/text_idle_tuning
                viewModelIdleTuningInclude22Setf5ed2387ComEdelbrockEtunerAndroidBRString = getRoot().getResources().getString(R.string.text_idle_tuning);
                // read @drawable/selector_advtuneidle
                viewModelIdleTuningInclude22Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneidleDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_advtuneidle);
                // read @string/text_cold_start_enrichment
                viewModelColdStartInclude23Setf5ed2387ComEdelbrockEtunerAndroidBRString = getRoot().getResources().getString(R.string.text_cold_start_enrichment);
                // read @drawable/selector_cold_start
                viewModelColdStartInclude23Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorColdStartDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_cold_start);
                // read @string/text_base_timing
                viewModelBaseTimingInclude24Setf5ed2387ComEdelbrockEtunerAndroidBRString = getRoot().getResources().getString(R.string.text_base_timing);
                // read @drawable/selector_spark
                viewModelBaseTimingInclude24Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorSparkDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_spark);
                // read @string/text_fan_controls
                viewModelFanControlsInclude25Setf5ed2387ComEdelbrockEtunerAndroidBRString = getRoot().getResources().getString(R.string.text_fan_controls);
                // read @drawable/selector_advtunefantemp
                viewModelFanControlsInclude25Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtunefantempDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_advtunefantemp);
                // read @string/text_spark_control
                viewModelSparkControlInclude26Setf5ed2387ComEdelbrockEtunerAndroidBRString = getRoot().getResources().getString(R.string.text_spark_control);
                // read @drawable/selector_spark
                viewModelSparkControlInclude26Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorSparkDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_spark);
                // read @string/text_air_fuel_ratios
                viewModelAirFuelRatiosInclude27Setf5ed2387ComEdelbrockEtunerAndroidBRString = getRoot().getResources().getString(R.string.text_air_fuel_ratios);
                // read @drawable/selector_advtuneo2
                viewModelAirFuelRatiosInclude27Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneo2Drawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_advtuneo2);
                // read @string/text_on_off_options
                viewModelOnOffOptionsInclude28Setf5ed2387ComEdelbrockEtunerAndroidBRString = getRoot().getResources().getString(R.string.text_on_off_options);
                // read @drawable/selector_push_button
                viewModelOnOffOptionsInclude28Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorPushButtonDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_push_button);
                // read @string/text_acceleration_fuel
                viewModelAccelerationFuelInclude29Setf5ed2387ComEdelbrockEtunerAndroidBRString = getRoot().getResources().getString(R.string.text_acceleration_fuel);
                // read @drawable/selector_advtuneaccelfuel
                viewModelAccelerationFuelInclude29Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneaccelfuelDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_advtuneaccelfuel);
                // read @string/text_limiters
                viewModelLimitersInclude30Setf5ed2387ComEdelbrockEtunerAndroidBRString = getRoot().getResources().getString(R.string.text_limiters);
                // read @drawable/selector_edyno
                viewModelLimitersInclude30Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorEdynoDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_edyno);
                // read @string/text_crank_fuel
                viewModelCrankFuelInclude31Setf5ed2387ComEdelbrockEtunerAndroidBRString = getRoot().getResources().getString(R.string.text_crank_fuel);
                // read @drawable/selector_advtuneaccelfuel
                viewModelCrankFuelInclude31Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneaccelfuelDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_advtuneaccelfuel);
                // read @string/text_fuel_modifiers
                viewModelFuelModifiersInclude33Setf5ed2387ComEdelbrockEtunerAndroidBRString = getRoot().getResources().getString(R.string.text_fuel_modifiers);
                // read @drawable/selector_advtuneaccelfuel
                viewModelFuelModifiersInclude33Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneaccelfuelDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_advtuneaccelfuel);
                // read @string/text_self_learn_settings
                viewModelSelfLearnSettingsInclude66Setf5ed2387ComEdelbrockEtunerAndroidBRString = getRoot().getResources().getString(R.string.text_self_learn_settings);
                // read @drawable/selector_btn_settings
                viewModelSelfLearnSettingsInclude66Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorBtnSettingsDrawable = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_settings);
                // read @string/text_advance_tuning_title
                viewModelAdvanceTuningTitleToolbarandroidStringTextAdvanceTuningTitle = getRoot().getResources().getString(R.string.text_advance_tuning_title);
        }
        // Runs when the view model or static bit is set and applies the values even when null, so
        // replacing the view model with null removes every button's click handling and sets the
        // bottom toolbar's activity to null.
        if ((dirtyFlags & 0x18000L) != 0) {

                // read (viewModel != null) ? viewModel.idleTuningPressed : null
                include22.setOnClick(viewModelIdleTuningPressedAndroidViewViewOnClickListenerSetValueViewModel);
                // read (viewModel != null) ? viewModel.coldStartPressed : null
                include23.setOnClick(viewModelColdStartPressedAndroidViewViewOnClickListenerSetValueViewModel);
                // read (viewModel != null) ? viewModel.baseTimingPressed : null
                include24.setOnClick(viewModelBaseTimingPressedAndroidViewViewOnClickListenerSetValueViewModel);
                // read (viewModel != null) ? viewModel.fanControlsPressed : null
                include25.setOnClick(viewModelFanControlsPressedAndroidViewViewOnClickListenerSetValueViewModel);
                // read (viewModel != null) ? viewModel.sparkControlPressed : null
                include26.setOnClick(viewModelSparkControlPressedAndroidViewViewOnClickListenerSetValueViewModel);
                // read (viewModel != null) ? viewModel.airFuelPressed : null
                include27.setOnClick(viewModelAirFuelPressedAndroidViewViewOnClickListenerSetValueViewModel);
                // read (viewModel != null) ? viewModel.onOffPressed : null
                include28.setOnClick(viewModelOnOffPressedAndroidViewViewOnClickListenerSetValueViewModel);
                // read (viewModel != null) ? viewModel.accelerationFuelPressed : null
                include29.setOnClick(viewModelAccelerationFuelPressedAndroidViewViewOnClickListenerSetValueViewModel);
                // read (viewModel != null) ? viewModel.revLimiterPressed : null
                include30.setOnClick(viewModelRevLimiterPressedAndroidViewViewOnClickListenerSetValueViewModel);
                // read (viewModel != null) ? viewModel.crankFuelPressed : null
                include31.setOnClick(viewModelCrankFuelPressedAndroidViewViewOnClickListenerSetValueViewModel);
                // read (viewModel != null) ? viewModel.fuelModifiersPressed : null
                include33.setOnClick(viewModelFuelModifiersPressedAndroidViewViewOnClickListenerSetValueViewModel);
                // read (viewModel != null) ? viewModel.selfLearnSettingsPressed : null
                include66.setOnClick(viewModelSelfLearnSettingsPressedAndroidViewViewOnClickListenerSetValueViewModel);
                // read viewModel::activity
                toolbarBottom.setActivity(viewModelActivity);
        }
        // Labels and icons for the twelve buttons; one icon resource can serve several buttons,
        // for example selector_advtuneaccelfuel on include29, include31 and include33, and
        // selector_spark on include24 and include26.
        if ((dirtyFlags & 0x10000L) != 0) {

                // include22
                include22.setButtonText(viewModelIdleTuningInclude22Setf5ed2387ComEdelbrockEtunerAndroidBRString);
                include22.setImageDrawable(viewModelIdleTuningInclude22Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneidleDrawable);
                // include23
                include23.setButtonText(viewModelColdStartInclude23Setf5ed2387ComEdelbrockEtunerAndroidBRString);
                include23.setImageDrawable(viewModelColdStartInclude23Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorColdStartDrawable);
                // include24
                include24.setButtonText(viewModelBaseTimingInclude24Setf5ed2387ComEdelbrockEtunerAndroidBRString);
                include24.setImageDrawable(viewModelBaseTimingInclude24Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorSparkDrawable);
                // include25
                include25.setButtonText(viewModelFanControlsInclude25Setf5ed2387ComEdelbrockEtunerAndroidBRString);
                include25.setImageDrawable(viewModelFanControlsInclude25Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtunefantempDrawable);
                // include26
                include26.setButtonText(viewModelSparkControlInclude26Setf5ed2387ComEdelbrockEtunerAndroidBRString);
                include26.setImageDrawable(viewModelSparkControlInclude26Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorSparkDrawable);
                // include27
                include27.setButtonText(viewModelAirFuelRatiosInclude27Setf5ed2387ComEdelbrockEtunerAndroidBRString);
                include27.setImageDrawable(viewModelAirFuelRatiosInclude27Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneo2Drawable);
                // include28
                include28.setButtonText(viewModelOnOffOptionsInclude28Setf5ed2387ComEdelbrockEtunerAndroidBRString);
                include28.setImageDrawable(viewModelOnOffOptionsInclude28Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorPushButtonDrawable);
                // include29
                include29.setButtonText(viewModelAccelerationFuelInclude29Setf5ed2387ComEdelbrockEtunerAndroidBRString);
                include29.setImageDrawable(viewModelAccelerationFuelInclude29Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneaccelfuelDrawable);
                // include30
                include30.setButtonText(viewModelLimitersInclude30Setf5ed2387ComEdelbrockEtunerAndroidBRString);
                include30.setImageDrawable(viewModelLimitersInclude30Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorEdynoDrawable);
                // include31
                include31.setButtonText(viewModelCrankFuelInclude31Setf5ed2387ComEdelbrockEtunerAndroidBRString);
                include31.setImageDrawable(viewModelCrankFuelInclude31Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneaccelfuelDrawable);
                // include33
                include33.setButtonText(viewModelFuelModifiersInclude33Setf5ed2387ComEdelbrockEtunerAndroidBRString);
                include33.setImageDrawable(viewModelFuelModifiersInclude33Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorAdvtuneaccelfuelDrawable);
                // include66
                include66.setButtonText(viewModelSelfLearnSettingsInclude66Setf5ed2387ComEdelbrockEtunerAndroidBRString);
                include66.setImageDrawable(viewModelSelfLearnSettingsInclude66Setf5ed2387ComEdelbrockEtunerAndroidBRSelectorBtnSettingsDrawable);
                // toolbar
                toolbar.setShowDocuments(false);
            // Top toolbar switches are constants set only on the static pass: help is shown, while
            // documents, exit and info stay hidden.
            toolbar.setShowExit(false);
            toolbar.setShowHelp(true);
            toolbar.setShowInfo(false);
            // Title string read in the resource block above under the same 0x10000 mask, so it is
            // never null at this point.
            toolbar.setTitle(viewModelAdvanceTuningTitleToolbarandroidStringTextAdvanceTuningTitle);
            
             // The bottom toolbar shows its back, gauge and home buttons, likewise only on the
             // static pass.
             toolbarBottom.setShowBackBtn(true);
            toolbarBottom.setShowGaugeBtn(true);
            toolbarBottom.setShowHomeBtn(true);
        }
        // Same mask as the read step, so the value pushed here is the one just read, or null when
        // there is no view model or its motorConnection is null.
        if ((dirtyFlags & 0x18400L) != 0) {

                this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Runs each child's pending bindings after all setters above, so values pushed into the
        // children show in this same pass; the child order matches invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(include27);
        executeBindingsOn(include22);
        executeBindingsOn(include28);
        executeBindingsOn(include29);
        executeBindingsOn(include23);
        executeBindingsOn(include30);
        executeBindingsOn(include25);
        executeBindingsOn(include24);
        executeBindingsOn(include26);
        executeBindingsOn(include33);
        executeBindingsOn(include31);
        executeBindingsOn(include66);
        executeBindingsOn(toolbarBottom);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        /**
         * The view model that clicks forward to; within this class setValue is only ever called
         * with a non-null view model, so a swap of view model retargets this same instance.
         */
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the caller can pass the
         * result straight to setOnClick and never install a listener that has no target.
         */
        public OnClickListenerImpl10 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to accelerationFuelPressed; value is non-null whenever
            // this object is installed, because setValue returns null for a null view model.
            this.value.accelerationFuelPressed(arg0); 
        }
    }
    /**
     * Forwards clicks on include24 to baseTimingPressed, with the same setValue contract as
     * OnClickListenerImpl10.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        public OnClickListenerImpl9 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.baseTimingPressed(arg0); 
        }
    }
    /**
     * Forwards clicks on include31 to crankFuelPressed, with the same setValue contract.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        public OnClickListenerImpl8 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.crankFuelPressed(arg0); 
        }
    }
    /**
     * Forwards clicks on include33 to fuelModifiersPressed, with the same setValue contract.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        public OnClickListenerImpl7 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.fuelModifiersPressed(arg0); 
        }
    }
    /**
     * Forwards clicks on include30, the button labelled from text_limiters, to revLimiterPressed.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        public OnClickListenerImpl6 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.revLimiterPressed(arg0); 
        }
    }
    /**
     * Forwards clicks on include28 to onOffPressed, with the same setValue contract.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        public OnClickListenerImpl5 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOffPressed(arg0); 
        }
    }
    /**
     * Forwards clicks on include22 to idleTuningPressed, with the same setValue contract.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        public OnClickListenerImpl4 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.idleTuningPressed(arg0); 
        }
    }
    /**
     * Forwards clicks on include26 to sparkControlPressed, with the same setValue contract.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        public OnClickListenerImpl3 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sparkControlPressed(arg0); 
        }
    }
    /**
     * Forwards clicks on include23 to coldStartPressed, with the same setValue contract.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.coldStartPressed(arg0); 
        }
    }
    /**
     * Forwards clicks on include66 to selfLearnSettingsPressed, with the same setValue contract.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selfLearnSettingsPressed(arg0); 
        }
    }
    /**
     * Forwards clicks on include25 to fanControlsPressed; it is cached in
     * mViewModelFanControlsPressedAndroidViewViewOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.fanControlsPressed(arg0); 
        }
    }
    /**
     * Forwards clicks on include27 to airFuelPressed, with the same setValue contract.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        public OnClickListenerImpl11 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.airFuelPressed(arg0); 
        }
    }
}
