/*
 * Binds the advanced tuning screen's layout to an AdvanceTuningViewModel. The layout is a root
 * ConstraintLayout that holds a top toolbar, twelve button includes and a bottom toolbar. Changes
 * are recorded as bits in mDirtyFlags by invalidateAll, by setViewModel and by the onChange
 * helpers that onFieldChange dispatches to, and each of these leads to a scheduled rebind.
 * executeBindings then takes and clears those bits and, by mask, sets fixed labels and icons,
 * attaches click listeners that forward to view-model methods, and passes the current motor
 * connection to the top toolbar. It then runs every included binding in the same pass.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel;

/**
 * Extends ActivityAdvancedTuningBinding, which supplies the include fields (toolbar, include22 to
 * include66, toolbarBottom) and mViewModel that are used here without being declared.
 */
public class ActivityAdvancedTuningBindingImpl extends ActivityAdvancedTuningBinding  {

    /**
     * Describes which layouts are included inside view 0, which binding slot each one fills and
     * which layout resource inflates it; mapBindings reads it in the public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count, the same number passed to mapBindings: slot 0 for the root view
        // plus 14 included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The name, slot and layout arrays are parallel, so entry i of each describes one include.
        // For example, the first entry puts view_toolbar_top in slot 1 and the last puts
        // view_toolbar_bottom in slot 14, with the twelve button layouts in slots 2 to 13. All
        // three arrays must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_etuner_button_no_bg", "view_toolbar_bottom"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.view_toolbar_top, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_etuner_button_no_bg, R.layout.view_toolbar_bottom});
        // Null means no plain views with ids are mapped beyond the root and the includes.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelFanControlsPressedAndroidViewViewOnClickListener;
    /**
     * Each cached listener field holds one listener object. It is created the first time a
     * non-null view model is bound and is repointed through setValue on later passes, so the same
     * instance is reused across rebinds instead of being allocated on each pass.
     */
    private OnClickListenerImpl1 mViewModelSelfLearnSettingsPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelColdStartPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelSparkControlPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelIdleTuningPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnOffPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelRevLimiterPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelFuelModifiersPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelCrankFuelPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelBaseTimingPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewModelAccelerationFuelPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewModelAirFuelPressedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 15-entry array as sIncludes describes: entry 0
     * is the root layout and entries 1 to 14 are the include bindings. That array is then handed
     * to the private constructor.
     */
    public ActivityAdvancedTuningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots 1 to 14 to the superclass as typed bindings. The cast order follows the
     * superclass parameters rather than slot numbers, so a change to either the layout or the
     * superclass needs the other kept in step.
     */
    private ActivityAdvancedTuningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Marks each include as contained in this binding, so a rebind requested by a child is
        // routed through this parent and the child is run from executeBindings.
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
        // Slot 0 is the root ConstraintLayout. Its tag is cleared once mapBindings has used it to
        // find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass starts with the
        // full-refresh bit and fills in the whole screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by 0x10000, the
                // full-refresh bit. This loses nothing, because every mask tested in
                // executeBindings contains 0x10000, so all three blocks run on the next pass.
                mDirtyFlags = 0x10000L;
        }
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to take and clear the flags, so a
            // concurrent pass cannot leave a half-read value.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 172 belongs to this layout; it is cast and routed to setViewModel. Any
        // other id leaves the binding unchanged and returns false, so the caller can tell that the
        // variable was not accepted here.
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel ViewModel) {
        // The reference is stored before the bit is set. A pass that sees bit 0x8000 therefore
        // also reads the new view model, including null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 marks a view-model change. On the next pass it matches masks 0x18400 and
            // 0x18000 but not 0x10000, so listeners, the activity and the motor connection are
            // refreshed while labels and icons are left as they are.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 172 changed, then schedules the pass that
        // will apply it.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to each of the fourteen includes explicitly, so that
        // observers inside them follow the same owner as this binding.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is a registration slot, and each helper sets bit 1 << slot. For example,
        // slot 0 (include24) sets 0x1, slot 10 (the motor connection field) sets 0x400 and slot 14
        // (include29) sets 0x4000. Returning true reports a change so the base class schedules a
        // rebind.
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
        // Unknown slots report no change, so no rebind is scheduled for them.
        return false;
    }
    /**
     * Each onChange helper acts only for field id 0: it sets its bit under the lock and returns
     * true. Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeInclude24(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include24, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * The include bits (0x1 to 0x200 other than 0x400, then 0x800 to 0x4000) are tested by no mask
     * in executeBindings. Their effect is only the scheduled pass, in which executeBindingsOn runs
     * the changed include.
     */
    private boolean onChangeInclude28(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include28, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude33(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include33, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude23(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include23, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude27(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include27, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude66(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include66, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude30(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include30, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude22(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include22, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    /**
     * The bottom toolbar's bit is 0x100 (slot 8). Like the other include bits, it causes only a
     * pass that re-runs the included bindings.
     */
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude26(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include26, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered in executeBindings through updateRegistration. A set() on the view
     * model's motorConnection field lands here and sets 0x400. On the next pass, 0x400 matches
     * mask 0x18400 only, so the connection is re-read and pushed to the toolbar while listeners
     * and labels are left alone.
     */
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }
    /**
     * The top toolbar's bit is 0x800 (slot 11). It is not tested by executeBindings and only leads
     * to executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude31(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include31, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude25(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include25, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude29(com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBinding Include29, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset to 0 inside one lock. A change that arrives while this
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null. If mViewModel is null, they stay null and are pushed as-is,
        // which clears each button's listener, the bottom toolbar's activity and the top toolbar's
        // connection.
        BaseToolbarActivity viewModelMActivity = null;
        AdvanceTuningViewModel viewModel = mViewModel;
        ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        android.view.View.OnClickListener viewModelFanControlsPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSelfLearnSettingsPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelColdStartPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSparkControlPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelIdleTuningPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnOffPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRevLimiterPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelFuelModifiersPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCrankFuelPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBaseTimingPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAccelerationFuelPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAirFuelPressedAndroidViewViewOnClickListener = null;

        // 0x18400 is 0x10000 (full refresh), 0x8000 (view model) and 0x400 (motor connection)
        // combined; any one of them means the connection must be re-read.
        if ((dirtyFlags & 0x18400L) != 0) {

            // 0x18000 leaves out 0x400, so a motor-connection change alone does not rebuild
            // listeners or re-read mActivity.
            if ((dirtyFlags & 0x18000L) != 0) {

                // With no view model, nothing is created and every listener local stays null.
                if (viewModel != null) {
                    // read viewModel::fanControlsPressed
                    viewModelFanControlsPressedAndroidViewViewOnClickListener = (((mViewModelFanControlsPressedAndroidViewViewOnClickListener == null) ? (mViewModelFanControlsPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelFanControlsPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::selfLearnSettingsPressed
                    viewModelSelfLearnSettingsPressedAndroidViewViewOnClickListener = (((mViewModelSelfLearnSettingsPressedAndroidViewViewOnClickListener == null) ? (mViewModelSelfLearnSettingsPressedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSelfLearnSettingsPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::coldStartPressed
                    viewModelColdStartPressedAndroidViewViewOnClickListener = (((mViewModelColdStartPressedAndroidViewViewOnClickListener == null) ? (mViewModelColdStartPressedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelColdStartPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::sparkControlPressed
                    viewModelSparkControlPressedAndroidViewViewOnClickListener = (((mViewModelSparkControlPressedAndroidViewViewOnClickListener == null) ? (mViewModelSparkControlPressedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelSparkControlPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::idleTuningPressed
                    viewModelIdleTuningPressedAndroidViewViewOnClickListener = (((mViewModelIdleTuningPressedAndroidViewViewOnClickListener == null) ? (mViewModelIdleTuningPressedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelIdleTuningPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onOffPressed
                    viewModelOnOffPressedAndroidViewViewOnClickListener = (((mViewModelOnOffPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnOffPressedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnOffPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::revLimiterPressed
                    viewModelRevLimiterPressedAndroidViewViewOnClickListener = (((mViewModelRevLimiterPressedAndroidViewViewOnClickListener == null) ? (mViewModelRevLimiterPressedAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelRevLimiterPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::fuelModifiersPressed
                    viewModelFuelModifiersPressedAndroidViewViewOnClickListener = (((mViewModelFuelModifiersPressedAndroidViewViewOnClickListener == null) ? (mViewModelFuelModifiersPressedAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelFuelModifiersPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::crankFuelPressed
                    viewModelCrankFuelPressedAndroidViewViewOnClickListener = (((mViewModelCrankFuelPressedAndroidViewViewOnClickListener == null) ? (mViewModelCrankFuelPressedAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelCrankFuelPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.mActivity
                    viewModelMActivity = viewModel.mActivity;
                    // read viewModel::baseTimingPressed
                    viewModelBaseTimingPressedAndroidViewViewOnClickListener = (((mViewModelBaseTimingPressedAndroidViewViewOnClickListener == null) ? (mViewModelBaseTimingPressedAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelBaseTimingPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::accelerationFuelPressed
                    viewModelAccelerationFuelPressedAndroidViewViewOnClickListener = (((mViewModelAccelerationFuelPressedAndroidViewViewOnClickListener == null) ? (mViewModelAccelerationFuelPressedAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelAccelerationFuelPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::airFuelPressed
                    viewModelAirFuelPressedAndroidViewViewOnClickListener = (((mViewModelAirFuelPressedAndroidViewViewOnClickListener == null) ? (mViewModelAirFuelPressedAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewModelAirFuelPressedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

                // Read again on every matching pass, because the view model may have been replaced
                // or may hold a different field object.
                if (viewModel != null) {
                    // read viewModel.motorConnection
                    viewModelMotorConnection = viewModel.motorConnection;
                }
                // Makes slot 10 observe the current field and drops any field observed before.
                // When the field is null the slot observes nothing, so later changes to the old
                // field no longer reach onFieldChange.
                updateRegistration(10, viewModelMotorConnection);


                // The value is read only when a field exists; otherwise null is sent to the
                // toolbar.
                if (viewModelMotorConnection != null) {
                    // read viewModel.motorConnection.get()
                    viewModelMotorConnectionGet = viewModelMotorConnection.get();
                }
        }
        // Labels and icons are fixed, so they are loaded only on a full refresh: from the
        // constructor and from explicit invalidateAll calls. Strings come from the root view's
        // resources and drawables from its context.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Each button gets a label and an icon selector, and some buttons share an icon.
            // include24 and include26 both use selector_spark, and include29, include31 and
            // include33 all use selector_advtuneaccelfuel.
            this.include22.setButtonText(getRoot().getResources().getString(R.string.text_idle_tuning));
            this.include22.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_advtuneidle));
            this.include23.setButtonText(getRoot().getResources().getString(R.string.text_cold_start_enrichment));
            this.include23.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_cold_start));
            this.include24.setButtonText(getRoot().getResources().getString(R.string.text_base_timing));
            this.include24.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_spark));
            this.include25.setButtonText(getRoot().getResources().getString(R.string.text_fan_controls));
            this.include25.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_advtunefantemp));
            this.include26.setButtonText(getRoot().getResources().getString(R.string.text_spark_control));
            this.include26.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_spark));
            this.include27.setButtonText(getRoot().getResources().getString(R.string.text_air_fuel_ratios));
            this.include27.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_advtuneo2));
            this.include28.setButtonText(getRoot().getResources().getString(R.string.text_on_off_options));
            this.include28.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_push_button));
            this.include29.setButtonText(getRoot().getResources().getString(R.string.text_acceleration_fuel));
            this.include29.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_advtuneaccelfuel));
            this.include30.setButtonText(getRoot().getResources().getString(R.string.text_limiters));
            this.include30.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_edyno));
            this.include31.setButtonText(getRoot().getResources().getString(R.string.text_crank_fuel));
            this.include31.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_advtuneaccelfuel));
            this.include33.setButtonText(getRoot().getResources().getString(R.string.text_fuel_modifiers));
            this.include33.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_advtuneaccelfuel));
            this.include66.setButtonText(getRoot().getResources().getString(R.string.text_self_learn_settings));
            this.include66.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_settings));
            // On the top toolbar, help is the only one of the four flag-driven actions that is
            // shown, and the title comes from a string resource.
            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.text_advance_tuning_title));
            // The bottom toolbar shows its back, gauge and home buttons.
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowGaugeBtn(true);
            this.toolbarBottom.setShowHomeBtn(true);
        }
        // Listeners and the activity are pushed together whenever the view model changes or on a
        // full refresh. Each include gets the listener that matches its label; for example,
        // include30, labelled with text_limiters, gets the one that calls revLimiterPressed.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.include22.setOnClick(viewModelIdleTuningPressedAndroidViewViewOnClickListener);
            this.include23.setOnClick(viewModelColdStartPressedAndroidViewViewOnClickListener);
            this.include24.setOnClick(viewModelBaseTimingPressedAndroidViewViewOnClickListener);
            this.include25.setOnClick(viewModelFanControlsPressedAndroidViewViewOnClickListener);
            this.include26.setOnClick(viewModelSparkControlPressedAndroidViewViewOnClickListener);
            this.include27.setOnClick(viewModelAirFuelPressedAndroidViewViewOnClickListener);
            this.include28.setOnClick(viewModelOnOffPressedAndroidViewViewOnClickListener);
            this.include29.setOnClick(viewModelAccelerationFuelPressedAndroidViewViewOnClickListener);
            this.include30.setOnClick(viewModelRevLimiterPressedAndroidViewViewOnClickListener);
            this.include31.setOnClick(viewModelCrankFuelPressedAndroidViewViewOnClickListener);
            this.include33.setOnClick(viewModelFuelModifiersPressedAndroidViewViewOnClickListener);
            this.include66.setOnClick(viewModelSelfLearnSettingsPressedAndroidViewViewOnClickListener);
            // mActivity is read from the view model, so the bottom toolbar receives null when no
            // view model is bound.
            this.toolbarBottom.setActivity(viewModelMActivity);
        }
        // Also runs for 0x400 alone, so the top toolbar follows live motor connection changes
        // without a full refresh.
        if ((dirtyFlags & 0x18400L) != 0) {

            // viewModelMotorConnectionGet is null when there is no view model or no field, and the
            // toolbar is given that null.
            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // The includes run after their variables have been set above, so each one binds the values
        // from this same pass. Includes with no pending bits of their own have nothing to apply.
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
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on every setValue call.
         */
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the caller can assign the
         * result straight to a view's click listener.
         */
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The binding attaches this listener only after setValue with a non-null view model, so
         * value is set whenever a click arrives. The clicked view is passed through.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.fanControlsPressed(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        /**
         * Used for include66, the self-learn settings button; it returns null for a null view
         * model, like each listener class here.
         */
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to selfLearnSettingsPressed on the stored view model.
            this.value.selfLearnSettingsPressed(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        /**
         * Used for include23, the cold start enrichment button.
         */
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to coldStartPressed.
            this.value.coldStartPressed(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        /**
         * Used for include26, the spark control button.
         */
        public OnClickListenerImpl3 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to sparkControlPressed.
            this.value.sparkControlPressed(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        /**
         * Used for include22, the idle tuning button.
         */
        public OnClickListenerImpl4 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to idleTuningPressed.
            this.value.idleTuningPressed(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        /**
         * Used for include28, the on/off options button.
         */
        public OnClickListenerImpl5 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onOffPressed.
            this.value.onOffPressed(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        /**
         * Used for include30, the button labelled with text_limiters.
         */
        public OnClickListenerImpl6 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to revLimiterPressed.
            this.value.revLimiterPressed(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        /**
         * Used for include33, the fuel modifiers button.
         */
        public OnClickListenerImpl7 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to fuelModifiersPressed.
            this.value.fuelModifiersPressed(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        /**
         * Used for include31, the crank fuel button.
         */
        public OnClickListenerImpl8 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to crankFuelPressed.
            this.value.crankFuelPressed(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        /**
         * Used for include24, the base timing button.
         */
        public OnClickListenerImpl9 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to baseTimingPressed.
            this.value.baseTimingPressed(arg0); 
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        /**
         * Used for include29, the acceleration fuel button.
         */
        public OnClickListenerImpl10 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to accelerationFuelPressed.
            this.value.accelerationFuelPressed(arg0); 
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value;
        /**
         * Used for include27, the air fuel ratios button.
         */
        public OnClickListenerImpl11 setValue(com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to airFuelPressed.
            this.value.airFuelPressed(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
