/*
 * Binds the crank fuel screen's layout to a CrankFuelViewModel by wiring a top toolbar, a bottom
 * toolbar with five gauges and an included stepper view, then pushing view-model values into them.
 * Each observed change sets a bit in mDirtyFlags through an onChange handler. executeBindings
 * later takes and clears those bits, reads only the values whose bits are set, and derives extra
 * bits for the low and high gauge checks. It then sets the matching child-binding properties and
 * runs the children's pending work. The 0x2000 bit from invalidateAll is in every mask, so it
 * forces a full refresh that includes the fixed toolbar setup.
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
import com.telvomex.etuner.android.viewmodels.CrankFuelViewModel;

/**
 * Dirty bits used below are 0x1 cMapFile, 0x2 the device object as a whole, 0x4 crankFuel, 0x8
 * bottom toolbar, 0x10 motorConnection, 0x20 top toolbar and 0x40 view model. Bits 0x80 to 0x1000
 * are single device properties and 0x2000 is full invalidation. Bits from 0x4000 up are only set
 * on the local copy inside executeBindings.
 */
public class ActivityCrankFuelBindingImpl extends ActivityCrankFuelBinding  {

    /**
     * Describes the include tags: the root view holds the bottom and top toolbars, and view 1
     * holds the stepper.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; they land in slots 5 (left) and 6 (view).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 right, 2 bottom toolbar, 3 stepper, 4 top toolbar, 5 left, 6
        // view; the private constructor casts the mapped array by these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {2, 4},
            new int[] { R.layout.view_toolbar_bottom,
                R.layout.view_toolbar_top});
        sIncludes.setIncludes(1, 
            new String[] {"view_stepper"},
            new int[] {3},
            new int[] { R.layout.view_stepper});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the stepper included inside view 1; it receives viewModel.crankFuel.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView1;

    public ActivityCrankFuelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the seven-slot array used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCrankFuelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5, matching the cases in
        // onFieldChange and the indexes passed to updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[4]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[3];
        // Child bindings are linked to this one; their pending work is run from the end of
        // executeBindings.
        setContainedBinding(this.mboundView1);
        this.right.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets only 0x2000 rather than every bit, because each mask tested in executeBindings contains
     * 0x2000, so this one bit refreshes every value and the one-time toolbar setup. Child bindings
     * are invalidated too, then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        toolbarBottom.invalidateAll();
        mboundView1.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any bit is set here or in any of the three child bindings; the first
     * true found ends the check.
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 172, the view model, is accepted; any other id returns false so the caller
     * knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.CrankFuelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x40, which is in every mask that reads through the view model, so all its values are
     * re-read. Null is allowed: every read then falls back to null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.CrankFuelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Each child binding gets the same owner so they follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on local field localFieldId to its handler; a true result makes the base
     * class schedule a rebind. Unknown local ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 2 :
                return onChangeViewModelCrankFuel((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 3 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 5 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed; bit 0x1 only feeds the second gauge, through the
     * induction type.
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
     * fieldId 0 sets 0x2, which is in every device mask. The other ids set one bit each, and the
     * masks in executeBindings show what they feed: 15 battery (0x80), 116 rpm (0x100), 78
     * injection (0x200), 173 water temp (0x1000), and 9 and 170 the second gauge (0x400, 0x800).
     * Other ids are ignored.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the stepper object sets 0x4, which re-reads crankFuel and passes it to the
     * stepper binding.
     */
    private boolean onChangeViewModelCrankFuel(com.telvomex.etuner.android.utils.Stepper ViewModelCrankFuel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8 and 0x20 from the toolbar includes appear in no mask in executeBindings; they only
     * make bindings pending, and the pass then forwards to the child bindings.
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
     * Only a whole-value change (fieldId 0) counts; 0x10 makes the top toolbar receive the new
     * connection value.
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
     * Every local starts at null, false or 0 and is only read when its mask matches, so unchanged
     * values are neither read nor pushed to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CrankFuelViewModel viewModel = mViewModel;
        ECUDevice viewModelConnectedEcuDevice = null;
        boolean cMapFileInductionTypeZero = false;
        float viewModelConnectedEcuDeviceInjection = 0.0f;
        float viewModelConnectedEcuDeviceBatt = 0.0f;
        float viewModelConnectedEcuDeviceWaterTemp = 0.0f;
        float viewModelConnectedEcuDeviceRpm = 0.0f;
        float viewModelConnectedEcuDeviceAirBoxPress = 0.0f;
        float viewModelConnectedEcuDeviceVacBoost = 0.0f;
        boolean viewModelBattGetLow = false;
        boolean viewModelConnectedEcuDeviceWaterTempGetLow = false;
        boolean viewModelConnectedEcuDeviceRpmGetLow = false;
        boolean viewModelConnectedEcuDeviceAirBoxPressGetLow = false;
        boolean viewModelConnectedEcuDeviceVacBoostGetLow = false;
        Stepper viewModelCrankFuel = null;
        ECUManager.MotorConnection viewModelMotorConnectionField = null;
        BaseToolbarActivity viewModelActivity = null;

        // 0x3fd7 is every input bit except 0x8 and 0x20, the toolbar include bits, which need no
        // value reads.
        if ((dirtyFlags & 0x3fd7L) != 0) {

            // 0x2c43 covers full refresh, view model, map file, device object and device bits
            // 0x400 and 0x800, any of which can change what the second gauge shows.
            if ((dirtyFlags & 0x2c43L) != 0) {

                    // read viewModel.cMapFile
                    CMapFile viewModelCMapFile = viewModel != null ? viewModel.cMapFile : null;
                    // Registering local field 0 switches observation to the current map file; a
                    // null value ends it.
                    updateRegistration(0, viewModelCMapFile);

                    // read viewModel.cMapFile.getInductionType() == (byte)0
                    cMapFileInductionTypeZero = (viewModelCMapFile != null ? viewModelCMapFile.getInductionType() : (byte) 0) == 0;
                // The choice is kept as derived bits for later stages. Type 0 sets 0x80000 (read
                // air box pressure) and 0x8000000 (check its limits); any other type sets 0x40000
                // and 0x4000000 for vacuum/boost. A null view model or map file counts as type 0.
                if((dirtyFlags & 0x2c43L) != 0) {
                    if(cMapFileInductionTypeZero) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // 0x33c2 covers the injection, battery, rpm and water temp bits plus the device
            // object, view model and full refresh; the second-gauge bits are handled by a separate
            // read further down.
            if ((dirtyFlags & 0x33c2L) != 0) {

                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel != null ? viewModel.connectedEcuDevice : null;
                    updateRegistration(1, viewModelConnectedEcuDevice);
                // Injection has no limit check, and with no device it stays 0.
                if((dirtyFlags & 0x2242L) != 0 && viewModelConnectedEcuDevice != null) {
                        viewModelConnectedEcuDeviceInjection = viewModelConnectedEcuDevice.getInjection();
                }
                if((dirtyFlags & 0x20c2L) != 0) {
                    if(viewModelConnectedEcuDevice != null) {
                            viewModelConnectedEcuDeviceBatt = viewModelConnectedEcuDevice.getBatt();
                    }

                        // read viewModel.connectedEcuDevice.batt < EdevGauges.GAUGE_BATTERY.Low
                        viewModelBattGetLow = viewModelConnectedEcuDeviceBatt < EdevGaugesLimit.GAUGE_BATTERY.getLow();
                    // Low and not-low get separate bits: 0x200000 marks low, and 0x100000 marks
                    // that the high limit still has to be tested. With no device the reading stays
                    // 0 and is still compared with the limits.
                    if((dirtyFlags & 0x20c2L) != 0) {
                        if(viewModelBattGetLow) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
                if((dirtyFlags & 0x3042L) != 0) {
                    if(viewModelConnectedEcuDevice != null) {
                            viewModelConnectedEcuDeviceWaterTemp = viewModelConnectedEcuDevice.getWaterTemp();
                    }

                        // read viewModel.connectedEcuDevice.waterTemp < EdevGauges.GAUGE_WATERTEMP.Low
                        viewModelConnectedEcuDeviceWaterTempGetLow = viewModelConnectedEcuDeviceWaterTemp < EdevGaugesLimit.GAUGE_WATERTEMP.getLow();
                    // Same split for water temp: 0x800000 low, 0x400000 test high.
                    if((dirtyFlags & 0x3042L) != 0) {
                        if(viewModelConnectedEcuDeviceWaterTempGetLow) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
                if((dirtyFlags & 0x2142L) != 0) {
                    if(viewModelConnectedEcuDevice != null) {
                            viewModelConnectedEcuDeviceRpm = viewModelConnectedEcuDevice.getRpm();
                    }

                        // read viewModel.connectedEcuDevice.rpm < EdevGauges.GAUGE_RPM.Low
                        viewModelConnectedEcuDeviceRpmGetLow = viewModelConnectedEcuDeviceRpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                    // Same split for rpm: 0x8000 low, 0x4000 test high.
                    if((dirtyFlags & 0x2142L) != 0) {
                        if(viewModelConnectedEcuDeviceRpmGetLow) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
            }
            // Read on 0x2044: full refresh, view model, or a change of the stepper object itself.
            if ((dirtyFlags & 0x2044L) != 0) {

                    // read viewModel.crankFuel
                    viewModelCrankFuel = viewModel != null ? viewModel.crankFuel : null;
                    updateRegistration(2, viewModelCrankFuel);
            }
            // The field's current value is taken here; a later set on the same field raises 0x10
            // and repeats this read.
            if ((dirtyFlags & 0x2050L) != 0) {

                    // read viewModel.motorConnection
                    ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = viewModel != null ? viewModel.motorConnection : null;
                    updateRegistration(4, viewModelMotorConnection);

                    // read viewModel.motorConnection.get()
                    viewModelMotorConnectionField = viewModelMotorConnection != null ? viewModelMotorConnection.get() : null;
            }
            // The activity is read only on a view-model change or full refresh; no registration is
            // made for it.
            if ((dirtyFlags & 0x2040L) != 0 && viewModel != null) {

                    // read viewModel.mActivity
                    viewModelActivity = viewModel.mActivity;
            }
        }

        // read viewModel.connectedEcuDevice.rpm > EdevGauges.GAUGE_RPM.High
        boolean viewModelConnectedEcuDeviceRpmGetHigh = (dirtyFlags & 0x4000L) != 0
                && viewModelConnectedEcuDeviceRpm > EdevGaugesLimit.GAUGE_RPM.getHigh();
        // read viewModel.connectedEcuDevice.batt > EdevGauges.GAUGE_BATTERY.High
        boolean viewModelBattGetHigh = (dirtyFlags & 0x100000L) != 0
                && viewModelConnectedEcuDeviceBatt > EdevGaugesLimit.GAUGE_BATTERY.getHigh();
        // read viewModel.connectedEcuDevice.waterTemp > EdevGauges.GAUGE_WATERTEMP.High
        boolean viewModelConnectedEcuDeviceWaterTempGetHigh = (dirtyFlags & 0x400000L) != 0
                && viewModelConnectedEcuDeviceWaterTemp > EdevGaugesLimit.GAUGE_WATERTEMP.getHigh();

        // Runs when the first stage chose a second-gauge source. The device is read again because
        // the block above may have been skipped, for instance when only the map file changed (0x1
        // is not in 0x33c2). It is then registered again as local field 1.
        if ((dirtyFlags & 0xc0c0000L) != 0) {

                // read viewModel.connectedEcuDevice
                if (viewModel != null) {
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(1, viewModelConnectedEcuDevice);
            // Air box path: with limits of, say, 10 and 100, a reading of 5 sets 0x2000000 (low),
            // while 50 sets 0x1000000, so the high test runs later and finds it in range.
            if((dirtyFlags & 0x8080000L) != 0) {
                if(viewModelConnectedEcuDevice != null) {
                        viewModelConnectedEcuDeviceAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                }
                if((dirtyFlags & 0x8000000L) != 0) {

                        // read viewModel.connectedEcuDevice.airBoxPress < EdevGauges.GAUGE_VACUUM.Low
                        viewModelConnectedEcuDeviceAirBoxPressGetLow = viewModelConnectedEcuDeviceAirBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow();
                    if(viewModelConnectedEcuDeviceAirBoxPressGetLow) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Vacuum/boost path with the same split: 0x20000 low, 0x10000 test high.
            if((dirtyFlags & 0x4040000L) != 0) {
                if(viewModelConnectedEcuDevice != null) {
                        viewModelConnectedEcuDeviceVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                }
                if((dirtyFlags & 0x4000000L) != 0) {

                        // read viewModel.connectedEcuDevice.vacBoost < EdevGauges.GAUGE_VACBOOST.Low
                        viewModelConnectedEcuDeviceVacBoostGetLow = viewModelConnectedEcuDeviceVacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                    if(viewModelConnectedEcuDeviceVacBoostGetLow) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        // An overlay is on when a reading is below its low limit or above its high one, and the
        // high test only runs when the not-low bit was set. With battery limits of, say, 11 and
        // 15, a reading of 16 gets 0x100000, is above 15, and the overlay is on; 12 gives none.
        boolean viewModelConnectedEcuDeviceRpmOverlay = (dirtyFlags & 0x2142L) != 0
                && (viewModelConnectedEcuDeviceRpmGetLow || viewModelConnectedEcuDeviceRpmGetHigh);
        boolean viewModelConnectedEcuDeviceBattOverlay = (dirtyFlags & 0x20c2L) != 0
                && (viewModelBattGetLow || viewModelBattGetHigh);
        boolean viewModelConnectedEcuDeviceWaterTempOverlay = (dirtyFlags & 0x3042L) != 0
                && (viewModelConnectedEcuDeviceWaterTempGetLow || viewModelConnectedEcuDeviceWaterTempGetHigh);
        // The outer bit, 0x4000000 or 0x8000000, is only set on the chosen path, so the other
        // path's overlay is false in this pass.
        boolean viewModelConnectedEcuDeviceVacBoostOverlay = (dirtyFlags & 0x4000000L) != 0
                && (viewModelConnectedEcuDeviceVacBoostGetLow
                        || ((dirtyFlags & 0x10000L) != 0
                                && viewModelConnectedEcuDeviceVacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh()));
        boolean viewModelConnectedEcuDeviceAirBoxPressOverlay = (dirtyFlags & 0x8000000L) != 0
                && (viewModelConnectedEcuDeviceAirBoxPressGetLow
                        || ((dirtyFlags & 0x1000000L) != 0
                                && viewModelConnectedEcuDeviceAirBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh()));

        // the second gauge shows the air box pressure for induction type 0, otherwise vacuum/boost
        float secondGaugeReading = 0.0f;
        boolean secondGaugeOverlay = false;
        // Both picks use the same flag, so with a null view model or map file the air box reading
        // and its overlay are shown.
        if ((dirtyFlags & 0x2c43L) != 0) {
            secondGaugeReading = cMapFileInductionTypeZero ? viewModelConnectedEcuDeviceAirBoxPress : viewModelConnectedEcuDeviceVacBoost;
            secondGaugeOverlay = cMapFileInductionTypeZero ? viewModelConnectedEcuDeviceAirBoxPressOverlay : viewModelConnectedEcuDeviceVacBoostOverlay;
        }

        // The stepper is passed on every time it is re-read, including null when the view model is
        // absent.
        if ((dirtyFlags & 0x2044L) != 0) {
            this.mboundView1.setStepper(viewModelCrankFuel);
        }
        // A null connection is passed through as well.
        if ((dirtyFlags & 0x2050L) != 0) {
            this.toolbar.setMotorConnection(viewModelMotorConnectionField);
        }
        // Fixed setup runs only on a full refresh. It shows five gauges with the rpm, manifold,
        // coolant, injection and battery titles and the finish drawable on the right button. Later
        // partial passes leave these settings as they are.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.text_crank_fuel_title));
            this.toolbarBottom.setFifthGaugeFormat(Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setFifthGaugeTitle(getRoot().getResources().getString(R.string.battery));
            this.toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(R.string.rpm));
            this.toolbarBottom.setFourthGaugeFormat(Utils.FloatFormat.DOUBLE);
            this.toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(R.string.injection));
            this.toolbarBottom.setGaugeListCount(5);
            this.toolbarBottom.setRightDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_finish));
            this.toolbarBottom.setSecondGaugeFormat(Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.manifold));
            this.toolbarBottom.setShowAdvanceBtn(true);
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowGaugeList(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
            this.toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.coolant));
        }
        // On a model change or full refresh the bottom toolbar gets the view model's activity;
        // null when there is no model.
        if ((dirtyFlags & 0x2040L) != 0) {
            this.toolbarBottom.setActivity(viewModelActivity);
        }
        if ((dirtyFlags & 0x20c2L) != 0) {
            this.toolbarBottom.setFifthGaugeReading(viewModelConnectedEcuDeviceBatt);
            this.toolbarBottom.setFifthGaugeOverlay(viewModelConnectedEcuDeviceBattOverlay);
        }
        if ((dirtyFlags & 0x2142L) != 0) {
            this.toolbarBottom.setFirstGaugeReading(viewModelConnectedEcuDeviceRpm);
            this.toolbarBottom.setFirstGaugeOverlay(viewModelConnectedEcuDeviceRpmOverlay);
        }
        // The fourth gauge, injection, has no limits, so only its reading is set.
        if ((dirtyFlags & 0x2242L) != 0) {
            this.toolbarBottom.setFourthGaugeReading(viewModelConnectedEcuDeviceInjection);
        }
        if ((dirtyFlags & 0x2c43L) != 0) {
            this.toolbarBottom.setSecondGaugeReading(secondGaugeReading);
            this.toolbarBottom.setSecondGaugeOverlay(secondGaugeOverlay);
        }
        if ((dirtyFlags & 0x3042L) != 0) {
            this.toolbarBottom.setThirdGaugeReading(viewModelConnectedEcuDeviceWaterTemp);
            this.toolbarBottom.setThirdGaugeOverlay(viewModelConnectedEcuDeviceWaterTempOverlay);
        }
        // Child bindings run their pending work now, so the values just set reach their views in
        // this same pass.
        com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding.executeBindingsOn(this.toolbarBottom);
        com.telvomex.etuner.android.databinding.ViewStepperBinding.executeBindingsOn(this.mboundView1);
        com.telvomex.etuner.android.databinding.ViewToolbarTopBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
