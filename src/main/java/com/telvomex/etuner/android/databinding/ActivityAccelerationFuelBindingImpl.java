/*
 * Concrete binding for the acceleration-fuel screen. It maps the inflated layout's views, nests
 * two toolbar bindings and three stepper bindings, and keeps them in step with an
 * AccelerationFuelViewModel. Observable model parts report changes through onFieldChange, which
 * sets bits in mDirtyFlags; setViewModel and invalidateAll also set bits and request a rebind.
 * executeBindings later takes and clears those bits, reads only the model values whose bits are
 * set, and decides the gauge overlays from the EdevGaugesLimit bounds. It then pushes the results
 * into the nested bindings and runs their pending work. Every access to mDirtyFlags is
 * synchronized on this binding, so a bit set by a callback is never lost while a pass is taking
 * the flags.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public class ActivityAccelerationFuelBindingImpl extends ActivityAccelerationFuelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all. Slot 0 is the root, whose includes fill slot 4 with the
        // bottom toolbar and slot 5 with the top toolbar. Slots 1 to 3 are the three
        // RelativeLayouts, each including a view_stepper in slots 6, 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {4, 5},
            new int[] {R.layout.view_toolbar_bottom,
                R.layout.view_toolbar_top});
        sIncludes.setIncludes(1, 
            new String[] {"view_stepper"},
            new int[] {6},
            new int[] {R.layout.view_stepper});
        sIncludes.setIncludes(2, 
            new String[] {"view_stepper"},
            new int[] {7},
            new int[] {R.layout.view_stepper});
        sIncludes.setIncludes(3, 
            new String[] {"view_stepper"},
            new int[] {8},
            new int[] {R.layout.view_stepper});
        // Views that have ids but no includes take the remaining slots, 9 and 10, so the
        // constructor can fetch them as bindings[9] and bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stepper included inside slot 1, which the constructor assigns to right. executeBindings
     * feeds it decelFuelCut.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView1;
    /**
     * Stepper included inside slot 2 (left), fed pumpShot.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView11;
    /**
     * Stepper included inside slot 3 (center), fed shotDuration.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView12;

    public ActivityAccelerationFuelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 11-slot array laid out by sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAccelerationFuelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes seven observable slots, matching the registration ids 0 to 6 handled in
        // onFieldChange. Slot 3 becomes center, slot 2 becomes left and slot 1 becomes right.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[5]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Clears the tags the layout used to locate these views, now that mapBindings has resolved
        // them.
        this.center.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[6];
        // Marks each nested binding as contained, so a rebind the child requests is routed through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.right.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        // Stores this binding on the root view, so a later bind or getBinding on that view finds
        // this instance.
        setRootTag(root);
        // Starts with a full pass. This replaces the all-ones initial value of mDirtyFlags with
        // the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 is part of every mask executeBindings tests, so
                // this one bit already forces every read and every view update. The children are
                // invalidated separately because their own state is not covered by these flags.
                mDirtyFlags = 0x1000L;
        }
        toolbarBottom.invalidateAll();
        toolbar.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable is recognised here. 172 is the same id that setViewModel
        // passes to notifyPropertyChanged; any other id returns false.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.AccelerationFuelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.AccelerationFuelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every view-model-derived mask, so the next pass re-reads all
            // model fields and moves the listeners to the new model's observables. A null model is
            // accepted and leads to default values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every nested binding, so LiveData-backed expressions in them
        // all observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot to its dirty bit: 0 is the connected ECU device, 1
        // decelFuelCut, 2 shotDuration, 3 the bottom toolbar, 4 motorConnection, 5 the top toolbar
        // and 6 pumpShot. Returning true means the change matters and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 1 :
                return onChangeViewModelDecelFuelCut((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 2 :
                return onChangeViewModelShotDuration((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 3 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 5 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 6 :
                return onChangeViewModelPumpShot((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        // fieldId 0 marks a whole-object change and sets 0x1, which every gauge mask contains. Ids
        // 162, 88, 116 and 90 set 0x100, 0x200, 0x400 and 0x800, which refresh only the throttle,
        // lambda1, rpm and lambdaCorr gauges respectively. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 88) {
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
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDecelFuelCut(com.telvomex.etuner.android.utils.Stepper ViewModelDecelFuelCut, int fieldId) {
        // Only whole-object changes count for a stepper; specific property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShotDuration(com.telvomex.etuner.android.utils.Stepper ViewModelShotDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPumpShot(com.telvomex.etuner.android.utils.Stepper ViewModelPumpShot, int fieldId) {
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
        // Takes and clears the flags in one locked step, so changes arriving during this pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelConnectedEcuDeviceLambda1 = 0.0f;
        android.graphics.drawable.Drawable toolbarBottomRightDrawable = null;
        com.telvomex.etuner.android.utils.Stepper viewModelShotDuration = null;
        com.telvomex.etuner.android.utils.Stepper viewModelPumpShot = null;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> viewModelMotorConnection = null;
        float viewModelConnectedEcuDeviceThrottle = 0.0f;
        java.lang.String toolbarBottomGauge4Title = null;
        java.lang.String toolbarBottomGauge2Title = null;
        boolean viewModelConnectedEcuDeviceRpmGAUGERPMIsRPMHigh = false;
        java.lang.String toolbarBottomGauge3Title = null;
        com.telvomex.etuner.android.utils.Utils.FloatFormat toolbarBottomGauge4Format = null;
        com.telvomex.etuner.android.viewmodels.AccelerationFuelViewModel viewModel = mViewModel;
        float viewModelConnectedEcuDeviceLambdaCorr = 0.0f;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        boolean viewModelConnectedEcuDeviceLambda1GAUGEAFRIsRPMLow = false;
        com.telvomex.etuner.android.model.ECUDevice viewModelConnectedEcuDevice = null;
        boolean viewModelConnectedEcuDeviceRpmGAUGERPMIsRPMLow = false;
        boolean viewModelConnectedEcuDeviceThrottleGAUGETPSIsRPMHigh = false;
        java.lang.String toolbarBottomGauge1Title = null;
        java.lang.String toolbarTitle = null;
        boolean viewModelConnectedEcuDeviceThrottleGAUGETPSIsRPMLow = false;
        com.telvomex.etuner.android.activities.BaseToolbarActivity viewModelMActivity = null;
        com.telvomex.etuner.android.utils.Stepper viewModelDecelFuelCut = null;
        boolean viewModelConnectedEcuDeviceLambda1GAUGEAFRIsLow = false;
        float viewModelConnectedEcuDeviceRpm = 0.0f;
        boolean viewModelConnectedEcuDeviceRpmGAUGERPM = false;
        boolean viewModelConnectedEcuDeviceLambda1GAUGEAFRIs = false;
        boolean viewModelConnectedEcuDeviceThrottleGAUGETPS = false;

        // 0x1fd7 is the union of every view-model-derived mask. It leaves out 0x8 and 0x20, so a
        // change inside a toolbar binding alone reads nothing here.
        if ((dirtyFlags & 0x1fd7L) != 0) {


            // The device is read when any of these is set: 0x1 (device replaced), 0x80 (new
            // model), 0x100 to 0x800 (a single device field) or 0x1000 (full refresh).
            if ((dirtyFlags & 0x1f81L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectedEcuDevice
                        viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                    }
                    // Moves the slot 0 listener to the current device. When the model or its
                    // device is null, the slot holds no listener.
                    updateRegistration(0, viewModelConnectedEcuDevice);


                if ((dirtyFlags & 0x1281L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.lambda1
                            viewModelConnectedEcuDeviceLambda1 = viewModelConnectedEcuDevice.getLambda1();
                        }


                        // read viewModel.connectedEcuDevice.lambda1 < EdevGaugesLimit.GAUGE_AFR.getLow()
                        viewModelConnectedEcuDeviceLambda1GAUGEAFRIsRPMLow = (viewModelConnectedEcuDeviceLambda1) < (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_AFR.getLow());
                    // Records which branch applies as an extra local bit. 0x10000 means lambda1 is
                    // below the AFR low limit; otherwise 0x8000 is set, which later triggers the
                    // high-limit test. The high test is skipped when the low test already decides
                    // the overlay.
                    if((dirtyFlags & 0x1281L) != 0) {
                        if(viewModelConnectedEcuDeviceLambda1GAUGEAFRIsRPMLow) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1181L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.throttle
                            viewModelConnectedEcuDeviceThrottle = viewModelConnectedEcuDevice.getThrottle();
                        }


                        // read viewModel.connectedEcuDevice.throttle < EdevGaugesLimit.GAUGE_TPS.getLow()
                        viewModelConnectedEcuDeviceThrottleGAUGETPSIsRPMLow = (viewModelConnectedEcuDeviceThrottle) < (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_TPS.getLow());
                    // Same scheme for throttle: 0x40000 when it is below the TPS low limit,
                    // otherwise 0x20000 to request the high test.
                    if((dirtyFlags & 0x1181L) != 0) {
                        if(viewModelConnectedEcuDeviceThrottleGAUGETPSIsRPMLow) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // lambdaCorr has no limit test here, so it is only read for the third gauge
                // reading.
                if ((dirtyFlags & 0x1881L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.lambdaCorr
                            viewModelConnectedEcuDeviceLambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                        }

                }
                if ((dirtyFlags & 0x1481L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.rpm
                            viewModelConnectedEcuDeviceRpm = viewModelConnectedEcuDevice.getRpm();
                        }


                        // read viewModel.connectedEcuDevice.rpm < EdevGaugesLimit.GAUGE_RPM.getLow()
                        viewModelConnectedEcuDeviceRpmGAUGERPMIsRPMLow = (viewModelConnectedEcuDeviceRpm) < (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_RPM.getLow());
                    // For rpm, 0x4000 means below the RPM low limit and 0x2000 requests the high
                    // test. Example with limits of 800 and 7000: an rpm of 7500 is not low, so
                    // 0x2000 is set, the later high test yields true, and the second gauge overlay
                    // turns on.
                    if((dirtyFlags & 0x1481L) != 0) {
                        if(viewModelConnectedEcuDeviceRpmGAUGERPMIsRPMLow) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x1082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.decelFuelCut
                        viewModelDecelFuelCut = viewModel.decelFuelCut;
                    }
                    updateRegistration(1, viewModelDecelFuelCut);
            }
            if ((dirtyFlags & 0x1084L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shotDuration
                        viewModelShotDuration = viewModel.shotDuration;
                    }
                    updateRegistration(2, viewModelShotDuration);
            }
            if ((dirtyFlags & 0x1090L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                    updateRegistration(4, viewModelMotorConnection);


                    // A null model or field leaves viewModelMotorConnectionGet null, and that null
                    // is passed to the top toolbar unchanged.
                    if (viewModelMotorConnection != null) {
                        // read viewModel.motorConnection.get()
                        viewModelMotorConnectionGet = viewModelMotorConnection.get();
                    }
            }
            // mActivity is read without any registration, so it is refreshed only on a new model
            // or a full refresh.
            if ((dirtyFlags & 0x1080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mActivity
                        viewModelMActivity = viewModel.mActivity;
                    }
            }
            if ((dirtyFlags & 0x10c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pumpShot
                        viewModelPumpShot = viewModel.pumpShot;
                    }
                    updateRegistration(6, viewModelPumpShot);
            }
        }
        // These high-limit tests run only when the matching branch bit was set above, that is,
        // when the reading was not below its low limit.
        if ((dirtyFlags & 0x20000L) != 0) {

            viewModelConnectedEcuDeviceThrottleGAUGETPSIsRPMHigh = viewModelConnectedEcuDeviceThrottle > com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_TPS.getHigh();
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            viewModelConnectedEcuDeviceRpmGAUGERPMIsRPMHigh = viewModelConnectedEcuDeviceRpm > com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_RPM.getHigh();
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            viewModelConnectedEcuDeviceLambda1GAUGEAFRIsLow = viewModelConnectedEcuDeviceLambda1 > com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_AFR.getHigh();
        }

        // An overlay is true when the reading is out of range: below the low limit, or otherwise
        // above the high limit. With a null device the reading stays 0.0f and is tested against
        // the limits like any other value.
        if ((dirtyFlags & 0x1481L) != 0) {

            viewModelConnectedEcuDeviceRpmGAUGERPM = ((viewModelConnectedEcuDeviceRpmGAUGERPMIsRPMLow) ? (true) : (viewModelConnectedEcuDeviceRpmGAUGERPMIsRPMHigh));
        }
        if ((dirtyFlags & 0x1281L) != 0) {

            viewModelConnectedEcuDeviceLambda1GAUGEAFRIs = ((viewModelConnectedEcuDeviceLambda1GAUGEAFRIsRPMLow) ? (true) : (viewModelConnectedEcuDeviceLambda1GAUGEAFRIsLow));
        }
        if ((dirtyFlags & 0x1181L) != 0) {

            viewModelConnectedEcuDeviceThrottleGAUGETPS = ((viewModelConnectedEcuDeviceThrottleGAUGETPSIsRPMLow) ? (true) : (viewModelConnectedEcuDeviceThrottleGAUGETPSIsRPMHigh));
        }

        // Stepper updates: right gets decelFuelCut, center gets shotDuration and left gets
        // pumpShot. Each runs only when its own bit, the model bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x1082L) != 0) {

            this.mboundView1.setStepper(viewModelDecelFuelCut);
        }
        // Resource lookups and the fourth-gauge format run only on a full refresh, since none of
        // them depend on the model.
        if ((dirtyFlags & 0x1000L) != 0) {


                // read @string/acceleration_fuel_title
                toolbarTitle = getRoot().getResources().getString(R.string.acceleration_fuel_title);


                // read @string/throttle
                toolbarBottomGauge1Title = getRoot().getResources().getString(R.string.throttle);


                // read @string/afr
                toolbarBottomGauge4Title = getRoot().getResources().getString(R.string.afr);


                // read @string/rpm
                toolbarBottomGauge2Title = getRoot().getResources().getString(R.string.rpm);


                // read AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_finish)
                toolbarBottomRightDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_finish);


                // read @string/afr_corr
                toolbarBottomGauge3Title = getRoot().getResources().getString(R.string.afr_corr);
            // read Utils.FloatFormat.SINGLE
            toolbarBottomGauge4Format = com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE;

        }
        if ((dirtyFlags & 0x1084L) != 0) {

            this.mboundView12.setStepper(viewModelShotDuration);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            this.mboundView11.setStepper(viewModelPumpShot);
        }
        if ((dirtyFlags & 0x1090L) != 0) {

            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Fixed toolbar setup, applied only on a full refresh. The bottom toolbar gets four gauges
        // titled throttle, rpm, AFR correction and AFR; the top toolbar shows only its help
        // button.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(toolbarTitle);
            this.toolbarBottom.setFirstGaugeTitle(toolbarBottomGauge1Title);
            this.toolbarBottom.setFourthGaugeFormat(toolbarBottomGauge4Format);
            this.toolbarBottom.setFourthGaugeTitle(toolbarBottomGauge4Title);
            this.toolbarBottom.setGaugeListCount(4);
            this.toolbarBottom.setRightDrawable(toolbarBottomRightDrawable);
            this.toolbarBottom.setSecondGaugeTitle(toolbarBottomGauge2Title);
            this.toolbarBottom.setShowAdvanceBtn(true);
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowGaugeList(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
            this.toolbarBottom.setThirdGaugeTitle(toolbarBottomGauge3Title);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.toolbarBottom.setActivity(viewModelMActivity);
        }
        // Gauge readings and overlays: the first gauge shows throttle, the second rpm and the
        // fourth lambda1. The third shows lambdaCorr with no overlay.
        if ((dirtyFlags & 0x1181L) != 0) {

            this.toolbarBottom.setFirstGaugeOverlay(viewModelConnectedEcuDeviceThrottleGAUGETPS);
            this.toolbarBottom.setFirstGaugeReading(viewModelConnectedEcuDeviceThrottle);
        }
        if ((dirtyFlags & 0x1281L) != 0) {

            this.toolbarBottom.setFourthGaugeOverlay(viewModelConnectedEcuDeviceLambda1GAUGEAFRIs);
            this.toolbarBottom.setFourthGaugeReading(viewModelConnectedEcuDeviceLambda1);
        }
        if ((dirtyFlags & 0x1481L) != 0) {

            this.toolbarBottom.setSecondGaugeOverlay(viewModelConnectedEcuDeviceRpmGAUGERPM);
            this.toolbarBottom.setSecondGaugeReading(viewModelConnectedEcuDeviceRpm);
        }
        if ((dirtyFlags & 0x1881L) != 0) {

            this.toolbarBottom.setThirdGaugeReading(viewModelConnectedEcuDeviceLambdaCorr);
        }
        // Runs each nested binding's pending work now, so the values pushed into them above reach
        // their views in this same pass.
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
