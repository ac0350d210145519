/*
 * Connects an ECU settings screen to an ECUSettingsViewModel by mapping the inflated layout into a
 * top toolbar, nine button bindings, a bottom toolbar and three text views, then pushing texts,
 * drawables, click listeners, an activity and the motor connection value into the included
 * bindings. A single bit mask, mDirtyFlags, holds the shared state: setters and change callbacks
 * set bits, requestRebind schedules executeBindings, and that method snapshots and clears the mask
 * before refreshing the groups of values the set bits select. The click listener holders persist
 * across rebinds and are repointed at whichever view model is current. Each included binding is
 * invalidated, given the lifecycle owner and executed together with this one, so the whole screen
 * rebinds as one unit.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel;

public class ActivityEcuSettingsBindingImpl extends ActivityEcuSettingsBinding {

    /**
     * Describes the 15-slot bindings array that mapBindings fills: slot 0 is the root, slots 1 to
     * 11 are included layouts and slots 12 to 14 are views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 is the total slot count: the root, eleven includes and three id views, so it must
        // grow if a view or include is added to the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                15);
        // The three arrays are parallel, and index 0 means the includes sit inside the root view;
        // for example entry 0 puts view_toolbar_top in slot 1, entries 1 to 9 put a button in
        // slots 2 to 10, and entry 10 puts view_toolbar_bottom in slot 11.
        sIncludes.setIncludes(
                0,
                new String[]{
                        "view_toolbar_top",
                        "view_etuner_button",
                        "view_etuner_button",
                        "view_etuner_button",
                        "view_etuner_button",
                        "view_etuner_button",
                        "view_etuner_button",
                        "view_etuner_button",
                        "view_etuner_button",
                        "view_etuner_button",
                        "view_toolbar_bottom"
                },
                new int[]{
                        1,
                        2,
                        3,
                        4,
                        5,
                        6,
                        7,
                        8,
                        9,
                        10,
                        11
                },
                new int[]{
                        R.layout.view_toolbar_top,
                        R.layout.view_etuner_button,
                        R.layout.view_etuner_button,
                        R.layout.view_etuner_button,
                        R.layout.view_etuner_button,
                        R.layout.view_etuner_button,
                        R.layout.view_etuner_button,
                        R.layout.view_etuner_button,
                        R.layout.view_etuner_button,
                        R.layout.view_etuner_button,
                        R.layout.view_toolbar_bottom
                });
        // Lets mapBindings place the views carrying these ids into slots 12, 13 and 14, which the
        // private constructor then casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset, 12);
        sViewsWithIds.put(R.id.backup, 13);
        sViewsWithIds.put(R.id.restore, 14);
    }

    /**
     * The root ConstraintLayout from slot 0; its tag is cleared so setRootTag can store this
     * binding on the root instead.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Listener holders are created lazily in executeBindings and reused on every later rebind;
     * each remembers the last non-null view model it was given.
     */
    private OnClickListenerImpl1 mViewModelLoadECUFirmwareAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSaveCurrentMapPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelSaveECUSettingsPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelResetSelfLearnPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelLoadMapPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelRestoreECUSettingsPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelResetECUModifiersPressedAndroidViewViewOnClickListener;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it; bits 0x1 to
     * 0x800 follow the local field ids 0 to 11 in onFieldChange, 0x1000 marks a new view model and
     * 0x2000 marks the static values, and every access happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Runs mapBindings over the root to build the 15-slot array and hands it to the private
     * constructor, which does the casting and wiring.
     */
    public ActivityEcuSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityEcuSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable field ids this binding can register, the ids 0 to
        // 11 that onFieldChange switches on; the casts pass the mapped slots to the superclass in
        // the order its constructor takes them.
        super(bindingComponent, root, 12
                , (android.widget.TextView) bindings[13]
                , (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[10]
                , (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[5]
                , (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[7]
                , (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[8]
                , (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[9]
                , (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[2]
                , (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[4]
                , (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[3]
                , (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[1]
                , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[11]
        );
        // setContainedBinding ties each included binding to this one so its rebind requests are
        // routed through this binding rather than scheduled on their own.
        this.setContainedBinding(this.include10);
        this.setContainedBinding(this.include11);
        this.setContainedBinding(this.include12);
        this.setContainedBinding(this.include13);
        this.setContainedBinding(this.include14);
        this.setContainedBinding(this.include5);
        this.setContainedBinding(this.include6);
        this.setContainedBinding(this.include7);
        this.setContainedBinding(this.include9);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.toolbar);
        this.setContainedBinding(this.toolbarBottom);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full bind, so the static texts and images are applied even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the whole mask with only the static bit; since 0x2000 also falls inside the
        // 0x3000 and 0x3010 tests, listeners and the motor connection are recomputed from the
        // current mViewModel in the same pass.
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        // Each include is invalidated as well, so their own bindings re-evaluate after this
        // binding pushes new values into them.
        toolbar.invalidateAll();
        include5.invalidateAll();
        include7.invalidateAll();
        include6.invalidateAll();
        include11.invalidateAll();
        include9.invalidateAll();
        include12.invalidateAll();
        include13.invalidateAll();
        include14.invalidateAll();
        include10.invalidateAll();
        toolbarBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask is non-zero or if any included binding still has
        // pending bindings; it checks them in sequence and returns at the first one that does.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        if (include7.hasPendingBindings()) {
            return true;
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        if (include11.hasPendingBindings()) {
            return true;
        }
        if (include9.hasPendingBindings()) {
            return true;
        }
        if (include12.hasPendingBindings()) {
            return true;
        }
        if (include13.hasPendingBindings()) {
            return true;
        }
        if (include14.hasPendingBindings()) {
            return true;
        }
        if (include10.hasPendingBindings()) {
            return true;
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 172 is the same id that setViewModel notifies, so only the view model variable is
        // accepted; any other id returns false so the caller knows it was not handled here.
        if (172 == variableId) {
            setViewModel((ECUSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ECUSettingsViewModel ViewModel) {
        // The field is assigned without being observed itself; bit 0x1000 makes the next
        // executeBindings rebuild the listeners, re-read motorConnection and hand the activity to
        // the bottom toolbar. A null view model leaves every listener local null, so the buttons
        // receive null click listeners.
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each include so that their LiveData-backed expressions, if
        // any, follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
        include11.setLifecycleOwner(lifecycleOwner);
        include9.setLifecycleOwner(lifecycleOwner);
        include12.setLifecycleOwner(lifecycleOwner);
        include13.setLifecycleOwner(lifecycleOwner);
        include14.setLifecycleOwner(lifecycleOwner);
        include10.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to the bit 1 shifted left by that id: id 0 is include10 with
        // 0x1, id 4 is motorConnection with 0x10 and id 11 is include6 with 0x800; any id outside
        // 0 to 11 returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInclude10((com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) object, fieldId);
            case 1:
                return onChangeInclude12((com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) object, fieldId);
            case 2:
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 3:
                return onChangeInclude14((com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) object, fieldId);
            case 4:
                return onChangeViewModelMotorConnection((ObservableField<ECUManager.MotorConnection>) object, fieldId);
            case 5:
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 6:
                return onChangeInclude9((com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) object, fieldId);
            case 7:
                return onChangeInclude5((com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) object, fieldId);
            case 8:
                return onChangeInclude7((com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) object, fieldId);
            case 9:
                return onChangeInclude11((com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) object, fieldId);
            case 10:
                return onChangeInclude13((com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) object, fieldId);
            case 11:
                return onChangeInclude6((com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude10(com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding Include10, int fieldId) {
        // Only field id 0, meaning the whole observed object changed, marks a bit; returning true
        // asks the base class to schedule a rebind, while false leaves the mask untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude12(com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding Include12, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude14(com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding Include14, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMotorConnection(ObservableField<ECUManager.MotorConnection> viewModelMotorConnection, int fieldId) {
        // Bit 0x10 is the one executeBindings tests through 0x3010, so a new value in
        // motorConnection alone leads to a rebind that re-reads get() and passes it to the top
        // toolbar without rebuilding any listener.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude9(com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding Include9, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude5(com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding Include5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude7(com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding Include7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude11(com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding Include11, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude13(com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding Include13, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude6(com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding Include6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    // Dirty bits: 0x2000 static values, 0x1000 viewModel, 0x10 viewModel.motorConnection
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock so a change that arrives while binding
        // sets fresh bits for the next pass instead of being wiped out by a later clear.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelResetECUModifiersPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelLoadECUFirmwareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelSaveCurrentMapPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelSaveECUSettingsPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelResetSelfLearnPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelLoadMapPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelRestoreECUSettingsPressedAndroidViewViewOnClickListener = null;
        BaseToolbarActivity viewModelMActivity = null;
        ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        ECUSettingsViewModel viewModel = mViewModel;

        // 0x3010 combines the static, view model and motorConnection bits; for example a mask of
        // 0x10 enters this block but skips the 0x3000 part below, so only the connection value is
        // read again.
        if ((dirtyFlags & 0x3010L) != 0) {

            if ((dirtyFlags & 0x3000L) != 0) {

                // With a null view model all listener locals and viewModelMActivity stay null, and
                // those nulls are what the 0x3000 block later applies.
                if (viewModel != null) {
                    // Each holder is built once and then reused; setValue repoints it at the
                    // current view model and returns the holder itself, because the view model
                    // here is non-null.
                    if (mViewModelResetECUModifiersPressedAndroidViewViewOnClickListener == null) {
                        mViewModelResetECUModifiersPressedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelResetECUModifiersPressedAndroidViewViewOnClickListener = mViewModelResetECUModifiersPressedAndroidViewViewOnClickListener.setValue(viewModel);

                    if (mViewModelLoadECUFirmwareAndroidViewViewOnClickListener == null) {
                        mViewModelLoadECUFirmwareAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelLoadECUFirmwareAndroidViewViewOnClickListener = mViewModelLoadECUFirmwareAndroidViewViewOnClickListener.setValue(viewModel);

                    // The activity is read so it can be handed to the bottom toolbar together with
                    // the listeners.
                    viewModelMActivity = viewModel.mActivity;

                    if (mViewModelSaveCurrentMapPressedAndroidViewViewOnClickListener == null) {
                        mViewModelSaveCurrentMapPressedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelSaveCurrentMapPressedAndroidViewViewOnClickListener = mViewModelSaveCurrentMapPressedAndroidViewViewOnClickListener.setValue(viewModel);

                    if (mViewModelSaveECUSettingsPressedAndroidViewViewOnClickListener == null) {
                        mViewModelSaveECUSettingsPressedAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    viewModelSaveECUSettingsPressedAndroidViewViewOnClickListener = mViewModelSaveECUSettingsPressedAndroidViewViewOnClickListener.setValue(viewModel);

                    if (mViewModelResetSelfLearnPressedAndroidViewViewOnClickListener == null) {
                        mViewModelResetSelfLearnPressedAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    viewModelResetSelfLearnPressedAndroidViewViewOnClickListener = mViewModelResetSelfLearnPressedAndroidViewViewOnClickListener.setValue(viewModel);

                    if (mViewModelLoadMapPressedAndroidViewViewOnClickListener == null) {
                        mViewModelLoadMapPressedAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    viewModelLoadMapPressedAndroidViewViewOnClickListener = mViewModelLoadMapPressedAndroidViewViewOnClickListener.setValue(viewModel);

                    if (mViewModelRestoreECUSettingsPressedAndroidViewViewOnClickListener == null) {
                        mViewModelRestoreECUSettingsPressedAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    viewModelRestoreECUSettingsPressedAndroidViewViewOnClickListener = mViewModelRestoreECUSettingsPressedAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }

            if (viewModel != null) {
                // read viewModel.motorConnection
                viewModelMotorConnection = viewModel.motorConnection;
            }
            // Observes the field under local id 4, so a change to it reaches onFieldChange case 4;
            // passing null when there is no view model drops any earlier observation.
            updateRegistration(4, viewModelMotorConnection);

            // The value read from get() may be null and is passed to the toolbar as it is.
            if (viewModelMotorConnection != null) {
                // read viewModel.motorConnection.get()
                viewModelMotorConnectionGet = viewModelMotorConnection.get();
            }
        }
        // Only invalidateAll sets 0x2000, so these strings, selector drawables and toolbar flags
        // are applied on the first bind and after any later invalidateAll, but not when the view
        // model changes. include10 and include13 receive a text here but no image and no click
        // listener.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.include10.setButtonText(getRoot().getResources().getString(R.string.text_dummy_btn));
            this.include11.setButtonText(getRoot().getResources().getString(R.string.text_reset_ecu_modifiers));
            this.include11.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_setup_wizard));
            this.include12.setButtonText(getRoot().getResources().getString(R.string.text_restore_ecu_settings));
            this.include12.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_push_button));
            this.include13.setButtonText(getRoot().getResources().getString(R.string.text_dummy_btn));
            this.include14.setButtonText(getRoot().getResources().getString(R.string.text_load_ecu_settings));
            this.include14.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_settings));
            this.include5.setButtonText(getRoot().getResources().getString(R.string.text_reset_self_learn));
            this.include5.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_setup_wizard));
            this.include6.setButtonText(getRoot().getResources().getString(R.string.text_load_map));
            this.include6.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_push_button));
            this.include7.setButtonText(getRoot().getResources().getString(R.string.text_save_current_map));
            this.include7.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_save));
            this.include9.setButtonText(getRoot().getResources().getString(R.string.text_save_ecu_settings));
            this.include9.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_save));
            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.text_ecu_settings_title));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowHomeBtn(true);
        }
        // Listeners and the activity are reapplied whenever the view model bit or the static bit
        // is set; when the view model is null each button gets a null listener and the toolbar a
        // null activity.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.include11.setOnClick(viewModelResetECUModifiersPressedAndroidViewViewOnClickListener);
            this.include12.setOnClick(viewModelRestoreECUSettingsPressedAndroidViewViewOnClickListener);
            this.include14.setOnClick(viewModelLoadECUFirmwareAndroidViewViewOnClickListener);
            this.include5.setOnClick(viewModelResetSelfLearnPressedAndroidViewViewOnClickListener);
            this.include6.setOnClick(viewModelLoadMapPressedAndroidViewViewOnClickListener);
            this.include7.setOnClick(viewModelSaveCurrentMapPressedAndroidViewViewOnClickListener);
            this.include9.setOnClick(viewModelSaveECUSettingsPressedAndroidViewViewOnClickListener);
            this.toolbarBottom.setActivity(viewModelMActivity);
        }
        // The toolbar's motor connection is refreshed on any of the three bits, so a new view
        // model, a full invalidate or a connection change each push the current value.
        if ((dirtyFlags & 0x3010L) != 0) {
            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Runs each include's pending bindings right after values were pushed into them, so the
        // new texts, listeners and connection appear within the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(include5);
        executeBindingsOn(include7);
        executeBindingsOn(include6);
        executeBindingsOn(include11);
        executeBindingsOn(include9);
        executeBindingsOn(include12);
        executeBindingsOn(include13);
        executeBindingsOn(include14);
        executeBindingsOn(include10);
        executeBindingsOn(toolbarBottom);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * The view model that clicks are forwarded to; it is replaced on every setValue call,
         * including calls with null.
         */
        private com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value;

        /**
         * Returning null for a null view model lets executeBindings attach no listener at all
         * rather than one that would forward to nothing.
         */
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to loadECUFirmware; include14, the load ECU settings
            // button, uses this holder, and its value is non-null at binding time because
            // executeBindings calls setValue only with a non-null view model.
            this.value.loadECUFirmware(arg0);
        }
    }

    /**
     * Holder attached to include7, the save current map button, forwarding clicks to
     * saveCurrentMapPressed.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value;

        /**
         * Same rule as the other holders: null in, null out, so the caller can bind no listener
         * for a missing view model.
         */
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveCurrentMapPressed(arg0);
        }
    }

    /**
     * Holder attached to include9, the save ECU settings button, forwarding clicks to
     * saveECUSettingsPressed.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value;

        public OnClickListenerImpl3 setValue(com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveECUSettingsPressed(arg0);
        }
    }

    /**
     * Holder attached to include5, the reset self learn button, forwarding clicks to
     * resetSelfLearnPressed.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value;

        public OnClickListenerImpl4 setValue(com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.resetSelfLearnPressed(arg0);
        }
    }

    /**
     * Holder attached to include6, the load map button, forwarding clicks to loadMapPressed.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value;

        public OnClickListenerImpl5 setValue(com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.loadMapPressed(arg0);
        }
    }

    /**
     * Holder attached to include12, the restore ECU settings button, forwarding clicks to
     * restoreECUSettingsPressed.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value;

        public OnClickListenerImpl6 setValue(com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.restoreECUSettingsPressed(arg0);
        }
    }

    /**
     * Holder attached to include11, the reset ECU modifiers button, forwarding clicks to
     * resetECUModifiersPressed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value;

        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged, so the view model can tell which view
            // fired the click.
            this.value.resetECUModifiersPressed(arg0);
        }
    }
}
