/*
 * Binds an air/fuel-ratio settings screen for the sw500dp layout to its view model: three speed
 * buttons with text labels, two stepper sub-layouts, a top toolbar and a bottom toolbar with five
 * gauges. Setting the view model, a change on one of its observed objects, or invalidateAll
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. Bits up to 0x8000 record outside changes,
 * while higher bits are set on a local copy during a pass to remember which side of each
 * comparison was taken, so later steps read only the values they need. Included bindings for the
 * toolbars and steppers are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvomex.etuner.android.R;

/**
 * Concrete binding for the sw500dp variant of the screen; views found by tag are kept as private
 * fields here, while views passed to the super constructor are reached through inherited fields
 * such as center, right, toolbar and toolbarBottom.
 */
public class ActivityAirFuelRatiosAdvanceBindingSw500dpImpl extends ActivityAirFuelRatiosAdvanceBinding  {

    /**
     * Maps included layouts to binding slots. The two toolbars included under the root (slot 0)
     * land in slots 9 and 10, and the stepper layouts included under the views in slots 1 and 2
     * land in slots 11 and 12. The size 20 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {9, 10},
            new int[] {R.layout.view_toolbar_bottom,
                R.layout.view_toolbar_top});
        sIncludes.setIncludes(1, 
            new String[] {"view_stepper"},
            new int[] {11},
            new int[] {R.layout.view_stepper});
        sIncludes.setIncludes(2, 
            new String[] {"view_stepper"},
            new int[] {12},
            new int[] {R.layout.view_stepper});
        // Views found by resource id rather than by tag take slots 13 to 19, and every one of
        // these slots is handed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.left, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.slow, 17);
        sViewsWithIds.put(R.id.medium, 18);
        sViewsWithIds.put(R.id.fast, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stepper bindings from slots 11 and 12; mboundView1 shows the closedLoop stepper and
     * mboundView2 the selfLearn stepper, and both are set to orange on a full rebind.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView1;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView2;
    /**
     * Buttons 3, 5 and 7 pair with labels 4, 6 and 8; each pair shares one click listener, but
     * only the button's background shows which speed is selected.
     */
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView6;
    @NonNull
    private final android.widget.ImageButton mboundView7;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView8;
    // variables
    private com.telvomex.etuner.android.databinding.ActivityAirFuelRatiosAdvanceBindingSw500dpImpl.OnClickListenerImpl mViewModelToggleFastAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first bind that has a view model and are reused
     * afterwards; each pass only re-points them at the current view model.
     */
    private com.telvomex.etuner.android.databinding.ActivityAirFuelRatiosAdvanceBindingSw500dpImpl.OnClickListenerImpl1 mViewModelToggleSlowAndroidViewViewOnClickListener;
    private com.telvomex.etuner.android.databinding.ActivityAirFuelRatiosAdvanceBindingSw500dpImpl.OnClickListenerImpl2 mViewModelToggleMediumAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into 20 slots before the private constructor casts them: 0
     * is the root, 1–8 are tagged views, 9–12 are included bindings and 13–19 are views with ids.
     */
    public ActivityAirFuelRatiosAdvanceBindingSw500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of observable local fields, matching localFieldId 0 to 6 in
     * onFieldChange. Each cast must match the view type the layout puts in that slot, or
     * construction throws ClassCastException.
     */
    private ActivityAirFuelRatiosAdvanceBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (me.grantland.widget.AutofitTextView) bindings[16]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[10]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        this.center.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[11];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[12];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.grantland.widget.AutofitTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (me.grantland.widget.AutofitTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (me.grantland.widget.AutofitTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.right.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; until this call mDirtyFlags holds -1, and invalidateAll
        // replaces that with 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x8000 is part of every mask tested in
                // executeBindings, so any bits pending before this call are covered by the full
                // rebind it forces.
                mDirtyFlags = 0x8000L;
        }
        // Each included binding gets its own full invalidation; requestRebind then schedules this
        // binding's pass, which ends by executing theirs.
        toolbarBottom.invalidateAll();
        toolbar.invalidateAll();
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers use. After that, the four included
        // bindings are asked in turn, and the first one with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 172 is accepted, the same id setViewModel announces. Any other id
        // leaves the binding unchanged and returns false, so the caller can tell it was not
        // handled.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask that reads the view model, so a new view model recomputes
            // listeners, steppers, gauge values and speed buttons. With null, every read falls
            // back to 0, false or null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the four included bindings so that their lifecycle-aware
        // observers follow it too.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 cMapFile, 1 connectedEcuDevice,
        // 2 closedLoop, 4 motorConnection and 6 selfLearn, while 3 and 5 carry the two toolbar
        // bindings. Returning true marks the change as needing a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 2 :
                return onChangeViewModelClosedLoop((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 3 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 5 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSelfLearn((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets 0x1. Field 153 sets 0x100, which only
     * masks 0x8181 and 0xb183 contain, so it refreshes the slspd buttons without redoing the
     * induction-type work under 0xb083.
     */
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each observed ECU field to its own bit so only the dependent gauge is refreshed: 91 to
     * 0x200 (fifth gauge, mask 0x8282), 116 to 0x400 (first, 0x8482), 88 to 0x800 (fourth,
     * 0x8882), 9 and 170 to 0x1000 and 0x2000 (second, 0xb083), 78 to 0x4000 (third, 0xc082).
     * fieldId 0 sets 0x2, which all five masks contain.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change counts here; 0x4 falls in mask 0x8084, which re-reads closedLoop
     * and hands it to mboundView1 again.
     */
    private boolean onChangeViewModelClosedLoop(com.telvomex.etuner.android.utils.Stepper ViewModelClosedLoop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which no mask in executeBindings tests, so the pass this triggers does no
     * view-model reads and only re-executes the included bindings at its end.
     */
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 falls in mask 0x8090, which re-reads motorConnection.get() and passes the value to the
     * top toolbar.
     */
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the bottom toolbar, 0x20 is tested by no mask, so the resulting pass only runs the
     * included bindings.
     */
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 falls in mask 0x80c0, which re-reads selfLearn and hands it to mboundView2.
     */
    private boolean onChangeViewModelSelfLearn(com.telvomex.etuner.android.utils.Stepper ViewModelSelfLearn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive while this pass runs set fresh
        // bits and cause another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel viewModel = mViewModel;
        com.telvomex.etuner.android.model.CMapFile viewModelCMapFile = null;
        int viewModelCMapFileSlspd = 0;
        boolean viewModelCMapFileSlspdEq0 = false;
        boolean viewModelCMapFileSlspdEq1 = false;
        boolean viewModelCMapFileSlspdEq2 = false;
        int viewModelCMapFileInductionType = 0;
        boolean viewModelCMapFileInductionTypeEq0 = false;
        com.telvomex.etuner.android.model.ECUDevice viewModelConnectedEcuDevice = null;
        float viewModelConnectedEcuDeviceInjection = 0f;
        float viewModelConnectedEcuDeviceLambda1 = 0f;
        boolean viewModelConnectedEcuDeviceLambda1LtLow = false;
        boolean viewModelConnectedEcuDeviceLambda1GtHigh = false;
        float viewModelConnectedEcuDeviceLambdaSetP = 0f;
        float viewModelConnectedEcuDeviceRpm = 0f;
        boolean viewModelConnectedEcuDeviceRpmLtLow = false;
        boolean viewModelConnectedEcuDeviceRpmGtHigh = false;
        float viewModelConnectedEcuDeviceAirBoxPress = 0f;
        boolean viewModelConnectedEcuDeviceAirBoxPressLtLow = false;
        boolean viewModelConnectedEcuDeviceAirBoxPressGtHigh = false;
        boolean viewModelConnectedEcuDeviceAirBoxPressOutOfRange = false;
        float viewModelConnectedEcuDeviceVacBoost = 0f;
        boolean viewModelConnectedEcuDeviceVacBoostLtLow = false;
        boolean viewModelConnectedEcuDeviceVacBoostGtHigh = false;
        boolean viewModelConnectedEcuDeviceVacBoostOutOfRange = false;
        boolean secondGaugeOverlay = false;
        com.telvomex.etuner.android.utils.Stepper viewModelClosedLoop = null;
        com.telvomex.etuner.android.utils.Stepper viewModelSelfLearn = null;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> viewModelMotorConnection = null;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        com.telvomex.etuner.android.activities.BaseToolbarActivity viewModelActivity = null;
        android.view.View.OnClickListener viewModelToggleFastAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleMediumAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleSlowAndroidViewViewOnClickListener = null;
        int utilsRadioStateEnumGREENSrc = 0;
        int utilsRadioStateEnumGREYSrc = 0;

        // 0xffd7 is every outside bit except 0x8 and 0x20, so changes coming only from the toolbar
        // bindings skip all view-model reads.
        if ((dirtyFlags & 0xffd7L) != 0) {

            // The listeners and the activity depend only on the view model itself (0x80) or a full
            // rebind (0x8000). With a null view model they stay null, and the later
            // setOnClickListener calls clear the clicks.
            if ((dirtyFlags & 0x8080L) != 0) {

                if (viewModel != null) {
                    // read viewModel::toggleFast
                    viewModelToggleFastAndroidViewViewOnClickListener = (((mViewModelToggleFastAndroidViewViewOnClickListener == null) ? (mViewModelToggleFastAndroidViewViewOnClickListener = new com.telvomex.etuner.android.databinding.ActivityAirFuelRatiosAdvanceBindingSw500dpImpl.OnClickListenerImpl()) : mViewModelToggleFastAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toggleSlow
                    viewModelToggleSlowAndroidViewViewOnClickListener = (((mViewModelToggleSlowAndroidViewViewOnClickListener == null) ? (mViewModelToggleSlowAndroidViewViewOnClickListener = new com.telvomex.etuner.android.databinding.ActivityAirFuelRatiosAdvanceBindingSw500dpImpl.OnClickListenerImpl1()) : mViewModelToggleSlowAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.mActivity
                    viewModelActivity = viewModel.mActivity;
                    // read viewModel::toggleMedium
                    viewModelToggleMediumAndroidViewViewOnClickListener = (((mViewModelToggleMediumAndroidViewViewOnClickListener == null) ? (mViewModelToggleMediumAndroidViewViewOnClickListener = new com.telvomex.etuner.android.databinding.ActivityAirFuelRatiosAdvanceBindingSw500dpImpl.OnClickListenerImpl2()) : mViewModelToggleMediumAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0xb183 covers both the speed buttons (0x8181) and the second gauge (0xb083).
            // updateRegistration moves slot 0's observer to the current cMapFile, which may be
            // null.
            if ((dirtyFlags & 0xb183L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cMapFile
                    viewModelCMapFile = viewModel.cMapFile;
                }
                updateRegistration(0, viewModelCMapFile);

                // A null cMapFile leaves slspd at 0, so only the test against 0 holds: the button
                // in mboundView7 turns green and the other two grey.
                if ((dirtyFlags & 0x8181L) != 0) {

                        if (viewModelCMapFile != null) {
                            // read viewModel.cMapFile.getSlspd()
                            viewModelCMapFileSlspd = viewModelCMapFile.getSlspd();
                        }


                        // read viewModel.cMapFile.getSlspd() == 1
                        viewModelCMapFileSlspdEq1 = viewModelCMapFileSlspd == 1;
                        // read viewModel.cMapFile.getSlspd() == 0
                        viewModelCMapFileSlspdEq0 = viewModelCMapFileSlspd == 0;
                        // read viewModel.cMapFile.getSlspd() == 2
                        viewModelCMapFileSlspdEq2 = viewModelCMapFileSlspd == 2;
                    // Each comparison result is stored as one of two higher bits on the local
                    // copy: 0x20000/0x10000 for slspd == 1, 0x20000000/0x10000000 for 0 and
                    // 0x8000000/0x4000000 for 2. Later tests use the true bits to fetch the green
                    // source and the false bits to fetch the grey one.
                    if ((dirtyFlags & 0x8181L) != 0) {
                        if (viewModelCMapFileSlspdEq1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x8181L) != 0) {
                        if (viewModelCMapFileSlspdEq0) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x8181L) != 0) {
                        if (viewModelCMapFileSlspdEq2) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                }
                // Induction type decides which reading feeds the second gauge; a null cMapFile
                // reads as 0 and picks the air box side.
                if ((dirtyFlags & 0xb083L) != 0) {

                        if (viewModelCMapFile != null) {
                            // read viewModel.cMapFile.getInductionType()
                            viewModelCMapFileInductionType = viewModelCMapFile.getInductionType();
                        }


                        // read viewModel.cMapFile.getInductionType() == 0
                        viewModelCMapFileInductionTypeEq0 = viewModelCMapFileInductionType == 0;
                    // Two bits are set per outcome: 0x800000 or 0x400000 decides which raw reading
                    // is fetched, and 0x200000000 or 0x100000000 decides which range check and
                    // overlay are computed.
                    if ((dirtyFlags & 0xb083L) != 0) {
                        if (viewModelCMapFileInductionTypeEq0) {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                }
            }
            // 0xce82 holds the ECU bits for the first, third, fourth and fifth gauges. The second
            // gauge's bits 0x1000 and 0x2000 and the cMapFile bit 0x1 are absent, which is why the
            // device is read again further down.
            if ((dirtyFlags & 0xce82L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(1, viewModelConnectedEcuDevice);

                // Injection feeds the third gauge and has no range check, so it only needs its own
                // bit 0x4000, the device bits or the view-model bits.
                if ((dirtyFlags & 0xc082L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.getInjection()
                            viewModelConnectedEcuDeviceInjection = viewModelConnectedEcuDevice.getInjection();
                        }
                }
                if ((dirtyFlags & 0x8882L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.getLambda1()
                            viewModelConnectedEcuDeviceLambda1 = viewModelConnectedEcuDevice.getLambda1();
                        }


                        // read viewModel.connectedEcuDevice.getLambda1() < EdevGaugesLimit.GAUGE_AFR.getLow()
                        viewModelConnectedEcuDeviceLambda1LtLow = viewModelConnectedEcuDeviceLambda1 < com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_AFR.getLow();
                    // The high-limit test runs later only under 0x1000000 (reading not below low).
                    // So for a reading below the low limit, the high limit is never read and the
                    // overlay is true at once.
                    if ((dirtyFlags & 0x8882L) != 0) {
                        if (viewModelConnectedEcuDeviceLambda1LtLow) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }
                // The AFR target feeds the fifth gauge as a plain reading with no overlay.
                if ((dirtyFlags & 0x8282L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.getLambdaSetP()
                            viewModelConnectedEcuDeviceLambdaSetP = viewModelConnectedEcuDevice.getLambdaSetP();
                        }
                }
                if ((dirtyFlags & 0x8482L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.getRpm()
                            viewModelConnectedEcuDeviceRpm = viewModelConnectedEcuDevice.getRpm();
                        }


                        // read viewModel.connectedEcuDevice.getRpm() < EdevGaugesLimit.GAUGE_RPM.getLow()
                        viewModelConnectedEcuDeviceRpmLtLow = viewModelConnectedEcuDeviceRpm < com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_RPM.getLow();
                    // Same split as the lambda check: 0x80000 for below low, 0x40000 for the rest,
                    // and only 0x40000 triggers the high-limit test.
                    if ((dirtyFlags & 0x8482L) != 0) {
                        if (viewModelConnectedEcuDeviceRpmLtLow) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
            }
            // Re-registering slot 2 keeps observing whichever stepper the current view model
            // holds, so whole-object changes on it come back as bit 0x4.
            if ((dirtyFlags & 0x8084L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closedLoop
                        viewModelClosedLoop = viewModel.closedLoop;
                    }
                    updateRegistration(2, viewModelClosedLoop);
            }
            // A null view model or a null field leaves the connection value null, and that null is
            // still passed to the toolbar.
            if ((dirtyFlags & 0x8090L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                    updateRegistration(4, viewModelMotorConnection);


                    if (viewModelMotorConnection != null) {
                        // read viewModel.motorConnection.get()
                        viewModelMotorConnectionGet = viewModelMotorConnection.get();
                    }
            }
            // Slot 6 follows the current selfLearn stepper the same way slot 2 follows closedLoop.
            if ((dirtyFlags & 0x80c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selfLearn
                        viewModelSelfLearn = viewModel.selfLearn;
                    }
                    updateRegistration(6, viewModelSelfLearn);
            }
        }
        // The green source is needed when any of the three slspd tests is true. For slspd 1, the
        // test against 1 is true, so green is fetched here, and the other two tests are false, so
        // grey is fetched below as well.
        if ((dirtyFlags & 0x28020000L) != 0) {
            // read Utils.RadioStateEnum.GREEN.getSrc()
            utilsRadioStateEnumGREENSrc = com.telvomex.etuner.android.utils.Utils.RadioStateEnum.GREEN.getSrc();
        }
        // The grey source is needed when any slspd test is false, which holds for every slspd
        // value since at most one test can be true.
        if ((dirtyFlags & 0x14010000L) != 0) {
            // read Utils.RadioStateEnum.GREY.getSrc()
            utilsRadioStateEnumGREYSrc = com.telvomex.etuner.android.utils.Utils.RadioStateEnum.GREY.getSrc();
        }
        // Only reached when rpm is not below the low limit, so that overlay is low-or-high without
        // evaluating both limits every time.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read viewModel.connectedEcuDevice.getRpm() > EdevGaugesLimit.GAUGE_RPM.getHigh()
            viewModelConnectedEcuDeviceRpmGtHigh = viewModelConnectedEcuDeviceRpm > com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_RPM.getHigh();
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read viewModel.connectedEcuDevice.getLambda1() > EdevGaugesLimit.GAUGE_AFR.getHigh()
            viewModelConnectedEcuDeviceLambda1GtHigh = viewModelConnectedEcuDeviceLambda1 > com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_AFR.getHigh();
        }
        // Reached on any induction outcome bit. The device is read and slot 1 re-registered here
        // because, when only cMapFile or ECU fields 9 or 170 changed, the block above did not load
        // it.
        if ((dirtyFlags & 0x300c00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(1, viewModelConnectedEcuDevice);

            // Air box pressure is fetched only when induction type is 0; otherwise it stays 0 and
            // only vac/boost is read.
            if ((dirtyFlags & 0x200800000L) != 0) {

                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.getAirBoxPress()
                        viewModelConnectedEcuDeviceAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                    }

                if ((dirtyFlags & 0x200000000L) != 0) {

                        // read viewModel.connectedEcuDevice.getAirBoxPress() < EdevGaugesLimit.GAUGE_VACUUM.getLow()
                        viewModelConnectedEcuDeviceAirBoxPressLtLow = viewModelConnectedEcuDeviceAirBoxPress < com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACUUM.getLow();
                    if ((dirtyFlags & 0x200000000L) != 0) {
                        if (viewModelConnectedEcuDeviceAirBoxPressLtLow) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                }
            }
            // Vac/boost is fetched only when induction type is not 0; the two branches never both
            // run in one pass.
            if ((dirtyFlags & 0x100400000L) != 0) {

                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.getVacBoost()
                        viewModelConnectedEcuDeviceVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                    }

                if ((dirtyFlags & 0x100000000L) != 0) {

                        // read viewModel.connectedEcuDevice.getVacBoost() < EdevGaugesLimit.GAUGE_VACBOOST.getLow()
                        viewModelConnectedEcuDeviceVacBoostLtLow = viewModelConnectedEcuDeviceVacBoost < com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                    if ((dirtyFlags & 0x100000000L) != 0) {
                        if (viewModelConnectedEcuDeviceVacBoostLtLow) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
            }
        }
        // Only reached when vac/boost is not below its low limit (bit 0x100000).
        if ((dirtyFlags & 0x100000L) != 0) {
            // read viewModel.connectedEcuDevice.getVacBoost() > EdevGaugesLimit.GAUGE_VACBOOST.getHigh()
            viewModelConnectedEcuDeviceVacBoostGtHigh = viewModelConnectedEcuDeviceVacBoost > com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
        }
        // Only reached when air box pressure is not below its low limit (bit 0x40000000).
        if ((dirtyFlags & 0x40000000L) != 0) {
            // read viewModel.connectedEcuDevice.getAirBoxPress() > EdevGaugesLimit.GAUGE_VACUUM.getHigh()
            viewModelConnectedEcuDeviceAirBoxPressGtHigh = viewModelConnectedEcuDeviceAirBoxPress > com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACUUM.getHigh();
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            // vacuum/boost reading outside its gauge limits
            viewModelConnectedEcuDeviceVacBoostOutOfRange = viewModelConnectedEcuDeviceVacBoostLtLow ? true : viewModelConnectedEcuDeviceVacBoostGtHigh;
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            // air box pressure outside its gauge limits
            viewModelConnectedEcuDeviceAirBoxPressOutOfRange = viewModelConnectedEcuDeviceAirBoxPressLtLow ? true : viewModelConnectedEcuDeviceAirBoxPressGtHigh;
        }
        // Example: with induction type 0 and air box pressure below GAUGE_VACUUM's low limit,
        // 0x80000000 is set and the high check is skipped. The overlay becomes true, and the
        // vac/boost values stay at their defaults.
        if ((dirtyFlags & 0xb083L) != 0) {
            // induction type 0 shows the air box pressure, otherwise vacuum/boost
            secondGaugeOverlay = viewModelCMapFileInductionTypeEq0 ? viewModelConnectedEcuDeviceAirBoxPressOutOfRange : viewModelConnectedEcuDeviceVacBoostOutOfRange;
        }

        // Static configuration of the toolbars and steppers, applied only on a full rebind
        // (0x8000), such as the first pass after construction.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.mboundView1.setIsOrange(true);
            this.mboundView2.setIsOrange(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.text_air_fuel_ratios_fragment_advance));
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setShowDocuments(false);
            this.toolbarBottom.setFifthGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setFifthGaugeTitle(getRoot().getResources().getString(R.string.afr_target));
            this.toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(R.string.rpm));
            this.toolbarBottom.setFourthGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(R.string.afr));
            // Five gauges, titled in order rpm, manifold, injection, afr and afr target. The
            // second, fourth and fifth use SINGLE format, the third uses DOUBLE, and the first
            // gets no format here.
            this.toolbarBottom.setGaugeListCount(5);
            this.toolbarBottom.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_ok_ic));
            this.toolbarBottom.setSecondGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.manifold));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowGaugeList(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
            this.toolbarBottom.setThirdGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.DOUBLE);
            this.toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.injection));
        }
        if ((dirtyFlags & 0x8084L) != 0) {

            this.mboundView1.setStepper(viewModelClosedLoop);
        }
        if ((dirtyFlags & 0x80c0L) != 0) {

            this.mboundView2.setStepper(viewModelSelfLearn);
        }
        // Each button and its label share one listener: 3 and 4 call toggleSlow, 5 and 6 call
        // toggleMedium, and 7 and 8 call toggleFast.
        if ((dirtyFlags & 0x8080L) != 0) {

            this.mboundView3.setOnClickListener(viewModelToggleSlowAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelToggleSlowAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelToggleMediumAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelToggleMediumAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelToggleFastAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelToggleFastAndroidViewViewOnClickListener);
            this.toolbarBottom.setActivity(viewModelActivity);
        }
        // Button 3 is green only for slspd 2, button 5 only for 1 and button 7 only for 0. A value
        // outside 0–2 leaves all three grey.
        if ((dirtyFlags & 0x8181L) != 0) {

            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView3, (viewModelCMapFileSlspdEq2) ? (utilsRadioStateEnumGREENSrc) : (utilsRadioStateEnumGREYSrc));
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView5, (viewModelCMapFileSlspdEq1) ? (utilsRadioStateEnumGREENSrc) : (utilsRadioStateEnumGREYSrc));
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView7, (viewModelCMapFileSlspdEq0) ? (utilsRadioStateEnumGREENSrc) : (utilsRadioStateEnumGREYSrc));
        }
        if ((dirtyFlags & 0x8090L) != 0) {

            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        if ((dirtyFlags & 0x8282L) != 0) {

            this.toolbarBottom.setFifthGaugeReading(viewModelConnectedEcuDeviceLambdaSetP);
        }
        if ((dirtyFlags & 0x8482L) != 0) {

            this.toolbarBottom.setFirstGaugeReading(viewModelConnectedEcuDeviceRpm);
            // The overlay is true when rpm lies below GAUGE_RPM's low limit or above its high
            // limit; a reading exactly on either limit shows no overlay.
            this.toolbarBottom.setFirstGaugeOverlay((viewModelConnectedEcuDeviceRpmLtLow) ? (true) : (viewModelConnectedEcuDeviceRpmGtHigh));
        }
        if ((dirtyFlags & 0x8882L) != 0) {

            this.toolbarBottom.setFourthGaugeReading(viewModelConnectedEcuDeviceLambda1);
            // Same rule as the first gauge, using GAUGE_AFR's limits on the lambda reading.
            this.toolbarBottom.setFourthGaugeOverlay((viewModelConnectedEcuDeviceLambda1LtLow) ? (true) : (viewModelConnectedEcuDeviceLambda1GtHigh));
        }
        if ((dirtyFlags & 0xb083L) != 0) {

            // The reading not chosen by induction type was never fetched and is 0, so the choice
            // here must match the branch taken above.
            this.toolbarBottom.setSecondGaugeReading((viewModelCMapFileInductionTypeEq0) ? (viewModelConnectedEcuDeviceAirBoxPress) : (viewModelConnectedEcuDeviceVacBoost));
            this.toolbarBottom.setSecondGaugeOverlay(secondGaugeOverlay);
        }
        if ((dirtyFlags & 0xc082L) != 0) {

            // With a null device, or a null view model, the third gauge receives 0.
            this.toolbarBottom.setThirdGaugeReading(viewModelConnectedEcuDeviceInjection);
        }
        // Included bindings run their own pending work after this binding has pushed its values
        // into them, so they render the values set above in the same pass.
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model the click is forwarded to; replaced on each pass through setValue.
         */
        private com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel value;
        /**
         * Returns null for a null view model so the view ends up with no listener; otherwise it
         * returns this same instance, now pointing at the new model.
         */
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and the clicked view to toggleFast on the current view model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleFast(arg0); 
        }
    }
    /**
     * Same forwarding scheme as OnClickListenerImpl, but for toggleSlow, used by button 3 and
     * label 4.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel value;
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleSlow(arg0); 
        }
    }
    /**
     * Same forwarding scheme again, for toggleMedium, used by button 5 and label 6.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel value;
        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleMedium(arg0); 
        }
    }
}
