/*
 * Binds an AirFuelRatiosViewModel to a screen that has four stepper rows and a top and bottom
 * toolbar. The idle, cruise, acceleration and boost steppers go into included stepper layouts, and
 * live readings from the connected ECU device go into five bottom-toolbar gauges. setViewModel and
 * onFieldChange record changes as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits, re-reads only the values they cover and forwards them to the views. Each
 * observed object gets a registration slot from 0 to 8, and the included bindings share this
 * binding's lifecycle owner and are executed at the end of each pass.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.AirFuelRatiosViewModel;

/**
 * Holds one ViewModel variable and keeps a 64-bit dirty mask. Bits 0 to 16 mark inputs that
 * changed, and higher bits are set only inside executeBindings to record which side of each limit
 * test was taken.
 */
public class ActivityAirFuelRatiosBindingImpl extends ActivityAirFuelRatiosBinding {

    /**
     * Describes which layouts are included at which binding indices, so mapBindings can inflate
     * them as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because every bound view is reached through the indices of sIncludes and the
     * layout's own tags rather than a separate id table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 11 binding slots: index 0 is the root, 1 to 4 are the stepper rows, 5 and 6
        // are the toolbars, and 7 to 10 are the stepper includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root layout (index 0) includes the bottom toolbar at slot 5 and the top toolbar at
        // slot 6; the constructor casts exactly these slots.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {5, 6},
            new int[] {R.layout.view_toolbar_bottom,
                R.layout.view_toolbar_top});
        // Each stepper row holds one view_stepper include. Row 1 (idle) gets slot 7, and the next
        // three blocks map rows 2 to 4 to slots 8 to 10 in the same way.
        sIncludes.setIncludes(1, 
            new String[] {"view_stepper"},
            new int[] {7},
            new int[] {R.layout.view_stepper});
        sIncludes.setIncludes(2, 
            new String[] {"view_stepper"},
            new int[] {8},
            new int[] {R.layout.view_stepper});
        sIncludes.setIncludes(3, 
            new String[] {"view_stepper"},
            new int[] {9},
            new int[] {R.layout.view_stepper});
        sIncludes.setIncludes(4, 
            new String[] {"view_stepper"},
            new int[] {10},
            new int[] {R.layout.view_stepper});
        // Null is passed straight to mapBindings, so no view is located by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These four included stepper bindings, at slots 7 to 10, sit inside the idle, cruise,
     * acceleration and boost rows, in that order, and executeBindings passes each one the matching
     * Stepper.
     */
    @NonNull
    private final ViewStepperBinding mboundView1;
    @NonNull
    private final ViewStepperBinding mboundView2;
    @NonNull
    private final ViewStepperBinding mboundView3;
    @NonNull
    private final ViewStepperBinding mboundView4;

    /**
     * Public entry point. mapBindings walks the root view once and fills an 11-element array,
     * which the private constructor then splits into typed fields.
     */
    public ActivityAirFuelRatiosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The array order must match sIncludes. Slot 1 is idle, 2 cruise, 3 acceleration, 4 boost, 5
     * the bottom toolbar, 6 the top toolbar and 7 to 10 the steppers.
     */
    private ActivityAirFuelRatiosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots. It matches the localFieldId cases 0 to 8
        // that onFieldChange handles and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[6]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[5]
            );
        // Resets each located view's tag to null once mapBindings has found it.
        this.acceleration.setTag(null);
        this.boost.setTag(null);
        this.cruise.setTag(null);
        this.idle.setTag(null);
        // The root ConstraintLayout has no binding expressions of its own; it is kept so its tag
        // can be reset.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links each included binding to this one so that its rebind requests
        // are routed here; the two toolbars are linked in the same way below.
        this.mboundView1 = (ViewStepperBinding) bindings[7];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (ViewStepperBinding) bindings[8];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ViewStepperBinding) bindings[9];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (ViewStepperBinding) bindings[10];
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // This must be the last step. The field initializer sets mDirtyFlags to all ones, and this
        // call replaces that value with 0x10000 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Marks everything for a rebind. Bit 0x10000 is part of every mask in executeBindings, so the
     * next pass re-reads every view-model value and reapplies the fixed toolbar setup.
     */
    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR, so any pending bits are dropped; 0x10000 alone already
        // covers all of them.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Each included binding is invalidated too, because its own dirty state is separate from
        // this object's flags.
        toolbarBottom.invalidateAll();
        toolbar.invalidateAll();
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its six included bindings still has work to do. The
     * lock covers only the read of this object's own flags.
     */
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
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 172, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id returns false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.AirFuelRatiosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x200. Every field-reading mask in executeBindings
     * contains 0x200, so replacing the view model re-reads all of its fields and moves every
     * registration to the new objects.
     */
    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.AirFuelRatiosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding that variable 172 changed, then schedules a rebind
        // rather than binding at once.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Passes the owner to every included binding so they observe with the same lifecycle as this
     * screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBottom.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number used with updateRegistration: 0 acceleration, 1 boost, 2
     * cMapFile, 3 the ECU device, 5 motorConnection, 7 idle, 8 cruise. A true return means a dirty
     * bit was set and a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccelerationAFR((Stepper) object, fieldId);
            case 1 :
                return onChangeViewModelBoostAFR((Stepper) object, fieldId);
            case 2 :
                return onChangeViewModelCMapFile((CMapFile) object, fieldId);
            case 3 :
                return onChangeViewModelConnectedEcuDevice((ECUDevice) object, fieldId);
            case 4 :
                return onChangeToolbarBottom((ViewToolbarBottomBinding) object, fieldId);
            case 5 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 6 :
                return onChangeToolbar((ViewToolbarTopBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIdleAFR((Stepper) object, fieldId);
            case 8 :
                return onChangeViewModelCruiseAFR((Stepper) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed. Each single-bit handler sets its slot's bit
     * (slot n gives bit 1 shifted by n) and ignores other field ids.
     */
    private boolean onChangeViewModelAccelerationAFR(Stepper ViewModelAccelerationAFR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoostAFR(Stepper ViewModelBoostAFR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCMapFile(CMapFile ViewModelCMapFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides fieldId 0 (bit 0x8), six property ids each set their own bit from 0x400 to 0x8000.
     * This lets executeBindings re-read only the device value that changed; for example, fieldId
     * 116 sets 0x800, which falls within mask 0x10a08 and refreshes only the rpm gauge.
     */
    private boolean onChangeViewModelConnectedEcuDevice(ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 90) {
            // Bit 0x400 is covered only by mask 0x10608, the lambdaCorr read for the fifth gauge.
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // Bits 0x2000 and 0x4000 are both covered by mask 0x1620c, so either one recomputes
            // the whole second gauge, reading and overlay.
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
        else if (fieldId == 91) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBottom(ViewToolbarBottomBinding Toolbar, int fieldId) {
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
    private boolean onChangeToolbar(ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdleAFR(Stepper ViewModelIdleAFR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCruiseAFR(Stepper ViewModelCruiseAFR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots the flags, reads only the values whose masks match,
     * derives the gauge overlays, pushes results to the views and finally executes the included
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits, which are picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on a single view model even if
        // setViewModel runs concurrently.
        AirFuelRatiosViewModel viewModel = mViewModel;
        // Defaults such as null, 0 and false remain in place for any value whose mask does not
        // match, or when the view model or device is null.
        Stepper viewModelAccelerationAFR = null;
        Stepper viewModelBoostAFR = null;
        Stepper viewModelIdleAFR = null;
        Stepper viewModelCruiseAFR = null;
        CMapFile viewModelCMapFile = null;
        int viewModelCMapFileInductionType = 0;
        boolean viewModelCMapFileInductionTypeIsZero = false;
        ECUDevice viewModelConnectedEcuDevice = null;
        float viewModelLambda1 = 0f;
        boolean lambda1BelowLow = false;
        boolean lambda1AboveHigh = false;
        float viewModelLambdaSetP = 0f;
        float fifthGaugeReading = 0f;
        float viewModelRpm = 0f;
        boolean rpmBelowLow = false;
        boolean rpmAboveHigh = false;
        float viewModelAirBoxPress = 0f;
        boolean airBoxPressBelowLow = false;
        boolean airBoxPressAboveHigh = false;
        boolean airBoxPressOverlay = false;
        float viewModelVacBoost = 0f;
        boolean vacBoostBelowLow = false;
        boolean vacBoostAboveHigh = false;
        boolean vacBoostOverlay = false;
        ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        BaseToolbarActivity viewModelMActivity = null;
        boolean firstGaugeOverlay = false;
        float secondGaugeReading = 0f;
        boolean secondGaugeOverlay = false;
        boolean fourthGaugeOverlay = false;

        // 0x1ffaf covers every input bit that leads to a view-model read.
        if ((dirtyFlags & 0x1ffafL) != 0) {

            if ((dirtyFlags & 0x10201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accelerationAFR
                        viewModelAccelerationAFR = viewModel.accelerationAFR;
                    }
                    // updateRegistration moves slot 0's listener to the current Stepper, or
                    // removes it when the value is null, so later changes to it reach
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelAccelerationAFR);
            }
            if ((dirtyFlags & 0x10202L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.boostAFR
                        viewModelBoostAFR = viewModel.boostAFR;
                    }
                    updateRegistration(1, viewModelBoostAFR);
            }
            // Entered when cMapFile, the device, one of its two pressure properties, the view
            // model or the invalidate bit changed. A null cMapFile leaves inductionType at 0,
            // which takes the zero branch.
            if ((dirtyFlags & 0x1620cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cMapFile
                        viewModelCMapFile = viewModel.cMapFile;
                    }
                    updateRegistration(2, viewModelCMapFile);
                    if (viewModelCMapFile != null) {
                        // read viewModel.cMapFile.inductionType
                        viewModelCMapFileInductionType = viewModelCMapFile.getInductionType();
                    }
                    // induction type 0 shows the air box pressure, any other the vacuum/boost reading
                    viewModelCMapFileInductionTypeIsZero = viewModelCMapFileInductionType == 0;
                // Sets two private bits per outcome. A zero type sets 0x400000 and 0x10000000 so
                // only airBoxPress is read and tested later; any other type sets 0x200000 and
                // 0x8000000 for vacBoost. The pressure that is not shown is never read.
                if ((dirtyFlags & 0x1620cL) != 0) {
                    if (viewModelCMapFileInductionTypeIsZero) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x19e08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.connectedEcuDevice
                        viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                    }
                    // Re-registers the device in slot 3 so its property changes keep arriving
                    // through onChangeViewModelConnectedEcuDevice.
                    updateRegistration(3, viewModelConnectedEcuDevice);

                if ((dirtyFlags & 0x11208L) != 0) {
                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.lambda1
                            viewModelLambda1 = viewModelConnectedEcuDevice.getLambda1();
                        }
                        // Checks only the low limit here. Bit 0x800000 (not below) asks for the
                        // high-limit check further down, while 0x1000000 (below) skips it. With a
                        // null device, lambda1 stays 0f and is still tested against the limits.
                        lambda1BelowLow = viewModelLambda1 < EdevGaugesLimit.GAUGE_AFR.getLow();
                    if ((dirtyFlags & 0x11208L) != 0) {
                        if (lambda1BelowLow) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x18208L) != 0) {
                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.lambdaSetP
                            viewModelLambdaSetP = viewModelConnectedEcuDevice.getLambdaSetP();
                        }
                }
                // lambdaCorr goes to the fifth gauge as is, with no limit check and no overlay.
                if ((dirtyFlags & 0x10608L) != 0) {
                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.lambdaCorr
                            fifthGaugeReading = viewModelConnectedEcuDevice.getLambdaCorr();
                        }
                }
                if ((dirtyFlags & 0x10a08L) != 0) {
                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.rpm
                            viewModelRpm = viewModelConnectedEcuDevice.getRpm();
                        }
                        // Uses the same two-step test as lambda1. If rpm is below GAUGE_RPM's low
                        // limit, bit 0x40000 is set and the high limit is never consulted;
                        // otherwise 0x20000 enables the later high-limit comparison.
                        rpmBelowLow = viewModelRpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                    if ((dirtyFlags & 0x10a08L) != 0) {
                        if (rpmBelowLow) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
            }
            // The ObservableField itself is registered in slot 5, and only its current value is
            // passed on, so a set() on it triggers this read again.
            if ((dirtyFlags & 0x10220L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                    updateRegistration(5, viewModelMotorConnection);
                    if (viewModelMotorConnection != null) {
                        // A null field leaves the value null, and that null is passed to the top
                        // toolbar.
                        viewModelMotorConnectionGet = viewModelMotorConnection.get();
                    }
            }
            // The activity reference is read only under 0x10200 and is not observed, so it
            // refreshes only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x10200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mActivity
                        viewModelMActivity = viewModel.mActivity;
                    }
            }
            if ((dirtyFlags & 0x10280L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.idleAFR
                        viewModelIdleAFR = viewModel.idleAFR;
                    }
                    updateRegistration(7, viewModelIdleAFR);
            }
            if ((dirtyFlags & 0x10300L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cruiseAFR
                        viewModelCruiseAFR = viewModel.cruiseAFR;
                    }
                    updateRegistration(8, viewModelCruiseAFR);
            }
        }
        // Reached only when rpm was not below the low limit, which matches a short-circuit OR of
        // the two limit tests.
        if ((dirtyFlags & 0x20000L) != 0) {
                rpmAboveHigh = viewModelRpm > EdevGaugesLimit.GAUGE_RPM.getHigh();
        }
        if ((dirtyFlags & 0x800000L) != 0) {
                lambda1AboveHigh = viewModelLambda1 > EdevGaugesLimit.GAUGE_AFR.getHigh();
        }
        // Entered only on the pressure bits set above. The device is read again because this block
        // can run in a pass where the earlier device block was not entered.
        if ((dirtyFlags & 0x18600000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(3, viewModelConnectedEcuDevice);

            if ((dirtyFlags & 0x10400000L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.airBoxPress
                        viewModelAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                    }
                // The air-box pressure is judged against GAUGE_VACUUM's limits, unlike vacBoost.
                // Bit 0x2000000 (not below) enables the high-limit check; 0x4000000 skips it.
                if ((dirtyFlags & 0x10000000L) != 0) {
                        airBoxPressBelowLow = viewModelAirBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow();
                    if ((dirtyFlags & 0x10000000L) != 0) {
                        if (airBoxPressBelowLow) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x8200000L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.vacBoost
                        viewModelVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                    }
                // Same pattern for vacBoost with GAUGE_VACBOOST's limits. Bit 0x80000 (not below)
                // enables the high check; 0x100000 skips it.
                if ((dirtyFlags & 0x8000000L) != 0) {
                        vacBoostBelowLow = viewModelVacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                    if ((dirtyFlags & 0x8000000L) != 0) {
                        if (vacBoostBelowLow) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
            }
        }

        // An overlay flags a reading outside its limits: true when it is below the low limit,
        // otherwise the result of the high check. For example, an rpm under the low limit gives
        // true without ever reading the high limit.
        if ((dirtyFlags & 0x10a08L) != 0) {
                firstGaugeOverlay = rpmBelowLow ? true : rpmAboveHigh;
        }
        // The second gauge shows either the air-box pressure or the vacuum/boost reading, and the
        // unused one remains at 0f.
        if ((dirtyFlags & 0x1620cL) != 0) {
                secondGaugeReading = viewModelCMapFileInductionTypeIsZero ? viewModelAirBoxPress : viewModelVacBoost;
        }
        if ((dirtyFlags & 0x11208L) != 0) {
                fourthGaugeOverlay = lambda1BelowLow ? true : lambda1AboveHigh;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                vacBoostAboveHigh = viewModelVacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                airBoxPressAboveHigh = viewModelAirBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh();
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
                vacBoostOverlay = vacBoostBelowLow ? true : vacBoostAboveHigh;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
                airBoxPressOverlay = airBoxPressBelowLow ? true : airBoxPressAboveHigh;
        }
        // Picks the overlay that belongs to the pressure actually shown. Only that overlay was
        // computed, because the induction-type bits gate both pressure chains.
        if ((dirtyFlags & 0x1620cL) != 0) {
                secondGaugeOverlay = viewModelCMapFileInductionTypeIsZero ? airBoxPressOverlay : vacBoostOverlay;
        }
        // Rows 1 to 4 receive idle, cruise, acceleration and boost in that order, each only when
        // its own slot bit, the view-model bit or the invalidate bit is set.
        if ((dirtyFlags & 0x10280L) != 0) {
            this.mboundView1.setStepper(viewModelIdleAFR);
        }
        if ((dirtyFlags & 0x10300L) != 0) {
            this.mboundView2.setStepper(viewModelCruiseAFR);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            this.mboundView3.setStepper(viewModelAccelerationAFR);
        }
        if ((dirtyFlags & 0x10202L) != 0) {
            this.mboundView4.setStepper(viewModelBoostAFR);
        }
        // Forwards the unwrapped connection value, not the ObservableField, to the top toolbar.
        if ((dirtyFlags & 0x10220L) != 0) {
            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Fixed setup applied only on a full invalidate. The gauge titles are rpm, manifold, AFR
        // setpoint, AFR and AFR correction, and they match the order in which readings are
        // assigned below.
        if ((dirtyFlags & 0x10000L) != 0) {
                this.toolbar.setShowDocuments(false);
                this.toolbar.setShowExit(false);
                this.toolbar.setShowHelp(true);
                this.toolbar.setShowInfo(false);
                this.toolbar.setTitle(getRoot().getResources().getString(R.string.text_air_fuel_ratios_fragment));
                this.toolbarBottom.setFifthGaugeTitle(getRoot().getResources().getString(R.string.afr_corr));
                this.toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(R.string.rpm));
                this.toolbarBottom.setFourthGaugeFormat(Utils.FloatFormat.SINGLE);
                this.toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(R.string.afr));
                // Five gauges are shown, matching the five gauge readings this binding sets.
                this.toolbarBottom.setGaugeListCount(5);
                this.toolbarBottom.setRightDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_finish));
                this.toolbarBottom.setSecondGaugeFormat(Utils.FloatFormat.SINGLE);
                this.toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.manifold));
                this.toolbarBottom.setShowAdvanceBtn(false);
                this.toolbarBottom.setShowBackBtn(true);
                this.toolbarBottom.setShowGaugeList(true);
                this.toolbarBottom.setShowHomeBtn(true);
                this.toolbarBottom.setShowRightBtn(true);
                this.toolbarBottom.setThirdGaugeFormat(Utils.FloatFormat.SINGLE);
                this.toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.afr_sp));
        }
        // The bottom toolbar receives the view model's activity, which is null when there is no
        // view model.
        if ((dirtyFlags & 0x10200L) != 0) {
            this.toolbarBottom.setActivity(viewModelMActivity);
        }
        // Each gauge's reading and overlay are pushed under the same mask that produced them, so a
        // gauge is untouched in passes where its inputs did not change.
        if ((dirtyFlags & 0x10608L) != 0) {
            this.toolbarBottom.setFifthGaugeReading(fifthGaugeReading);
        }
        if ((dirtyFlags & 0x10a08L) != 0) {
            this.toolbarBottom.setFirstGaugeOverlay(firstGaugeOverlay);
            this.toolbarBottom.setFirstGaugeReading(viewModelRpm);
        }
        if ((dirtyFlags & 0x11208L) != 0) {
            this.toolbarBottom.setFourthGaugeReading(viewModelLambda1);
            this.toolbarBottom.setFourthGaugeOverlay(fourthGaugeOverlay);
        }
        // The reading and overlay of the second gauge are always written together, because either
        // of them can change when the induction type changes.
        if ((dirtyFlags & 0x1620cL) != 0) {
            this.toolbarBottom.setSecondGaugeReading(secondGaugeReading);
            this.toolbarBottom.setSecondGaugeOverlay(secondGaugeOverlay);
        }
        // Gauge three shows lambdaSetP without any limit check or overlay.
        if ((dirtyFlags & 0x18208L) != 0) {
            this.toolbarBottom.setThirdGaugeReading(viewModelLambdaSetP);
        }
        // Runs any pending bindings of the included layouts right away, so values set on them in
        // this pass reach their views before executeBindings returns.
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accelerationAFR
        flag 1 (0x2L): viewModel.boostAFR
        flag 2 (0x4L): viewModel.cMapFile
        flag 3 (0x8L): viewModel.connectedEcuDevice
        flag 4 (0x10L): toolbarBottom
        flag 5 (0x20L): viewModel.motorConnection
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): viewModel.idleAFR
        flag 8 (0x100L): viewModel.cruiseAFR
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): viewModel.connectedEcuDevice.lambdaCorr
        flag 11 (0x800L): viewModel.connectedEcuDevice.rpm
        flag 12 (0x1000L): viewModel.connectedEcuDevice.lambda1
        flags 13-14 (0x2000L, 0x4000L): viewModel.connectedEcuDevice.airBoxPress, vacBoost
        flag 15 (0x8000L): viewModel.connectedEcuDevice.lambdaSetP
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): rpm < GAUGE_RPM.getLow() is false
        flag 18 (0x40000L): rpm < GAUGE_RPM.getLow() is true
        flag 19 (0x80000L): vacBoost < GAUGE_VACBOOST.getLow() is false
        flag 20 (0x100000L): vacBoost < GAUGE_VACBOOST.getLow() is true
        flag 21 (0x200000L): cMapFile.inductionType == 0 is false
        flag 22 (0x400000L): cMapFile.inductionType == 0 is true
        flag 23 (0x800000L): lambda1 < GAUGE_AFR.getLow() is false
        flag 24 (0x1000000L): lambda1 < GAUGE_AFR.getLow() is true
        flag 25 (0x2000000L): airBoxPress < GAUGE_VACUUM.getLow() is false
        flag 26 (0x4000000L): airBoxPress < GAUGE_VACUUM.getLow() is true
        flag 27 (0x8000000L): cMapFile.inductionType == 0 is false
        flag 28 (0x10000000L): cMapFile.inductionType == 0 is true
    flag mapping end*/
}
