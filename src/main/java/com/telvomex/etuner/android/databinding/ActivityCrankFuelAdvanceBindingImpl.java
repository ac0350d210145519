/*
 * Turns a CrankFuelAdvanceViewModel into view state for the crank fuel advance screen and keeps
 * that state current. Each change source sets its own bit in mDirtyFlags: the view model, its
 * cMapFile, connectedEcuDevice and motorConnection, and the two toolbar bindings. One further bit,
 * 0x1000, stands for a full refresh. executeBindings takes and clears those bits under the
 * object's lock, reads only what the set bits call for, derives the coolant bands, the
 * out-of-range overlays and the manifold reading, and writes them to the band buttons, the
 * toolbars and the stepper list. The three child bindings are invalidated, given the lifecycle
 * owner and executed together with this one, and hasPendingBindings reports true while any of the
 * four still has work.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the crank fuel advance screen, as the cold start enrichment advance screen is bound. It
 * lights one of seven coolant band buttons, feeds five gauges in the bottom toolbar and passes the
 * seven steppers to the included stepper layout.
 */
public class ActivityCrankFuelAdvanceBindingImpl extends ActivityCrankFuelAdvanceBinding  {

    /**
     * Shared by every instance. It tells mapBindings which slots hold included layouts, so those
     * slots receive child bindings rather than plain views. The static block always builds it, so
     * it is never null once the class is loaded.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices for views that carry no binding tag. mapBindings puts each
     * view it finds into the slot given here, and the constructor then casts from those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 15 slots, indices 0 to 14. Each view or included binding below is looked up by its
        // fixed index, so the indices here, the casts in the constructor and the count passed to
        // mapBindings must all agree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root, index 0, includes the top toolbar at slot 9 and the bottom toolbar at slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top", "view_toolbar_bottom"},
            new int[] {9, 10},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_top,
                com.telvomex.etuner.android.R.layout.view_toolbar_bottom});
        // View 8 is a container, and its included list of seven steppers sits at slot 11, not at 8.
        sIncludes.setIncludes(8, 
            new String[] {"view_stepper_list_horizontal"},
            new int[] {11},
            new int[] {com.telvomex.etuner.android.R.layout.view_stepper_list_horizontal});
        // Views found by id rather than by tag fill the remaining slots 12, 13 and 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.left, 12);
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.view, 13);
        // indicator_lights in slot 14 becomes the first view passed to the base constructor, so
        // the order of arguments there follows the slot numbers set here.
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.indicator_lights, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Buttons one to seven are not fields of the base class. This binding keeps them here only to
     * set their backgrounds, one coolant band per button.
     */
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView1;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView2;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView3;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView4;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView5;
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView6;
    /**
     * The highest band button. Its colour is worked out by calling getSrc() directly, not from the
     * GREEN and GREY values cached for the other six.
     */
    @NonNull
    private final com.telvomex.etuner.android.utils.ImageButtonSquare mboundView7;
    /**
     * Receives the stepper list and the lifecycle owner. It is invalidated, checked for pending
     * work and executed alongside the two toolbars.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperListHorizontalBinding mboundView8;

    /**
     * mapBindings walks the inflated root once and fills a 15-element array by slot, so the
     * private constructor only has to cast and tag. root must come from this screen's layout, so
     * that each slot holds the type it is cast to.
     */
    public ActivityCrankFuelAdvanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The order of steps matters here. The base constructor receives the named views first. Each
     * plain view then has its lookup tag cleared, the child bindings are linked to this parent,
     * and the root is tagged so the binding can be found from its root view.
     */
    private ActivityCrankFuelAdvanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, and it matches the five cases in onFieldChange.
        // Index 14 is indicator_lights, 12 is left, 8 is right, 9 and 10 are the toolbars, and 13
        // is view.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[9]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[10]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views were found by their tags in mapBindings. Once each one is held in a field, its
        // tag is cleared so the view no longer carries it.
        this.mboundView1 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.telvomex.etuner.android.utils.ImageButtonSquare) bindings[7];
        this.mboundView7.setTag(null);
        // The cast is to the included binding, so the index must stay 11. bindings[8] holds the
        // RelativeLayout that the base class keeps as right.
        this.mboundView8 = (com.telvomex.etuner.android.databinding.ViewStepperListHorizontalBinding) bindings[11];
        // Links the child to this parent. A rebind requested by the child is then passed up
        // through this binding instead of being run on its own.
        setContainedBinding(this.mboundView8);
        // right is the container of the stepper list. Only its tag is cleared, because
        // executeBindings never writes to it.
        this.right.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // This comes last, after every field is assigned, because it touches toolbar,
        // toolbarBottom and mboundView8. The first pass therefore runs with the full-refresh bit
        // set.
        invalidateAll();
    }

    /**
     * Assigns the full-refresh bit rather than ORing it in. Every mask in executeBindings contains
     * 0x1000, so the next pass recomputes every value and also applies the titles and fixed
     * toolbar options that only this bit triggers. When called from the constructor, it also
     * replaces the all-ones start value of mDirtyFlags with this single bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The children are invalidated before requestRebind. The single pass that follows ends by
        // executing each child, and each child then finds itself dirty as well.
        toolbar.invalidateAll();
        toolbarBottom.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks each child in turn, stopping
     * at the first that is dirty. It returns false only when this binding and all three children
     * are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than 172 returns false and leaves the binding unchanged. A caller setting
     * variables by id can use this to tell which ones the layout knows.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172: viewModel
        if (172 == variableId) {
            // The cast throws if the value for id 172 is not a
            // CrankFuelAdvanceViewModel.
            setViewModel((com.telvomex.etuner.android.viewmodels.CrankFuelAdvanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which every data mask in executeBindings contains, so a new view model rereads
     * cMapFile, the device, motorConnection, activity and stepperList. The titles and fixed
     * toolbar options are not applied again, since they need 0x1000. A null view model is
     * accepted: its induction type then reads as 0, so the third gauge takes the air box path and
     * shows 0f.
     */
    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.CrankFuelAdvanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding learn that its viewModel property changed. The dirty bit is
        // already set by then, so a pass triggered from there sees it.
        notifyPropertyChanged(172);
        // Schedules a pass instead of running one now, so several setters called before the next
        // frame share a single executeBindings.
        super.requestRebind();
    }

    /**
     * Passes the same owner to all three children, so LiveData bound inside the toolbars and the
     * stepper list follow the screen's lifecycle just as this binding does.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot under which the changed object was registered. Slots 0, 1 and 3 are
     * the ones given to updateRegistration in executeBindings, and slots 2 and 4 carry the two
     * toolbar bindings. A true result tells the base class that something became dirty, which
     * leads it to request a rebind.
     */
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
        }
        // An unknown slot returns false, so no pass is scheduled.
        return false;
    }
    /**
     * Only field id 0, the whole-object change, sets 0x1, which lies in the 0x1c23L masks. The
     * induction type is then reread and the third gauge's reading and overlay are recomputed. Any
     * other id returns false and leaves everything as it was.
     */
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2, which is in every device mask, so all five gauges and the band buttons
     * refresh. A single property id sets only its own bit. For example, waterTemp (173) sets 0x80,
     * which falls only in 0x1febL, 0x13e2L and 0x10a2L, so only the coolant bands and the first
     * gauge are recomputed.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // lambdaCorr
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // waterTemp
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // lambda1
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // injection
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // airBoxPress
        else if (fieldId == 9) {
            // 0x400 is in 0x1febL and 0x1c23L but not in 0x13e2L. The first device read is
            // therefore skipped, and the device is read again in the later block that the
            // induction type selects.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // vacBoost
        else if (fieldId == 170) {
            // Like the air box bit, 0x800 reaches the manifold path only. If the induction type
            // selects the air box, the third gauge is recomputed from air box pressure even though
            // vac boost was the value that changed.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 appears in none of the masks in executeBindings. A change reported by the bottom toolbar
     * therefore causes a pass in which only the child executions at the end do any work.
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
     * 0x8 is in 0x1febL and 0x1028L only. The value is fetched again with get() and handed to the
     * top toolbar, and no gauge or band is touched.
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
     * As with the bottom toolbar, 0x10 matches no mask, so only the three child executions do work
     * in that pass.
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
     * Copies and zeroes mDirtyFlags inside the lock, then works on the local copy. A change that
     * arrives during the pass therefore sets bits for the next pass instead of being lost. Bits
     * above 0x1000 are set here only on the local copy, as markers of which side of a comparison
     * was taken, so later blocks compute just the values that side needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.telvomex.etuner.android.viewmodels.CrankFuelAdvanceViewModel viewModel = mViewModel;
        // Each local starts at null, 0 or false. When the block that would fill a local is
        // skipped, the setter that would use it is skipped by the same mask, so no view receives
        // the default by mistake.
        com.telvomex.etuner.android.model.CMapFile viewModelCMapFile = null;
        byte viewModelCMapFileInductionType = 0;
        boolean viewModelCMapFileInductionTypeNoInd = false;
        com.telvomex.etuner.android.model.ECUDevice viewModelConnectedEcuDevice = null;
        float viewModelConnectedEcuDeviceWaterTemp = 0f;
        boolean viewModelConnectedEcuDeviceWaterTempAtLeast0 = false;
        boolean viewModelConnectedEcuDeviceWaterTempAtLeast25 = false;
        boolean viewModelConnectedEcuDeviceWaterTempAtLeast50 = false;
        boolean viewModelConnectedEcuDeviceWaterTempAtLeast75 = false;
        boolean viewModelConnectedEcuDeviceWaterTempAtLeast100 = false;
        boolean viewModelConnectedEcuDeviceWaterTempAtLeast125 = false;
        boolean viewModelConnectedEcuDeviceWaterTempAtMost25 = false;
        boolean viewModelConnectedEcuDeviceWaterTempAtMost50 = false;
        boolean viewModelConnectedEcuDeviceWaterTempAtMost75 = false;
        boolean viewModelConnectedEcuDeviceWaterTempAtMost100 = false;
        boolean viewModelConnectedEcuDeviceWaterTempAtMost125 = false;
        boolean viewModelConnectedEcuDeviceWaterTempAtMost150 = false;
        boolean viewModelConnectedEcuDeviceWaterTemp0To25 = false;
        boolean viewModelConnectedEcuDeviceWaterTemp25To50 = false;
        boolean viewModelConnectedEcuDeviceWaterTemp50To75 = false;
        boolean viewModelConnectedEcuDeviceWaterTemp75To100 = false;
        boolean viewModelConnectedEcuDeviceWaterTemp100To125 = false;
        boolean viewModelConnectedEcuDeviceWaterTemp125To150 = false;
        boolean viewModelConnectedEcuDeviceWaterTemp150To170 = false;
        boolean viewModelConnectedEcuDeviceWaterTempGaugeLow = false;
        boolean viewModelConnectedEcuDeviceWaterTempGaugeHigh = false;
        boolean viewModelConnectedEcuDeviceWaterTempOutOfRange = false;
        float viewModelConnectedEcuDeviceLambdaCorr = 0f;
        float viewModelConnectedEcuDeviceInjection = 0f;
        float viewModelConnectedEcuDeviceLambda1 = 0f;
        boolean viewModelConnectedEcuDeviceLambda1FloatLambdaGaugeLow = false;
        boolean viewModelConnectedEcuDeviceLambda1FloatLambdaGaugeHigh = false;
        boolean viewModelConnectedEcuDeviceLambda1OutOfRange = false;
        float viewModelConnectedEcuDeviceVacBoost = 0f;
        boolean viewModelConnectedEcuDeviceVacBoostFloatVacBoostGaugeLow = false;
        boolean viewModelConnectedEcuDeviceVacBoostFloatVacBoostGaugeHigh = false;
        boolean viewModelConnectedEcuDeviceVacBoostOutOfRange = false;
        float viewModelConnectedEcuDeviceAirBoxPre = 0f;
        boolean viewModelConnectedEcuDeviceAirBoxPreFloatAirBoxGaugeLow = false;
        boolean viewModelConnectedEcuDeviceAirBoxPreFloatAirBoxGaugeHigh = false;
        boolean viewModelConnectedEcuDeviceAirBoxPreOutOfRange = false;
        float viewModelCMapFileInductionTypeNoIndManifoldReading = 0f;
        boolean viewModelCMapFileInductionTypeNoIndManifoldOverlay = false;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> viewModelMotorConnection = null;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection viewModelMotorConnectionMotorConnection = null;
        com.telvomex.etuner.android.activities.BaseToolbarActivity viewModelActivity = null;
        java.util.List viewModelStepperList = null;
        int colorSrcRadioStateEnumGREEN = 0;
        int colorSrcRadioStateEnumGREY = 0;
        int colorSrcWaterTemp0To25 = 0;
        int colorSrcWaterTemp25To50 = 0;
        int colorSrcWaterTemp50To75 = 0;
        int colorSrcWaterTemp75To100 = 0;
        int colorSrcWaterTemp100To125 = 0;
        int colorSrcWaterTemp125To150 = 0;
        int colorSrcWaterTemp150To170 = 0;

        // 0x1febL is every data bit plus the full-refresh bit. It leaves out only the toolbar bits
        // 0x4 and 0x10, so toolbar changes skip all reads of the view model.
        if ((dirtyFlags & 0x1febL) != 0) {


            // 0x1c23L covers the cMapFile, device, view model, air box, vac boost and full-refresh
            // bits: everything that can change the third gauge.
            if ((dirtyFlags & 0x1c23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cMapFile
                        viewModelCMapFile = viewModel.cMapFile;
                    }
                // Slot 0 now follows the current cMapFile. A new file replaces the old
                // registration, and a null file leaves nothing observed in that slot.
                updateRegistration(0, viewModelCMapFile);


                    if (viewModelCMapFile != null) {
                        // read viewModel.cMapFile.inductionType
                        viewModelCMapFileInductionType = viewModelCMapFile.getInductionType();
                    }
                    // A null cMapFile leaves the type at 0, which counts as no induction. So with
                    // no file loaded, the air box path is taken.
                    viewModelCMapFileInductionTypeNoInd = (viewModelCMapFileInductionType) == (0);
                if((dirtyFlags & 0x1c23L) != 0) {
                    // These bits choose the manifold source. 0x400000000 and 0x10000000000 lead to
                    // the air box reading and the GAUGE_VACUUM limits, while 0x200000000 and
                    // 0x8000000000 lead to the vac boost reading and the GAUGE_VACBOOST limits.
                    // Only the chosen value is read further down, so the other one stays 0f.
                    if(viewModelCMapFileInductionTypeNoInd) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }

            // 0x13e2L holds the device bits except air box and vac boost. Those two are read
            // later, in the block driven by the induction type.
            if ((dirtyFlags & 0x13e2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectedEcuDevice
                        viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                    }
                // Slot 1 follows the device, so its property changes arrive in
                // onChangeViewModelConnectedEcuDevice with their field ids.
                updateRegistration(1, viewModelConnectedEcuDevice);


                // 0x10a2L is the waterTemp bit together with the device, view model and
                // full-refresh bits. All seven band buttons and the first gauge depend on it.
                if ((dirtyFlags & 0x10a2L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.waterTemp
                            viewModelConnectedEcuDeviceWaterTemp = viewModelConnectedEcuDevice.getWaterTemp();
                        }


                        // read viewModel.connectedEcuDevice.waterTemp >= 75
                        viewModelConnectedEcuDeviceWaterTempAtLeast75 = (viewModelConnectedEcuDeviceWaterTemp) >= (75F);
                        // read viewModel.connectedEcuDevice.waterTemp >= 125
                        viewModelConnectedEcuDeviceWaterTempAtLeast125 = (viewModelConnectedEcuDeviceWaterTemp) >= (125F);
                        // read viewModel.connectedEcuDevice.waterTemp < EdevGaugesLimit.GAUGE_WATERTEMP.getLow()
                        viewModelConnectedEcuDeviceWaterTempGaugeLow = (viewModelConnectedEcuDeviceWaterTemp) < (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_WATERTEMP.getLow());
                        // read viewModel.connectedEcuDevice.waterTemp >= 25
                        viewModelConnectedEcuDeviceWaterTempAtLeast25 = (viewModelConnectedEcuDeviceWaterTemp) >= (25F);
                        // read viewModel.connectedEcuDevice.waterTemp >= 0
                        viewModelConnectedEcuDeviceWaterTempAtLeast0 = (viewModelConnectedEcuDeviceWaterTemp) >= (0F);
                        // read viewModel.connectedEcuDevice.waterTemp >= 50
                        viewModelConnectedEcuDeviceWaterTempAtLeast50 = (viewModelConnectedEcuDeviceWaterTemp) >= (50F);
                        // read viewModel.connectedEcuDevice.waterTemp >= 100
                        viewModelConnectedEcuDeviceWaterTempAtLeast100 = (viewModelConnectedEcuDeviceWaterTemp) >= (100F);
                    // Each lower-bound test sets one of two bits, and the true bit later enables
                    // the matching upper-bound test. For a reading of 80, at least 75 is true, so
                    // 0x400000000000 is set and AtMost100 is computed, which gives the 75 to 100
                    // band.
                    if((dirtyFlags & 0x10a2L) != 0) {
                        if(viewModelConnectedEcuDeviceWaterTempAtLeast75) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                    if((dirtyFlags & 0x10a2L) != 0) {
                        if(viewModelConnectedEcuDeviceWaterTempAtLeast125) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    // When the reading is under GAUGE_WATERTEMP's low limit, the overlay is
                    // already on and the high test is skipped. 0x8000000 is the bit that asks for
                    // the high test.
                    if((dirtyFlags & 0x10a2L) != 0) {
                        if(viewModelConnectedEcuDeviceWaterTempGaugeLow) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x10a2L) != 0) {
                        if(viewModelConnectedEcuDeviceWaterTempAtLeast25) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x10a2L) != 0) {
                        if(viewModelConnectedEcuDeviceWaterTempAtLeast0) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if((dirtyFlags & 0x10a2L) != 0) {
                        if(viewModelConnectedEcuDeviceWaterTempAtLeast50) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if((dirtyFlags & 0x10a2L) != 0) {
                        if(viewModelConnectedEcuDeviceWaterTempAtLeast100) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }


                // The fourth gauge reads lambdaCorr. No limit test runs for it, so that gauge gets
                // no overlay.
                if ((dirtyFlags & 0x1062L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.lambdaCorr
                            viewModelConnectedEcuDeviceLambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                        }
                }


                // The second gauge reads injection. Like lambdaCorr, it has no limit test and no
                // overlay.
                if ((dirtyFlags & 0x1222L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.injection
                            viewModelConnectedEcuDeviceInjection = viewModelConnectedEcuDevice.getInjection();
                        }
                }


                // The fifth gauge reads lambda1. The high test against GAUGE_AFR runs later, and
                // only if this low test failed, through bit 0x800000.
                if ((dirtyFlags & 0x1122L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.lambda1
                            viewModelConnectedEcuDeviceLambda1 = viewModelConnectedEcuDevice.getLambda1();
                        }
                        // read viewModel.connectedEcuDevice.lambda1 < EdevGaugesLimit.GAUGE_AFR.getLow()
                        viewModelConnectedEcuDeviceLambda1FloatLambdaGaugeLow = (viewModelConnectedEcuDeviceLambda1) < (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_AFR.getLow());
                    if((dirtyFlags & 0x1122L) != 0) {
                        if(viewModelConnectedEcuDeviceLambda1FloatLambdaGaugeLow) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
            }


            // 0x1028L is the motorConnection bit together with the view model and full-refresh
            // bits.
            if ((dirtyFlags & 0x1028L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                // Slot 3 watches the ObservableField itself, so a set() on it reaches
                // onChangeViewModelMotorConnection with field id 0.
                updateRegistration(3, viewModelMotorConnection);


                    if (viewModelMotorConnection != null) {
                        // read viewModel.motorConnection.get()
                        viewModelMotorConnectionMotorConnection = viewModelMotorConnection.get();
                    }
            }


            // 0x1020L holds only the view model and full-refresh bits. activity and stepperList
            // are plain fields that nothing here observes, so changing either of them alone
            // schedules no pass.
            if ((dirtyFlags & 0x1020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mActivity
                        viewModelActivity = viewModel.mActivity;
                        // read viewModel.stepperList
                        viewModelStepperList = viewModel.stepperList;
                    }
            }
        }
        // Each upper bound is computed only under its lower bound's true bit, because otherwise
        // the band is false whatever the upper bound holds. Here waterTemp >= 50 was true.
        if ((dirtyFlags & 0x100000000L) != 0) {

                // read viewModel.connectedEcuDevice.waterTemp <= 75
                viewModelConnectedEcuDeviceWaterTempAtMost75 = (viewModelConnectedEcuDeviceWaterTemp) <= (75F);
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {

                // read viewModel.connectedEcuDevice.waterTemp <= 150
                viewModelConnectedEcuDeviceWaterTempAtMost150 = (viewModelConnectedEcuDeviceWaterTemp) <= (150F);
        }
        // Runs only when lambda1 was not below GAUGE_AFR's low limit, since a low reading already
        // turns the overlay on.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read viewModel.connectedEcuDevice.lambda1 > EdevGaugesLimit.GAUGE_AFR.getHigh()
                viewModelConnectedEcuDeviceLambda1FloatLambdaGaugeHigh = (viewModelConnectedEcuDeviceLambda1) > (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_AFR.getHigh());
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {

                // read viewModel.connectedEcuDevice.waterTemp <= 25
                viewModelConnectedEcuDeviceWaterTempAtMost25 = (viewModelConnectedEcuDeviceWaterTemp) <= (25F);
        }
        if ((dirtyFlags & 0x100000L) != 0) {

                // read viewModel.connectedEcuDevice.waterTemp <= 50
                viewModelConnectedEcuDeviceWaterTempAtMost50 = (viewModelConnectedEcuDeviceWaterTemp) <= (50F);
        }
        // Runs only when the reading was not below GAUGE_WATERTEMP's low limit.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read viewModel.connectedEcuDevice.waterTemp > EdevGaugesLimit.GAUGE_WATERTEMP.getHigh()
                viewModelConnectedEcuDeviceWaterTempGaugeHigh = (viewModelConnectedEcuDeviceWaterTemp) > (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_WATERTEMP.getHigh());
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                // read viewModel.connectedEcuDevice.waterTemp <= 125
                viewModelConnectedEcuDeviceWaterTempAtMost125 = (viewModelConnectedEcuDeviceWaterTemp) <= (125F);
        }
        if ((dirtyFlags & 0x400000000000L) != 0) {

                // read viewModel.connectedEcuDevice.waterTemp <= 100
                viewModelConnectedEcuDeviceWaterTempAtMost100 = (viewModelConnectedEcuDeviceWaterTemp) <= (100F);
        }

        // 0x18600000000L is set whenever the induction branch was decided, so this block follows
        // every 0x1c23L change. The device is read a second time because the first read sits under
        // 0x13e2L and may have been skipped, as happens for an air box change alone.
        if ((dirtyFlags & 0x18600000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
            // Registering slot 1 again with the device just read keeps the existing listener
            // rather than adding a second one.
            updateRegistration(1, viewModelConnectedEcuDevice);


            if ((dirtyFlags & 0x8200000000L) != 0) {

                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.vacBoost
                        viewModelConnectedEcuDeviceVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                    }
                // The vac boost limits are tested only when vac boost is the chosen source.
                // 0x10000 or 0x8000 records whether the reading fell under GAUGE_VACBOOST's low
                // limit.
                if((dirtyFlags & 0x200000000L) != 0) {
                    // read viewModel.connectedEcuDevice.vacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow()
                    viewModelConnectedEcuDeviceVacBoostFloatVacBoostGaugeLow = (viewModelConnectedEcuDeviceVacBoost) < (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACBOOST.getLow());
                    if(viewModelConnectedEcuDeviceVacBoostFloatVacBoostGaugeLow) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }


            // The mirror of the vac boost block: the air box reading is taken only when the
            // induction type is 0, and it is tested against the GAUGE_VACUUM limits.
            if ((dirtyFlags & 0x10400000000L) != 0) {

                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.airBoxPress
                        viewModelConnectedEcuDeviceAirBoxPre = viewModelConnectedEcuDevice.getAirBoxPress();
                    }
                if((dirtyFlags & 0x400000000L) != 0) {
                    // read viewModel.connectedEcuDevice.airBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow()
                    viewModelConnectedEcuDeviceAirBoxPreFloatAirBoxGaugeLow = (viewModelConnectedEcuDeviceAirBoxPre) < (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACUUM.getLow());
                    if(viewModelConnectedEcuDeviceAirBoxPreFloatAirBoxGaugeLow) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
        }

        // coolant temperature band lit on each indicator button
        if ((dirtyFlags & 0x10a2L) != 0) {

                // Each band includes both of its bounds. A reading of exactly 25 lights both the 0
                // to 25 and the 25 to 50 buttons. A reading below 0 or above 170 lights none. A
                // null device reads as 0 and lights the 0 to 25 button.
                viewModelConnectedEcuDeviceWaterTemp100To125 = ((viewModelConnectedEcuDeviceWaterTempAtLeast100) ? (viewModelConnectedEcuDeviceWaterTempAtMost125) : (false));
                // Each band is computed as AtLeast ? AtMost : false. For a reading of 110, at
                // least 100 and at most 125 are both true, so the 100 to 125 band is set. The 75
                // to 100 band fails, because at most 100 is false.
                viewModelConnectedEcuDeviceWaterTemp25To50 = ((viewModelConnectedEcuDeviceWaterTempAtLeast25) ? (viewModelConnectedEcuDeviceWaterTempAtMost50) : (false));
                // The first gauge overlay is on when waterTemp is below GAUGE_WATERTEMP's low
                // limit or above its high limit. A reading exactly at either limit counts as in
                // range.
                viewModelConnectedEcuDeviceWaterTempOutOfRange = ((viewModelConnectedEcuDeviceWaterTempGaugeLow) ? (true) : (viewModelConnectedEcuDeviceWaterTempGaugeHigh));
                viewModelConnectedEcuDeviceWaterTemp50To75 = ((viewModelConnectedEcuDeviceWaterTempAtLeast50) ? (viewModelConnectedEcuDeviceWaterTempAtMost75) : (false));
                viewModelConnectedEcuDeviceWaterTemp0To25 = ((viewModelConnectedEcuDeviceWaterTempAtLeast0) ? (viewModelConnectedEcuDeviceWaterTempAtMost25) : (false));
                viewModelConnectedEcuDeviceWaterTemp125To150 = ((viewModelConnectedEcuDeviceWaterTempAtLeast125) ? (viewModelConnectedEcuDeviceWaterTempAtMost150) : (false));
                viewModelConnectedEcuDeviceWaterTemp75To100 = ((viewModelConnectedEcuDeviceWaterTempAtLeast75) ? (viewModelConnectedEcuDeviceWaterTempAtMost100) : (false));
                // The seventh band, for the seventh stepper, has no branch bits of its own.
                viewModelConnectedEcuDeviceWaterTemp150To170 = viewModelConnectedEcuDeviceWaterTemp >= 150F && viewModelConnectedEcuDeviceWaterTemp <= 170F;
            // These band bits decide which colour sources are fetched further down. A true band
            // asks for GREEN and a false band asks for GREY, so only the needed lookups run.
            if((dirtyFlags & 0x10a2L) != 0) {
                if(viewModelConnectedEcuDeviceWaterTemp100To125) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x10a2L) != 0) {
                if(viewModelConnectedEcuDeviceWaterTemp25To50) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x10a2L) != 0) {
                if(viewModelConnectedEcuDeviceWaterTemp50To75) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x10a2L) != 0) {
                if(viewModelConnectedEcuDeviceWaterTemp0To25) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if((dirtyFlags & 0x10a2L) != 0) {
                if(viewModelConnectedEcuDeviceWaterTemp125To150) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x10a2L) != 0) {
                if(viewModelConnectedEcuDeviceWaterTemp75To100) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x1c23L) != 0) {

                // Picks the third gauge value: air box pressure when the type is 0, vac boost
                // otherwise. The value that was not read stays 0f, and this choice never selects
                // it.
                viewModelCMapFileInductionTypeNoIndManifoldReading = ((viewModelCMapFileInductionTypeNoInd) ? (viewModelConnectedEcuDeviceAirBoxPre) : (viewModelConnectedEcuDeviceVacBoost));
        }
        if ((dirtyFlags & 0x1122L) != 0) {

                // The fifth gauge overlay is on when lambda1 is outside the GAUGE_AFR limits. A
                // reading equal to either limit counts as in range.
                viewModelConnectedEcuDeviceLambda1OutOfRange = ((viewModelConnectedEcuDeviceLambda1FloatLambdaGaugeLow) ? (true) : (viewModelConnectedEcuDeviceLambda1FloatLambdaGaugeHigh));
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {

                // read viewModel.connectedEcuDevice.airBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh()
                viewModelConnectedEcuDeviceAirBoxPreFloatAirBoxGaugeHigh = (viewModelConnectedEcuDeviceAirBoxPre) > (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACUUM.getHigh());
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read viewModel.connectedEcuDevice.vacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh()
                viewModelConnectedEcuDeviceVacBoostFloatVacBoostGaugeHigh = (viewModelConnectedEcuDeviceVacBoost) > (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACBOOST.getHigh());
        }
        // Fetched only when at least one of the six cached bands is lit. When all six are false,
        // GREEN stays 0 and no button uses it.
        if ((dirtyFlags & 0x1040044404000L) != 0) {

                colorSrcRadioStateEnumGREEN = com.telvomex.etuner.android.utils.Utils.RadioStateEnum.GREEN.getSrc();
        }
        // Fetched only when at least one of the six cached bands is off. With a reading of exactly
        // 25, two bands are lit and four are off, so both GREEN and GREY are fetched.
        if ((dirtyFlags & 0x820022202000L) != 0) {

                colorSrcRadioStateEnumGREY = com.telvomex.etuner.android.utils.Utils.RadioStateEnum.GREY.getSrc();
        }
        if ((dirtyFlags & 0x10a2L) != 0) {

                colorSrcWaterTemp75To100 = ((viewModelConnectedEcuDeviceWaterTemp75To100) ? (colorSrcRadioStateEnumGREEN) : (colorSrcRadioStateEnumGREY));
                colorSrcWaterTemp25To50 = ((viewModelConnectedEcuDeviceWaterTemp25To50) ? (colorSrcRadioStateEnumGREEN) : (colorSrcRadioStateEnumGREY));
                colorSrcWaterTemp125To150 = ((viewModelConnectedEcuDeviceWaterTemp125To150) ? (colorSrcRadioStateEnumGREEN) : (colorSrcRadioStateEnumGREY));
                colorSrcWaterTemp100To125 = ((viewModelConnectedEcuDeviceWaterTemp100To125) ? (colorSrcRadioStateEnumGREEN) : (colorSrcRadioStateEnumGREY));
                colorSrcWaterTemp50To75 = ((viewModelConnectedEcuDeviceWaterTemp50To75) ? (colorSrcRadioStateEnumGREEN) : (colorSrcRadioStateEnumGREY));
                colorSrcWaterTemp0To25 = ((viewModelConnectedEcuDeviceWaterTemp0To25) ? (colorSrcRadioStateEnumGREEN) : (colorSrcRadioStateEnumGREY));
                // Calls getSrc() on each pass, because no branch bit asks for the cached sources
                // on behalf of this band.
                colorSrcWaterTemp150To170 = ((viewModelConnectedEcuDeviceWaterTemp150To170) ? (com.telvomex.etuner.android.utils.Utils.RadioStateEnum.GREEN.getSrc()) : (com.telvomex.etuner.android.utils.Utils.RadioStateEnum.GREY.getSrc()));
        }
        if ((dirtyFlags & 0x200000000L) != 0) {

                // Only meaningful on the vac boost path. The overlay is on when vac boost is
                // outside the GAUGE_VACBOOST limits.
                viewModelConnectedEcuDeviceVacBoostOutOfRange = ((viewModelConnectedEcuDeviceVacBoostFloatVacBoostGaugeLow) ? (true) : (viewModelConnectedEcuDeviceVacBoostFloatVacBoostGaugeHigh));
        }
        if ((dirtyFlags & 0x400000000L) != 0) {

                // Only meaningful on the air box path. The overlay is on when air box pressure is
                // outside the GAUGE_VACUUM limits.
                viewModelConnectedEcuDeviceAirBoxPreOutOfRange = ((viewModelConnectedEcuDeviceAirBoxPreFloatAirBoxGaugeLow) ? (true) : (viewModelConnectedEcuDeviceAirBoxPreFloatAirBoxGaugeHigh));
        }
        if ((dirtyFlags & 0x1c23L) != 0) {

                // Uses the same induction test as the reading, so the overlay always matches the
                // value the third gauge shows.
                viewModelCMapFileInductionTypeNoIndManifoldOverlay = ((viewModelCMapFileInductionTypeNoInd) ? (viewModelConnectedEcuDeviceAirBoxPreOutOfRange) : (viewModelConnectedEcuDeviceVacBoostOutOfRange));
        }

        if ((dirtyFlags & 0x10a2L) != 0) {

            // Buttons 1 to 7 are the coolant bands in rising order, from 0 to 25 up to 150 to 170.
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView1, colorSrcWaterTemp0To25);
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView2, colorSrcWaterTemp25To50);
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView3, colorSrcWaterTemp50To75);
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView4, colorSrcWaterTemp75To100);
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView5, colorSrcWaterTemp100To125);
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView6, colorSrcWaterTemp125To150);
            com.telvomex.etuner.android.Bindings.setDrawableBackground(this.mboundView7, colorSrcWaterTemp150To170);
            // The first gauge shows the raw coolant reading rather than a band. It is updated
            // under the same mask as the buttons.
            this.toolbarBottom.setFirstGaugeReading(viewModelConnectedEcuDeviceWaterTemp);
            this.toolbarBottom.setFirstGaugeOverlay(viewModelConnectedEcuDeviceWaterTempOutOfRange);
        }
        // The stepper list and the activity are pushed together, and only for a new view model or
        // a full refresh.
        if ((dirtyFlags & 0x1020L) != 0) {

            this.mboundView8.setStepperList(viewModelStepperList);
            this.toolbarBottom.setActivity(viewModelActivity);
        }
        // Titles, formats, button visibility and the gauge count never change, so they are set
        // only on a full refresh. Strings are looked up through the root view's resources.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.toolbar.setTitle(getRoot().getResources().getString(com.telvomex.etuner.android.R.string.text_crank_fuel_title));
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setShowDocuments(false);
            this.toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(com.telvomex.etuner.android.R.string.afr_corr));
            this.toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(com.telvomex.etuner.android.R.string.coolant));
            this.toolbarBottom.setFifthGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setFifthGaugeTitle(getRoot().getResources().getString(com.telvomex.etuner.android.R.string.afr));
            // Five is one per gauge that this pass fills: first to fifth each get a reading, and
            // the first, third and fifth also get an overlay.
            this.toolbarBottom.setGaugeListCount(5);
            this.toolbarBottom.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.telvomex.etuner.android.R.drawable.selector_ok_ic));
            this.toolbarBottom.setSecondGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.DOUBLE);
            this.toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(com.telvomex.etuner.android.R.string.injection));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowGaugeList(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
            this.toolbarBottom.setThirdGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(com.telvomex.etuner.android.R.string.manifold));
        }
        // The top toolbar receives the motor connection value, which is null when either the view
        // model or its field is null.
        if ((dirtyFlags & 0x1028L) != 0) {

            this.toolbar.setMotorConnection(viewModelMotorConnectionMotorConnection);
        }
        if ((dirtyFlags & 0x1062L) != 0) {

            this.toolbarBottom.setFourthGaugeReading(viewModelConnectedEcuDeviceLambdaCorr);
        }
        if ((dirtyFlags & 0x1122L) != 0) {

            this.toolbarBottom.setFifthGaugeReading(viewModelConnectedEcuDeviceLambda1);
            this.toolbarBottom.setFifthGaugeOverlay(viewModelConnectedEcuDeviceLambda1OutOfRange);
        }
        if ((dirtyFlags & 0x1222L) != 0) {

            this.toolbarBottom.setSecondGaugeReading(viewModelConnectedEcuDeviceInjection);
        }
        // The third gauge's reading and overlay come from whichever source the induction type
        // selected.
        if ((dirtyFlags & 0x1c23L) != 0) {

            this.toolbarBottom.setThirdGaugeReading(viewModelCMapFileInductionTypeNoIndManifoldReading);
            this.toolbarBottom.setThirdGaugeOverlay(viewModelCMapFileInductionTypeNoIndManifoldOverlay);
        }
        // The children run last, after their variables have been set above, so they bind with this
        // pass's values. A child with no pending bindings returns at once.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(mboundView8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
