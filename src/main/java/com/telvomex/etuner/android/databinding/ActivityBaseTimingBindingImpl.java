/*
 * Binds the base-timing screen's views to a BaseTimingViewModel. It connects the root layout, the
 * included top and bottom toolbars, a gauge button and three button bindings to the view model.
 * Each observed change sets a bit in mDirtyFlags. executeBindings later takes a snapshot of those
 * bits and clears them, reads only the values whose bits are set, pushes them to the views and
 * then flushes every included binding. Bit 0x4000 means everything, bit 0x40 means the view model
 * itself, and the other bits track single observables or single fields of them. The first rebind
 * happens in the constructor through invalidateAll, so every view gets its static texts, drawables
 * and current readings before any change is observed.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Utils;

/**
 * Holds the view references and the dirty-bit bookkeeping for one inflated base-timing layout; the
 * binding fields declared by the superclass (textView4, toolbar, toolbarBottom) are filled through
 * the super call in the private constructor.
 */
public class ActivityBaseTimingBindingImpl extends ActivityBaseTimingBinding {

    /**
     * Describes which included layouts sit inside which parent slot, so mapBindings can inflate
     * them as child bindings rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the size of the bindings array mapped in the public constructor:
        // indices 0 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Two layouts included directly under the root (slot 0): the bottom toolbar goes to
        // binding slot 5 and the top toolbar to slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {5, 10},
            new int[] {R.layout.view_toolbar_bottom,
                R.layout.view_toolbar_top});
        // The gauge button layout included under slot 1 is stored in binding slot 6, which becomes
        // mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_bottom_btn_gauge"},
            new int[] {6},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge});
        // The same button layout is included three times under slot 4, filling slots 7, 8 and 9.
        // These become mboundView41, mboundView42 and mboundView43.
        sIncludes.setIncludes(4, 
            new String[] {"view_etuner_button", "view_etuner_button", "view_etuner_button"},
            new int[] {7, 8, 9},
            new int[] {R.layout.view_etuner_button,
                R.layout.view_etuner_button,
                R.layout.view_etuner_button});
        // Maps view ids found in the layout to binding slots 11 to 15, so views that carry only an
        // id, and no binding expression, are still captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.right, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.ignitionWarning, 14);
        sViewsWithIds.put(R.id.left, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for the gauge button; executeBindings gives it the spark advance reading, a
     * fixed title and a disabled flag taken from the view model's demo mode.
     */
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * The three button bindings, in order: set base timing, unlock timing and spark control, each
     * wired to the view model method of the same intent.
     */
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding mboundView41;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding mboundView42;
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding mboundView43;
    /**
     * Listener instances are cached and reused across rebinds; only the view model they forward to
     * is replaced through setValue.
     */
    private OnClickListenerImpl mViewModelSetBaseTimingAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnPressSparkControlAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSetUnlockTimingAndroidViewViewOnClickListener;

    /**
     * Inflation entry point: mapBindings walks the root view and returns the 16-slot array that
     * the private constructor casts into typed fields.
     */
    public ActivityBaseTimingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on the slot numbers fixed in the static block; a layout change that moves a
     * view to another slot breaks these casts at runtime.
     */
    private ActivityBaseTimingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, and it matches the local field ids
        // 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[10]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[5]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find this view, so
        // the tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[6];
        // Registers an included binding as a child of this one, so lifecycle and rebind handling
        // can reach it.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[8];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[9];
        setContainedBinding(this.mboundView43);
        this.textView4.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Forces the first full bind; without it no text, drawable or listener would be set until
        // some observable changed.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the single full-refresh bit. This also overrides the all-ones
     * starting value of mDirtyFlags, and it cascades to every included binding before scheduling a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        // 0x4000 is part of every mask tested in executeBindings, so this one bit makes every
        // block run.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        toolbarBottom.invalidateAll();
        mboundView11.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        toolbar.invalidateAll();
        // Schedules executeBindings rather than running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.BaseTimingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.BaseTimingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that its view model property changed, before the
        // rebind is requested.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 2 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 5 :
                return onChangeViewModelShowSparkControl((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole CMapFile as changed and sets bit 0x1; the btim field alone sets
     * 0x80. Both bits are in mask 0x40c1, which recomputes every timing-lock derived value.
     */
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // btim
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each tracked ECUDevice field has its own bit, so a change to one reading refreshes only that
     * gauge. For example, an rpm change sets 0x100 and only the masks that contain 0x100 run,
     * namely 0x4142 and the outer masks. A whole-object change sets 0x2, which every device mask
     * includes.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // rpm
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // throttle
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // waterTemp
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // lambda1
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // lambdaCorr
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // spkAdv
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change of the bottom toolbar binding sets 0x4. That bit is outside the outer mask
     * 0x7feb, so on its own it recomputes nothing here and only reaches the final
     * executeBindingsOn calls.
     */
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-value changes of the motor connection field set 0x8, which drives only the toolbar's
     * motor connection block.
     */
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Toolbar binding changes set 0x10, which, like 0x4, is left out of every value mask.
     */
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-value changes of the spark control flag set 0x20, which drives only the spark control
     * button's visibility.
     */
    private boolean onChangeViewModelShowSparkControl(androidx.databinding.ObservableBoolean ViewModelShowSparkControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the bind sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot swap the view model halfway
        // through one pass.
        com.telvomex.etuner.android.viewmodels.BaseTimingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowSparkControl = null;
        boolean viewModelShowSparkControlGet = false;
        int viewModelShowSparkControlViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> viewModelMotorConnection = null;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        com.telvomex.etuner.android.model.ECUDevice viewModelConnectedEcuDevice = null;
        float viewModelConnectedEcuDeviceSpkAdv = 0f;
        float viewModelConnectedEcuDeviceLambdaCorr = 0f;
        float viewModelConnectedEcuDeviceLambda1 = 0f;
        float viewModelConnectedEcuDeviceRpm = 0f;
        float viewModelConnectedEcuDeviceThrottle = 0f;
        float viewModelConnectedEcuDeviceWaterTemp = 0f;
        boolean rpmOutOfRange = false;
        boolean throttleOutOfRange = false;
        boolean waterTempOutOfRange = false;
        boolean viewModelIsDemoMode = false;
        com.telvomex.etuner.android.activities.BaseToolbarActivity viewModelMActivity = null;
        android.view.View.OnClickListener viewModelSetBaseTimingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPressSparkControlAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSetUnlockTimingAndroidViewViewOnClickListener = null;
        com.telvomex.etuner.android.model.CMapFile viewModelCMapFile = null;
        byte viewModelCMapFileGetBtim = 0;
        boolean timingLocked = false;
        boolean btimIsZero = false;
        int timingTextColor = 0;
        java.lang.String timingText = null;
        int setBaseTimingVisibility = 0;
        int unlockTimingVisibility = 0;
        int radioStateSrc = 0;
        android.graphics.drawable.Drawable sparkControlDrawable = null;

        // 0x7feb covers every bit except 0x4 and 0x10. It skips all value reads when only an
        // included toolbar binding changed.
        if ((dirtyFlags & 0x7febL) != 0) {


            // Listeners, demo mode and the activity depend only on which view model is bound, so
            // they are refreshed on a full invalidate or a view model swap.
            if ((dirtyFlags & 0x4040L) != 0) {
                if (viewModel != null) {
                    // Created once and then only retargeted; setValue returns null for a null view
                    // model, which would leave the button without a listener.
                    if (mViewModelSetBaseTimingAndroidViewViewOnClickListener == null) {
                        mViewModelSetBaseTimingAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelSetBaseTimingAndroidViewViewOnClickListener = mViewModelSetBaseTimingAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnPressSparkControlAndroidViewViewOnClickListener == null) {
                        mViewModelOnPressSparkControlAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnPressSparkControlAndroidViewViewOnClickListener = mViewModelOnPressSparkControlAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.isDemoMode
                    viewModelIsDemoMode = viewModel.isDemoMode;
                    // read viewModel.mActivity
                    viewModelMActivity = viewModel.mActivity;
                    if (mViewModelSetUnlockTimingAndroidViewViewOnClickListener == null) {
                        mViewModelSetUnlockTimingAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelSetUnlockTimingAndroidViewViewOnClickListener = mViewModelSetUnlockTimingAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // Runs for a full refresh (0x4000), a new view model (0x40), a replaced CMapFile (0x1)
            // or a btim change (0x80).
            if ((dirtyFlags & 0x40c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cMapFile
                        viewModelCMapFile = viewModel.cMapFile;
                    }
                    // Moves the slot-0 observer to the current CMapFile (or to nothing if null),
                    // so a later btim change on this object sets bits 0x1 or 0x80.
                    updateRegistration(0, viewModelCMapFile);

                    // With no CMapFile, btim stays 0, which counts as unlocked and enables the
                    // bottom toolbar buttons.
                    if (viewModelCMapFile != null) {
                        // read viewModel.cMapFile.getBtim()
                        viewModelCMapFileGetBtim = viewModelCMapFile.getBtim();
                    }

                // read viewModel.cMapFile.getBtim() > 0
                timingLocked = viewModelCMapFileGetBtim > 0;
                // read viewModel.cMapFile.getBtim() == 0
                btimIsZero = viewModelCMapFileGetBtim == 0;

                // btim is a signed byte, so three cases follow. Positive means locked: green text,
                // unlock button shown, set button hidden. Zero means unlocked with navigation
                // enabled. A negative value, such as -5, gives timingLocked false and btimIsZero
                // false: the screen shows the unlocked state but keeps back, home and right
                // disabled.
                timingTextColor = timingLocked ? (getColorFromResource(textView4, R.color.et_green)) : (getColorFromResource(textView4, R.color.colorPrimary));
                unlockTimingVisibility = timingLocked ? android.view.View.VISIBLE : android.view.View.GONE;
                timingText = timingLocked ? (textView4.getResources().getString(R.string.base_timing_ignition_timing_locked)) : (textView4.getResources().getString(R.string.base_timing_ignition_timing_unlocked));
                setBaseTimingVisibility = !timingLocked ? android.view.View.VISIBLE : android.view.View.GONE;
                // The spark control button looks active only while timing is not locked; when
                // locked it shows the disabled drawable.
                sparkControlDrawable = !timingLocked ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_advtuneidle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_advtuneidle_disabled));
                // The status image uses the OK state when locked and the not-OK state otherwise.
                radioStateSrc = timingLocked ? (Utils.RadioStateEnum.GREEN_OK.getSrc()) : (Utils.RadioStateEnum.RED_NOT_OK.getSrc());
            }
            // 0x7f42 joins the full, view model and device bits with all six reading bits (0x100
            // to 0x2000), so any single reading change re-reads the device reference first.
            if ((dirtyFlags & 0x7f42L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectedEcuDevice
                        viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                    }
                    // Moves the slot-1 observer to the current device so its field changes route
                    // to onChangeViewModelConnectedEcuDevice.
                    updateRegistration(1, viewModelConnectedEcuDevice);

                // 0x4442 is 0x4000, 0x400, 0x40 and 0x2 combined. The water temperature is
                // therefore re-read on a full refresh, a waterTemp field change, a view model swap
                // or a new device object, and never on, say, an rpm change alone.
                if ((dirtyFlags & 0x4442L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.getWaterTemp()
                        viewModelConnectedEcuDeviceWaterTemp = viewModelConnectedEcuDevice.getWaterTemp();
                    }
                    // The comparisons are strict, so a reading exactly at the low or high limit
                    // counts as in range. With no device the reading defaults to 0, which is
                    // judged against the same limits.
                    waterTempOutOfRange = viewModelConnectedEcuDeviceWaterTemp < EdevGaugesLimit.GAUGE_WATERTEMP.getLow() || viewModelConnectedEcuDeviceWaterTemp > EdevGaugesLimit.GAUGE_WATERTEMP.getHigh();
                }
                if ((dirtyFlags & 0x4842L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.getLambda1()
                        viewModelConnectedEcuDeviceLambda1 = viewModelConnectedEcuDevice.getLambda1();
                    }
                }
                // Spark advance has no range check here; it feeds only the gauge button reading.
                if ((dirtyFlags & 0x6042L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.getSpkAdv()
                        viewModelConnectedEcuDeviceSpkAdv = viewModelConnectedEcuDevice.getSpkAdv();
                    }
                }
                // Throttle follows the same pattern as water temperature, with bit 0x200 and the
                // GAUGE_TPS limits.
                if ((dirtyFlags & 0x4242L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.getThrottle()
                        viewModelConnectedEcuDeviceThrottle = viewModelConnectedEcuDevice.getThrottle();
                    }
                    throttleOutOfRange = viewModelConnectedEcuDeviceThrottle < EdevGaugesLimit.GAUGE_TPS.getLow() || viewModelConnectedEcuDeviceThrottle > EdevGaugesLimit.GAUGE_TPS.getHigh();
                }
                if ((dirtyFlags & 0x5042L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.getLambdaCorr()
                        viewModelConnectedEcuDeviceLambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                    }
                }
                // Rpm uses bit 0x100 and the GAUGE_RPM limits; its out-of-range flag drives the
                // first gauge's overlay.
                if ((dirtyFlags & 0x4142L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.getRpm()
                        viewModelConnectedEcuDeviceRpm = viewModelConnectedEcuDevice.getRpm();
                    }
                    rpmOutOfRange = viewModelConnectedEcuDeviceRpm < EdevGaugesLimit.GAUGE_RPM.getLow() || viewModelConnectedEcuDeviceRpm > EdevGaugesLimit.GAUGE_RPM.getHigh();
                }
            }
            // Bit 0x8 is set only by a whole-value change of the ObservableField, so the value is
            // re-read with get() each time.
            if ((dirtyFlags & 0x4048L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                    // Re-registers slot 3 on the current field object so set() calls on it reach
                    // onChangeViewModelMotorConnection.
                    updateRegistration(3, viewModelMotorConnection);

                    if (viewModelMotorConnection != null) {
                        // read viewModel.motorConnection.get()
                        viewModelMotorConnectionGet = viewModelMotorConnection.get();
                    }
            }
            // Visibility is GONE when the view model or the flag is null, because the boolean then
            // keeps its false default.
            if ((dirtyFlags & 0x4060L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSparkControl
                        viewModelShowSparkControl = viewModel.showSparkControl;
                    }
                    // Slot 5 observes the ObservableBoolean so toggling it sets bit 0x20.
                    updateRegistration(5, viewModelShowSparkControl);

                    if (viewModelShowSparkControl != null) {
                        // read viewModel.showSparkControl.get()
                        viewModelShowSparkControlGet = viewModelShowSparkControl.get();
                    }
                // read viewModel.showSparkControl.get() ? View.VISIBLE : View.GONE
                viewModelShowSparkControlViewVISIBLEViewGONE = viewModelShowSparkControlGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4040L) != 0) {

            // Demo mode disables the gauge button. The three buttons and the bottom toolbar's
            // activity are bound here under the same mask that computed them.
            mboundView11.setDisabled(viewModelIsDemoMode);
            this.mboundView41.setOnClick(viewModelSetBaseTimingAndroidViewViewOnClickListener);
            this.mboundView42.setOnClick(viewModelSetUnlockTimingAndroidViewViewOnClickListener);
            this.mboundView43.setOnClick(viewModelOnPressSparkControlAndroidViewViewOnClickListener);
            toolbarBottom.setActivity(viewModelMActivity);
        }
        // Same mask as the spark advance read, so the gauge button only gets a value computed in
        // this pass.
        if ((dirtyFlags & 0x6042L) != 0) {

            mboundView11.setReading(viewModelConnectedEcuDeviceSpkAdv);
        }
        // Static texts, drawables and toolbar switches depend on nothing observable, so they are
        // written only on a full refresh.
        if ((dirtyFlags & 0x4000L) != 0) {

            mboundView11.setTitle(getRoot().getResources().getString(R.string.degrees));
            mboundView41.setButtonText(getRoot().getResources().getString(R.string.base_timing_set_base_timing));
            mboundView41.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_push_button));
            mboundView42.setButtonText(getRoot().getResources().getString(R.string.base_timing_set_base_unlock));
            mboundView42.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_accept));
            mboundView43.setButtonText(getRoot().getResources().getString(R.string.text_spark_control));
            toolbar.setTitle(getRoot().getResources().getString(R.string.base_timing_title));
            toolbar.setShowExit(false);
            toolbar.setShowHelp(true);
            toolbar.setShowInfo(false);
            toolbar.setShowDocuments(false);
            toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(R.string.rpm));
            toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.throttle));
            toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.coolant));
            toolbarBottom.setFourthGaugeFormat(Utils.FloatFormat.SINGLE);
            toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(R.string.afr));
            toolbarBottom.setFifthGaugeTitle(getRoot().getResources().getString(R.string.afr_corr));
            // Five matches the five gauge titles and readings set in this method: rpm, throttle,
            // coolant, lambda1 and lambda correction.
            toolbarBottom.setGaugeListCount(5);
            toolbarBottom.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_ok_ic));
            toolbarBottom.setShowBackBtn(true);
            toolbarBottom.setShowGaugeList(true);
            toolbarBottom.setShowHomeBtn(true);
            toolbarBottom.setShowRightBtn(true);
        }
        // Uses the same mask as the timing-lock computation, so image, button visibilities, text,
        // color and navigation state always change together.
        if ((dirtyFlags & 0x40c1L) != 0) {

            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView2, radioStateSrc);
            this.mboundView41.getRoot().setVisibility(setBaseTimingVisibility);
            this.mboundView42.getRoot().setVisibility(unlockTimingVisibility);
            this.mboundView43.setImageDrawable(sparkControlDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, timingText);
            this.textView4.setTextColor(timingTextColor);
            // Back, home and right are enabled only when btim is exactly 0, so a locked screen
            // cannot be left through these buttons.
            toolbarBottom.setBackBtnEnabled(btimIsZero);
            toolbarBottom.setHomeBtnEnabled(btimIsZero);
            toolbarBottom.setRightBtnEnabled(btimIsZero);
        }
        // Spark control visibility is kept apart from the lock state, which only swaps its
        // drawable.
        if ((dirtyFlags & 0x4060L) != 0) {

            this.mboundView43.getRoot().setVisibility(viewModelShowSparkControlViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4048L) != 0) {

            toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Each gauge pairs its reading with its overlay flag under the mask used to compute both,
        // so the overlay never lags behind the reading.
        if ((dirtyFlags & 0x4142L) != 0) {

            toolbarBottom.setFirstGaugeOverlay(rpmOutOfRange);
            toolbarBottom.setFirstGaugeReading(viewModelConnectedEcuDeviceRpm);
        }
        if ((dirtyFlags & 0x4242L) != 0) {

            toolbarBottom.setSecondGaugeReading(viewModelConnectedEcuDeviceThrottle);
            toolbarBottom.setSecondGaugeOverlay(throttleOutOfRange);
        }
        if ((dirtyFlags & 0x4442L) != 0) {

            toolbarBottom.setThirdGaugeOverlay(waterTempOutOfRange);
            toolbarBottom.setThirdGaugeReading(viewModelConnectedEcuDeviceWaterTemp);
        }
        // The fourth and fifth gauges get readings only, with no overlay; the fourth uses the
        // single-decimal format set in the full-refresh block.
        if ((dirtyFlags & 0x4842L) != 0) {

            toolbarBottom.setFourthGaugeReading(viewModelConnectedEcuDeviceLambda1);
        }
        if ((dirtyFlags & 0x5042L) != 0) {

            toolbarBottom.setFifthGaugeReading(viewModelConnectedEcuDeviceLambdaCorr);
        }
        // Flushes pending bindings in every child binding after this binding's values are written,
        // so the children render with the values just set.
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click is forwarded to; it is replaced on each rebind that reads a
         * non-null view model.
         */
        private com.telvomex.etuner.android.viewmodels.BaseTimingViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener, and onClick is
         * then never reached with a null target.
         */
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.BaseTimingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the view model's set-base-timing handler.
            value.setBaseTiming(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to the spark control handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.BaseTimingViewModel value;
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.BaseTimingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPressSparkControl(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to the unlock timing handler; this button is visible only
     * while btim is positive.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.BaseTimingViewModel value;
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.BaseTimingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.setUnlockTiming(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
