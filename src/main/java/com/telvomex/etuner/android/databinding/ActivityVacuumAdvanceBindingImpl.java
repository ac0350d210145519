/*
 * Keeps the vacuum-advance screen's views in step with a VacuumAdvanceViewModel. Two nested
 * stepper bindings show its boostRetard and vacuumAdvance Stepper objects, the top toolbar shows
 * its motor connection, and the bottom toolbar shows four gauges read from the connected ECU
 * device. Change notifications arrive in onFieldChange, which only sets bits in mDirtyFlags under
 * a lock. requestRebind later leads to executeBindings, which takes and clears those bits, reads
 * only the values whose masks they hit, and pushes the results into the nested bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the same call
 * on to all four nested bindings.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;

public class ActivityVacuumAdvanceBindingImpl extends ActivityVacuumAdvanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and it includes the bottom and top toolbars into binding slots 5 and
        // 6. The views in slots 1 and 2 each include one view_stepper, into slots 3 and 4, so the
        // 10-slot array holds both plain views and nested bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {5, 6},
            new int[] {R.layout.view_toolbar_bottom,
                R.layout.view_toolbar_top});
        sIncludes.setIncludes(1, 
            new String[] {"view_stepper"},
            new int[] {3},
            new int[] {R.layout.view_stepper});
        sIncludes.setIncludes(2, 
            new String[] {"view_stepper"},
            new int[] {4},
            new int[] {R.layout.view_stepper});
        // Views found by id get the fixed slots 7 to 9. Together with slots 0 to 6 this fills
        // every index of the 10-element array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vacuumadvance_help, 7);
        sViewsWithIds.put(R.id.boostretard_help, 8);
        sViewsWithIds.put(R.id.view, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ViewStepperBinding boostRetardStepper;
    @NonNull
    private final ViewStepperBinding vacuumAdvanceStepper;

    public ActivityVacuumAdvanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array indexed by the slot
        // numbers set up in the static block. The private constructor then casts each slot to its
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVacuumAdvanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[6]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Views in slots 0 to 2 have their tags cleared once they are mapped; the id-located views
        // in slots 7 to 9 keep theirs.
        this.boostretard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boostRetardStepper = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[3];
        // All four nested bindings are registered with this one before the first invalidateAll
        // runs.
        setContainedBinding(this.boostRetardStepper);
        this.vacuumAdvanceStepper = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[4];
        setContainedBinding(this.vacuumAdvanceStepper);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        this.vacuumadvance.setTag(null);
        setRootTag(root);
        // Construction ends with a full refresh, so the first executeBindings applies every value,
        // including the fixed toolbar settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x2000, so this one bit makes the
                // next pass recompute and push everything. Assigning rather than OR-ing drops
                // narrower bits, which this bit already covers.
                mDirtyFlags = 0x2000L;
        }
        boostRetardStepper.invalidateAll();
        vacuumAdvanceStepper.invalidateAll();
        toolbarBottom.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each nested binding in turn, and returns at the first
        // one with work pending. It returns false only when all five are idle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (boostRetardStepper.hasPendingBindings()) {
            return true;
        }
        if (vacuumAdvanceStepper.hasPendingBindings()) {
            return true;
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false, so the caller can tell this layout has
        // no such variable.
        boolean variableSet = true;
        // 172: viewModel
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.VacuumAdvanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.VacuumAdvanceViewModel ViewModel) {
        // The reference is stored outside the lock; only the flag update is synchronized. Bit 0x80
        // is in every mask that reads from the view model, so a new model refreshes the steppers,
        // the toolbar state and all gauges, but not the fixed settings under 0x2000.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Listeners observing this binding itself are told under property id 172 before the rebind
        // is requested.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        boostRetardStepper.setLifecycleOwner(lifecycleOwner);
        vacuumAdvanceStepper.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 3, 5 and 6 are the slots registered in executeBindings, and 2 and 4
        // carry the two toolbar bindings. Each handler only sets a dirty bit and reports whether
        // it did; an id outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((ECUDevice) object, fieldId);
            case 2 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMotorConnection((ObservableField<ECUManager.MotorConnection>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 5 :
                return onChangeViewModelBoostRetard((Stepper) object, fieldId);
            case 6 :
                return onChangeViewModelVacuumAdvance((Stepper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCMapFile(CMapFile ViewModelCMapFile, int fieldId) {
        // Only id 0, a whole-object notification, is acted on. A single-property notification from
        // the map file alone does not make executeBindings re-read its induction type.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Field ids other than 0 are the device's bindable properties.
    private boolean onChangeViewModelConnectedEcuDevice(ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        // Id 0 sets 0x2, which feeds every device-based value. Ids 116, 90 and 154 set bits that
        // gate the first, fourth and second gauges. Ids 9 and 170 both gate the third gauge. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        // Bit 0x4 lies outside 0x3febL and outside every output mask. A change reported by the
        // bottom toolbar marks this binding dirty but recomputes no value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotorConnection(ObservableField<ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        // Bit 0x8 drives only the block that re-reads the field's current value for the top
        // toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        // Like 0x4, bit 0x10 triggers no read and no output here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoostRetard(Stepper ViewModelBoostRetard, int fieldId) {
        // Bit 0x20 re-reads the boostRetard Stepper and hands it to its stepper binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVacuumAdvance(Stepper ViewModelVacuumAdvance, int fieldId) {
        // Bit 0x40 does the same for the vacuumAdvance Stepper.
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
        // The pending bits are taken and cleared in one locked step. A notification that arrives
        // during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets shown when the view model, device or map file is null:
        // readings fall back to 0.0f, references to null and comparisons to false.
        float viewModelConnectedEcuDeviceLambdaCorr = 0.0f;
        BaseToolbarActivity viewModelMActivity = null;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        float viewModelConnectedEcuDeviceVacBoost = 0.0f;
        float viewModelConnectedEcuDeviceRpm = 0.0f;
        Stepper viewModelVacuumAdvance = null;
        float viewModelConnectedEcuDeviceAirBoxPress = 0.0f;
        float viewModelConnectedEcuDeviceSpkAdv = 0.0f;
        com.telvomex.etuner.android.viewmodels.VacuumAdvanceViewModel viewModel = mViewModel;
        CMapFile viewModelCMapFile = null;
        ECUDevice viewModelConnectedEcuDevice = null;
        boolean cMapFileInductionTypeZero = false;
        ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
        boolean RpmHigh = false;
        Stepper viewModelBoostRetard = null;
        boolean viewModelConnectedEcuDeviceRpmLtgaugesRpmGetLow = false;
        boolean viewModelConnectedEcuDeviceRpmGtgaugesRpmGetHigh = false;
        boolean viewModelConnectedEcuDeviceAirBoxPressLtgaugesVacuumGetLow = false;
        boolean viewModelConnectedEcuDeviceAirBoxPressGtgaugesVacuumGetHigh = false;
        boolean viewModelConnectedEcuDeviceVacBoostLtgaugesVacboostGetLow = false;
        boolean viewModelConnectedEcuDeviceVacBoostGtgaugesVacboostGetHigh = false;
        float viewModelConnectedEcuDevicePress = 0.0f;
        boolean viewModelConnectedEcuDevicePressGtgaugesVacuumGetHigh = false;

        // 0x3febL is the union of every input bit except the toolbar bits 0x4 and 0x10. If only
        // those are set, nothing is read and only the nested bindings run at the end.
        if ((dirtyFlags & 0x3febL) != 0) {

            if ((dirtyFlags & 0x3883L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cMapFile
                        viewModelCMapFile = viewModel.cMapFile;
                    }
                    // Keeps local field 0 observing whichever map file is current, so its
                    // notifications reach onChangeViewModelCMapFile.
                    updateRegistration(0, viewModelCMapFile);


                    // read viewModel.cMapFile.inductionType == 0
                    cMapFileInductionTypeZero = (viewModelCMapFile != null ? viewModelCMapFile.getInductionType() : 0) == 0;
                // The induction type chooses the pressure path. Type 0 sets 0x80000 and 0x800000
                // for airbox pressure, and any other type sets 0x40000 and 0x400000 for
                // vacuum/boost. Bits above 0x2000 are only ever set inside this method. Example:
                // with no view model the map file is null, the type reads as 0, and the airbox
                // path is taken.
                if((dirtyFlags & 0x3883L) != 0) {
                    if(cMapFileInductionTypeZero) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }

            // This block serves the gauges that need only the device: spark advance (0x400),
            // lambda correction (0x200) and rpm (0x100). Each also runs on a device swap (0x2), a
            // new view model (0x80) or a full refresh.
            if ((dirtyFlags & 0x2782L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectedEcuDevice
                        viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                    }
                    // Keeps local field 1 observing whichever device is current, so its property
                    // notifications reach onChangeViewModelConnectedEcuDevice.
                    updateRegistration(1, viewModelConnectedEcuDevice);


                if ((dirtyFlags & 0x2482L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.spkAdv
                            viewModelConnectedEcuDeviceSpkAdv = viewModelConnectedEcuDevice.getSpkAdv();
                        }
                }

                    if ((dirtyFlags & 0x2282L) != 0) {

                            if (viewModelConnectedEcuDevice != null) {
                                // read viewModel.connectedEcuDevice.lambdaCorr
                                viewModelConnectedEcuDeviceLambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                            }
                    }

                if((dirtyFlags & 0x2182L) != 0) {
                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.rpm
                            viewModelConnectedEcuDeviceRpm = viewModelConnectedEcuDevice.getRpm();
                        }


                        // read (viewModel.connectedEcuDevice.rpm < EdevGaugesLimit.GAUGE_RPM.getLow())
                        viewModelConnectedEcuDeviceRpmLtgaugesRpmGetLow = (viewModelConnectedEcuDeviceRpm) < (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_RPM.getLow());
                    // Rpm below the low limit sets 0x8000, otherwise 0x4000. Only 0x4000 leads to
                    // the high-limit comparison, so that comparison is skipped when the low one
                    // already settles the overlay.
                    if((dirtyFlags & 0x2182L) != 0) {
                        if(viewModelConnectedEcuDeviceRpmLtgaugesRpmGetLow) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
            }

            // With a null field the value passed to the toolbar stays null.
            if ((dirtyFlags & 0x2088L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                    updateRegistration(3, viewModelMotorConnection);


                    if (viewModelMotorConnection != null) {
                        // read viewModel.motorConnection.get()
                        viewModelMotorConnectionGet = viewModelMotorConnection.get();
                    }
            }

            // mActivity is read without any registration. Only a new view model or a full refresh
            // hands a changed activity to the bottom toolbar.
            if ((dirtyFlags & 0x2080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mActivity
                        viewModelMActivity = viewModel.mActivity;
                    }
            }

            if ((dirtyFlags & 0x20a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boostRetard
                        viewModelBoostRetard = viewModel.boostRetard;
                    }
                    // The two Stepper objects are observed in slots 5 and 6, so their own
                    // notifications refresh only their stepper binding.
                    updateRegistration(5, viewModelBoostRetard);
            }

            if ((dirtyFlags & 0x20c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vacuumAdvance
                        viewModelVacuumAdvance = viewModel.vacuumAdvance;
                    }
                    updateRegistration(6, viewModelVacuumAdvance);
            }
        }

            if((dirtyFlags & 0x4000L) != 0) {

                    // read viewModel.connectedEcuDevice.rpm > EdevGaugesLimit.GAUGE_RPM.getHigh()
                    viewModelConnectedEcuDeviceRpmGtgaugesRpmGetHigh = (viewModelConnectedEcuDeviceRpm) > (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_RPM.getHigh());
            }
            // The device is read again for the pressure path because the earlier read runs only
            // for 0x2782 bits. A change that hits just 0x3883, such as a new map file (0x1) or
            // device bit 0x800 or 0x1000, would otherwise leave the device null here.
            if(((dirtyFlags & 0xcc0000L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(1, viewModelConnectedEcuDevice);


                if((dirtyFlags & 0x880000L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.airBoxPress
                            viewModelConnectedEcuDeviceAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                        }
                    if((dirtyFlags & 0x800000L) != 0) {

                            // read (viewModel.connectedEcuDevice.airBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow())
                            viewModelConnectedEcuDeviceAirBoxPressLtgaugesVacuumGetLow = (viewModelConnectedEcuDeviceAirBoxPress) < (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACUUM.getLow());
                        // Same split as for rpm: a reading below the vacuum low limit sets
                        // 0x200000, otherwise 0x100000 requests the high check.
                        if((dirtyFlags & 0x800000L) != 0) {
                            if(viewModelConnectedEcuDeviceAirBoxPressLtgaugesVacuumGetLow) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                    }
                }
                if((dirtyFlags & 0x440000L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.vacBoost
                            viewModelConnectedEcuDeviceVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                        }
                    if((dirtyFlags & 0x400000L) != 0) {

                            // read (viewModel.connectedEcuDevice.vacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow())
                            viewModelConnectedEcuDeviceVacBoostLtgaugesVacboostGetLow = (viewModelConnectedEcuDeviceVacBoost) < (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACBOOST.getLow());
                        // Same split for vacuum/boost: 0x20000 when below the low limit, otherwise
                        // 0x10000 for the high check.
                        if((dirtyFlags & 0x400000L) != 0) {
                            if(viewModelConnectedEcuDeviceVacBoostLtgaugesVacboostGetLow) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                    }
                }
            }
            // The rpm overlay is true when rpm is below the low limit or above the high one. With
            // limits of, say, 500 and 7000: 300 gives true without the high check, 3000 gives
            // false, and 7500 gives true.
            if((dirtyFlags & 0x2182L) != 0) {

                if(viewModelConnectedEcuDeviceRpmLtgaugesRpmGetLow) {
                        RpmHigh = true;
                }
                else {
                        RpmHigh = viewModelConnectedEcuDeviceRpmGtgaugesRpmGetHigh;
                }
            }
            // The third gauge shows airbox pressure for induction type 0 and vacuum/boost
            // otherwise. The unused reading is never fetched and stays 0.0f.
            if((dirtyFlags & 0x3883L) != 0) {

                    if(cMapFileInductionTypeZero) {
                            viewModelConnectedEcuDevicePress = viewModelConnectedEcuDeviceAirBoxPress;
                    }
                    else {
                            viewModelConnectedEcuDevicePress = viewModelConnectedEcuDeviceVacBoost;
                    }
            }
            if((dirtyFlags & 0x10000L) != 0) {

                    // read viewModel.connectedEcuDevice.vacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh()
                    viewModelConnectedEcuDeviceVacBoostGtgaugesVacboostGetHigh = (viewModelConnectedEcuDeviceVacBoost) > (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACBOOST.getHigh());
            }
            if((dirtyFlags & 0x100000L) != 0) {

                    // read viewModel.connectedEcuDevice.airBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh()
                    viewModelConnectedEcuDeviceAirBoxPressGtgaugesVacuumGetHigh = (viewModelConnectedEcuDeviceAirBoxPress) > (com.telvomex.etuner.android.model.EdevGaugesLimit.GAUGE_VACUUM.getHigh());
            }
            // On the vacuum/boost path, a reading below the low limit forces the out-of-range flag
            // true; otherwise the result of the high check stands. Off this path the flag is reset
            // to false.
            if((dirtyFlags & 0x400000L) != 0) {
                if(viewModelConnectedEcuDeviceVacBoostLtgaugesVacboostGetLow) {
                        viewModelConnectedEcuDeviceVacBoostGtgaugesVacboostGetHigh = true;
                }
            }
            else {
                    viewModelConnectedEcuDeviceVacBoostGtgaugesVacboostGetHigh = false;
            }
            // Same combination for airbox pressure against the vacuum limits.
            if((dirtyFlags & 0x800000L) != 0) {
                if(viewModelConnectedEcuDeviceAirBoxPressLtgaugesVacuumGetLow) {
                        viewModelConnectedEcuDeviceAirBoxPressGtgaugesVacuumGetHigh = true;
                }
            }
            else {
                    viewModelConnectedEcuDeviceAirBoxPressGtgaugesVacuumGetHigh = false;
            }
            // The third gauge's overlay follows the same induction-type choice as its reading, so
            // the two always come from one path.
            if((dirtyFlags & 0x3883L) != 0) {

                    if(cMapFileInductionTypeZero) {
                            viewModelConnectedEcuDevicePressGtgaugesVacuumGetHigh = viewModelConnectedEcuDeviceAirBoxPressGtgaugesVacuumGetHigh;
                    }
                    else {
                            viewModelConnectedEcuDevicePressGtgaugesVacuumGetHigh = viewModelConnectedEcuDeviceVacBoostGtgaugesVacboostGetHigh;
                    }
            }
        if ((dirtyFlags & 0x20a0L) != 0) {

                this.boostRetardStepper.setStepper(viewModelBoostRetard);
        }
        if ((dirtyFlags & 0x20c0L) != 0) {

                this.vacuumAdvanceStepper.setStepper(viewModelVacuumAdvance);
        }
        if ((dirtyFlags & 0x2088L) != 0) {

            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Fixed titles, buttons and formats for both toolbars. They are applied only under the
        // full-refresh bit, so they are pushed on each full invalidation rather than on data
        // changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.vacuum_advance_title));
            this.toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(R.string.rpm));
            this.toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(R.string.afr_corr));
            // The count of 4 matches the four gauge titles and readings set in this method.
            this.toolbarBottom.setGaugeListCount(4);
            this.toolbarBottom.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_finish));
            this.toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.sparkAdv));
            this.toolbarBottom.setShowAdvanceBtn(false);
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowGaugeList(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
            this.toolbarBottom.setThirdGaugeFormat(Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.manifold));
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            this.toolbarBottom.setActivity(viewModelMActivity);
        }
        // The reading and its overlay share one mask, so they are always updated together.
        if((dirtyFlags & 0x2182L) != 0) {

            this.toolbarBottom.setFirstGaugeReading(viewModelConnectedEcuDeviceRpm);
            this.toolbarBottom.setFirstGaugeOverlay(RpmHigh);
        }
        if ((dirtyFlags & 0x2282L) != 0) {

            this.toolbarBottom.setFourthGaugeReading(viewModelConnectedEcuDeviceLambdaCorr);
        }
        if ((dirtyFlags & 0x2482L) != 0) {

            this.toolbarBottom.setSecondGaugeReading(viewModelConnectedEcuDeviceSpkAdv);
        }
        // Both values here were resolved through the induction-type choice above.
        if((dirtyFlags & 0x3883L) != 0) {

            this.toolbarBottom.setThirdGaugeReading(viewModelConnectedEcuDevicePress);
            this.toolbarBottom.setThirdGaugeOverlay(viewModelConnectedEcuDevicePressGtgaugesVacuumGetHigh);
        }
        // The nested bindings run last, after their inputs were set above, so they apply this
        // pass's values.
        executeBindingsOn(boostRetardStepper);
        executeBindingsOn(vacuumAdvanceStepper);
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * full-refresh bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
