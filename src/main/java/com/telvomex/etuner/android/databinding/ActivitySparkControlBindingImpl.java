/*
 * Binds the spark-control screen to a SparkControlViewModel. Four included stepper bindings show
 * the view model's totalSpark, totalSparkRPM, idleSpark and advanceStart steppers. The top toolbar
 * shows the motor connection, and the bottom toolbar shows four gauges read from the connected ECU
 * device. Each observable source is registered under a local field id, and a change reaches
 * onFieldChange, whose handler sets one bit in mDirtyFlags. executeBindings then takes and clears
 * those bits under the lock, rereads only the flagged sources, derives readings and out-of-limit
 * overlays, pushes them into the child bindings and finally runs each child's own bindings.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.SparkControlViewModel;

public class ActivitySparkControlBindingImpl extends ActivitySparkControlBinding {

    /**
     * Read by mapBindings so that each included layout's binding lands in its slot of the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; R.id.view goes to slot 9 and is handed to
     * the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 is the total slot count, the same one passed to mapBindings. The root (slot 0)
        // includes the bottom and top toolbars at slots 3 and 6. The containers at slots 1 and 2
        // each include two stepper layouts, at slots 4 and 5 and at slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {3, 6},
            new int[] {R.layout.view_toolbar_bottom,
                R.layout.view_toolbar_top});
        sIncludes.setIncludes(1, 
            new String[] {"view_stepper", "view_stepper"},
            new int[] {4, 5},
            new int[] {R.layout.view_stepper,
                R.layout.view_stepper});
        sIncludes.setIncludes(2, 
            new String[] {"view_stepper", "view_stepper"},
            new int[] {7, 8},
            new int[] {R.layout.view_stepper,
                R.layout.view_stepper});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 4 and slot 5, both inside the slot-1 container, receive totalSpark and totalSparkRPM in
     * executeBindings.
     */
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView1;
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView11;
    /**
     * Slot 7 and slot 8, both inside the slot-2 container, receive idleSpark and advanceStart in
     * executeBindings.
     */
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView2;
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView21;

    /**
     * mapBindings walks the inflated root once and fills a 10-entry array by slot; the private
     * constructor then casts each slot to its view or binding type.
     */
    public ActivitySparkControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySparkControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable fields, matching ids 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[6]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the tag that mapBindings used to find this view.
        this.left.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[4];
        // Links the child to this binding so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.right.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, including the fixed toolbar
        // titles and flags that only the 0x8000 bit writes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is part of every view-model mask tested in executeBindings, so this
                // single bit forces every read, registration and setter. Earlier bits can be
                // replaced because the full pass covers them.
                mDirtyFlags = 0x8000L;
        }
        // Children are invalidated as well, so their own views are refreshed when
        // executeBindingsOn runs them.
        toolbarBottom.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        toolbar.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the change handlers use when they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the binding id of the viewModel variable
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.SparkControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.SparkControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of the viewModel property itself, then schedules executeBindings.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdvanceStart((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 1 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 2 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 3 :
                return onChangeViewModelTotalSpark((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 4 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 5 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 6 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIdleSpark((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 8 :
                return onChangeViewModelTotalSparkRPM((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdvanceStart(com.telvomex.etuner.android.utils.Stepper ViewModelAdvanceStart, int fieldId) {
        // fieldId 0 means the whole object changed; other property ids of this stepper set nothing
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Per-property bits let executeBindings refresh only the gauge that depends on the property.
     * For example, id 116 sets 0x400, which appears in 0x9e04 and 0x8604 but not in 0x9204, 0x8a04
     * or 0xe206. So only rpm is reread, and only the first gauge and its overlay are set again.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        // field ids are the binding ids of the device's bindable properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSpark(com.telvomex.etuner.android.utils.Stepper ViewModelTotalSpark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x10 and 0x40, for the toolbar bindings, appear in no mask executeBindings tests. The
     * pass they trigger still runs each child's bindings.
     */
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdleSpark(com.telvomex.etuner.android.utils.Stepper ViewModelIdleSpark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSparkRPM(com.telvomex.etuner.android.utils.Stepper ViewModelTotalSparkRPM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are pushed when a source is null or its bit is clear. For example, with
        // no connected device every reading stays 0f and every overlay false.
        float viewModelLambdaCorr = 0f;
        float viewModelAirBoxPress = 0f;
        float viewModelVacBoost = 0f;
        float viewModelRpm = 0f;
        float viewModelSpkAdv = 0f;
        boolean viewModelRpmBelowLow = false;
        boolean viewModelRpmAboveHigh = false;
        boolean viewModelRpmOverlay = false;
        boolean inductionTypeZero = false;
        int viewModelCMapFileInductionType = 0;
        boolean viewModelAirBoxPressBelowLow = false;
        boolean viewModelAirBoxPressAboveHigh = false;
        boolean viewModelAirBoxPressOverlay = false;
        boolean viewModelVacBoostBelowLow = false;
        boolean viewModelVacBoostAboveHigh = false;
        boolean viewModelVacBoostOverlay = false;
        float thirdGaugeReading = 0f;
        boolean thirdGaugeOverlay = false;
        CMapFile viewModelCMapFile = null;
        Stepper viewModelAdvanceStart = null;
        ECUDevice viewModelConnectedEcuDevice = null;
        ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        Stepper viewModelTotalSpark = null;
        Stepper viewModelIdleSpark = null;
        Stepper viewModelTotalSparkRPM = null;
        BaseToolbarActivity viewModelMActivity = null;
        SparkControlViewModel viewModel = mViewModel;

        // 0xffaf is every source bit except the toolbar bits 0x10 and 0x40, which are the only
        // ones that leave all view-model reads skipped.
        if ((dirtyFlags & 0xffafL) != 0) {


            // Each block tests its source's own bit together with 0x200 (new view model) and
            // 0x8000 (full refresh). For example, 0x8201 is advanceStart plus viewModel plus all.
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.advanceStart
                        viewModelAdvanceStart = viewModel.advanceStart;
                    }
                    // Moves the listener for local id 0 to the current stepper, or removes it when
                    // the stepper is null, so later changes arrive at
                    // onChangeViewModelAdvanceStart.
                    updateRegistration(0, viewModelAdvanceStart);
            }
            // The mask also holds the device bits 0x4, 0x2000 and 0x4000, because the third gauge
            // depends both on the map file's induction type and on a device reading.
            if ((dirtyFlags & 0xe206L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cMapFile
                        viewModelCMapFile = viewModel.cMapFile;
                    }
                    updateRegistration(1, viewModelCMapFile);


                    if (viewModelCMapFile != null) {
                        // read viewModel.cMapFile.inductionType
                        viewModelCMapFileInductionType = viewModelCMapFile.getInductionType();
                    }


                    // read viewModel.cMapFile.inductionType == 0
                    inductionTypeZero = viewModelCMapFileInductionType == 0;
                // Sets branch bits that choose the device reading needed later. A zero induction
                // type requests airBoxPress (0x200000) and its overlay (0x2000000); any other
                // value requests vacBoost (0x100000) and its overlay (0x1000000).
                if((dirtyFlags & 0xe206L) != 0) {
                    if(inductionTypeZero) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // 0x9e04 covers the device bits for spkAdv, lambdaCorr and rpm but not 0x2000 or
            // 0x4000; the third-gauge path reads the device again below.
            if ((dirtyFlags & 0x9e04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectedEcuDevice
                        viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                    }
                    updateRegistration(2, viewModelConnectedEcuDevice);


                if ((dirtyFlags & 0x9204L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.spkAdv
                        viewModelSpkAdv = viewModelConnectedEcuDevice.getSpkAdv();
                    }
                }
                if ((dirtyFlags & 0x8a04L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.lambdaCorr
                        viewModelLambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                    }
                }
                if ((dirtyFlags & 0x8604L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.rpm
                        viewModelRpm = viewModelConnectedEcuDevice.getRpm();
                    }


                    // read viewModel.connectedEcuDevice.rpm < GAUGE_RPM.low
                    viewModelRpmBelowLow = viewModelRpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                    // When rpm is below the low limit, 0x20000 is set and the high check is
                    // skipped. Otherwise 0x10000 requests the greater-than-high comparison next,
                    // giving a short-circuit "below low or above high".
                    if(viewModelRpmBelowLow) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8208L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSpark
                        viewModelTotalSpark = viewModel.totalSpark;
                    }
                    updateRegistration(3, viewModelTotalSpark);
            }
            if ((dirtyFlags & 0x8220L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                    updateRegistration(5, viewModelMotorConnection);


                    if (viewModelMotorConnection != null) {
                        // read viewModel.motorConnection.get()
                        viewModelMotorConnectionGet = viewModelMotorConnection.get();
                    }
            }
            if ((dirtyFlags & 0x8280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idleSpark
                        viewModelIdleSpark = viewModel.idleSpark;
                    }
                    updateRegistration(7, viewModelIdleSpark);
            }
            if ((dirtyFlags & 0x8200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mActivity
                        viewModelMActivity = viewModel.mActivity;
                    }
            }
            if ((dirtyFlags & 0x8300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSparkRPM
                        viewModelTotalSparkRPM = viewModel.totalSparkRPM;
                    }
                    updateRegistration(8, viewModelTotalSparkRPM);
            }
        }

        // Reached only when rpm was not below the low limit. rpm above the high limit then gives
        // overlay true; rpm between both limits gives false.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read viewModel.connectedEcuDevice.rpm > GAUGE_RPM.high
                viewModelRpmAboveHigh = viewModelRpm > EdevGaugesLimit.GAUGE_RPM.getHigh();
        }
        // The device is read again because the 0x9e04 block may not have run. If only 0x2000 is
        // set, the map-file block sets 0x200000 or 0x100000 while viewModelConnectedEcuDevice is
        // still null.
        if ((dirtyFlags & 0x3300000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(2, viewModelConnectedEcuDevice);

                if ((dirtyFlags & 0x2200000L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.airBoxPress
                            viewModelAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                        }
                    // Same short-circuit as rpm: a reading below the GAUGE_VACUUM low limit sets
                    // 0x800000 and skips the high check, otherwise 0x400000 requests it.
                    if ((dirtyFlags & 0x2000000L) != 0) {
                        // read viewModel.connectedEcuDevice.airBoxPress < GAUGE_VACUUM.low
                        viewModelAirBoxPressBelowLow = viewModelAirBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow();
                        if(viewModelAirBoxPressBelowLow) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1100000L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.vacBoost
                            viewModelVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                        }
                    // Same pattern against the GAUGE_VACBOOST limits, with 0x80000 for below low
                    // and 0x40000 to request the high check.
                    if ((dirtyFlags & 0x1000000L) != 0) {
                        // read viewModel.connectedEcuDevice.vacBoost < GAUGE_VACBOOST.low
                        viewModelVacBoostBelowLow = viewModelVacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                        if(viewModelVacBoostBelowLow) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
        }

        // viewModelRpmAboveHigh stays false when rpm is below low, so the first operand alone
        // yields true in that case.
        if ((dirtyFlags & 0x8604L) != 0) {
                // rpm outside the gauge limits
                viewModelRpmOverlay = viewModelRpmBelowLow ? true : viewModelRpmAboveHigh;
        }
        if ((dirtyFlags & 0xe206L) != 0) {
                // naturally aspirated shows manifold pressure, otherwise vacuum/boost
                thirdGaugeReading = inductionTypeZero ? viewModelAirBoxPress : viewModelVacBoost;
        }
        // Reached only when vacBoost was not below its low limit; it mirrors the rpm high check.
        if ((dirtyFlags & 0x40000L) != 0) {
                viewModelVacBoostAboveHigh = viewModelVacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
        }
        // Reached only when airBoxPress was not below the GAUGE_VACUUM low limit.
        if ((dirtyFlags & 0x400000L) != 0) {
                viewModelAirBoxPressAboveHigh = viewModelAirBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh();
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
                viewModelVacBoostOverlay = viewModelVacBoostBelowLow ? true : viewModelVacBoostAboveHigh;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                viewModelAirBoxPressOverlay = viewModelAirBoxPressBelowLow ? true : viewModelAirBoxPressAboveHigh;
        }
        // Trace: with induction type 0 and airBoxPress below GAUGE_VACUUM low, bits 0x200000,
        // 0x2000000 and 0x800000 are set. The overlay becomes true, and the third gauge shows
        // airBoxPress flagged. With any other type, the gauge shows vacBoost and its overlay
        // instead.
        if ((dirtyFlags & 0xe206L) != 0) {
                thirdGaugeOverlay = inductionTypeZero ? viewModelAirBoxPressOverlay : viewModelVacBoostOverlay;
        }

        // Each stepper binding receives the whole stepper object and reads its fields when
        // executeBindingsOn runs it below.
        if ((dirtyFlags & 0x8208L) != 0) {

            this.mboundView1.setStepper(viewModelTotalSpark);
        }
        if ((dirtyFlags & 0x8300L) != 0) {

            this.mboundView11.setStepper(viewModelTotalSparkRPM);
        }
        if ((dirtyFlags & 0x8280L) != 0) {

            this.mboundView2.setStepper(viewModelIdleSpark);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            this.mboundView21.setStepper(viewModelAdvanceStart);
        }
        if ((dirtyFlags & 0x8220L) != 0) {

            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Fixed toolbar setup runs only on a full refresh: the first pass and any pass after
        // invalidateAll. setViewModel alone does not repeat it.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.spark_control_title));
            this.toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(R.string.rpm));
            this.toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(R.string.afr_corr));
            // Four gauges, matching the first to fourth readings pushed below.
            this.toolbarBottom.setGaugeListCount(4);
            this.toolbarBottom.setRightDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_next));
            this.toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.spark_adv));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowGaugeList(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
            this.toolbarBottom.setThirdGaugeFormat(Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.manifold));
        }
        // mActivity is reread only on the view-model or full-refresh bits, so a later change to
        // that field is not seen until one of those bits is set.
        if ((dirtyFlags & 0x8200L) != 0) {

            this.toolbarBottom.setActivity(viewModelMActivity);
        }
        if ((dirtyFlags & 0x8604L) != 0) {

            this.toolbarBottom.setFirstGaugeReading(viewModelRpm);
            this.toolbarBottom.setFirstGaugeOverlay(viewModelRpmOverlay);
        }
        if ((dirtyFlags & 0x8a04L) != 0) {

            this.toolbarBottom.setFourthGaugeReading(viewModelLambdaCorr);
        }
        if ((dirtyFlags & 0x9204L) != 0) {

            this.toolbarBottom.setSecondGaugeReading(viewModelSpkAdv);
        }
        if ((dirtyFlags & 0xe206L) != 0) {

            this.toolbarBottom.setThirdGaugeReading(thirdGaugeReading);
            this.toolbarBottom.setThirdGaugeOverlay(thirdGaugeOverlay);
        }
        // Children run last, so they see the values just pushed into them during this pass.
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x8000.
     * Bits 0x1 to 0x4000 mark single sources and 0x8000 marks a full refresh. Higher bits are only
     * ever set on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
