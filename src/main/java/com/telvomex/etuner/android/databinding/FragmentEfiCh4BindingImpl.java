/*
 * Binds an EFIChViewModel to a layout with seven GaugeView widgets and three LinearLayouts, using
 * the view model's cMapFile and connectedEcuDevice. setViewModel, invalidateAll and the property
 * callbacks of the two observed objects set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views. Each ECU reading drives one gauge, and six of those gauges also get a warning overlay
 * from their EdevGaugesLimit low and high values. The cMapFile induction type decides which of two
 * sections is visible.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.model.EdevGaugesLimit;

public class FragmentEfiCh4BindingImpl extends FragmentEfiCh4Binding  {

    /**
     * The layout has no included layouts and no views tracked only by id, so both lookup tables
     * passed to mapBindings are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView3 are the two sections whose visibility the induction type
     * switches; every bind that matches mask 0x405 gives them opposite values.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 shows the ECU airBoxPress reading and checks it against the GAUGE_VACUUM limits.
     */
    @NonNull
    private final com.telvomex.etuner.android.views.GaugeView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView4 shows the ECU vacBoost reading and checks it against the GAUGE_VACBOOST limits.
     */
    @NonNull
    private final com.telvomex.etuner.android.views.GaugeView mboundView4;

    /**
     * Maps the inflated view tree into a 10-slot array (indices 0 to 9) and hands it to the
     * private constructor, which relies on those exact slot positions.
     */
    public FragmentEfiCh4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEfiCh4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each observed object: id 0 is the CMapFile and
        // id 1 is the ECU device. Slots 5 to 9 go to the named gauges held by the base class, and
        // slots 0 to 4 go to the private fields of this class.
        super(bindingComponent, root, 2
            , (com.telvomex.etuner.android.views.GaugeView) bindings[5]
            , (com.telvomex.etuner.android.views.GaugeView) bindings[9]
            , (com.telvomex.etuner.android.views.GaugeView) bindings[6]
            , (com.telvomex.etuner.android.views.GaugeView) bindings[8]
            , (com.telvomex.etuner.android.views.GaugeView) bindings[7]
            );
        // The tags were only needed to locate views during mapBindings; clearing them leaves each
        // view's tag free for other code.
        this.airGauge.setTag(null);
        this.batteryGauge.setTag(null);
        this.coolantGauge.setTag(null);
        this.fuelGauge.setTag(null);
        this.injectionGauge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.telvomex.etuner.android.views.GaugeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.telvomex.etuner.android.views.GaugeView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag lets the binding be found again from the root view. invalidateAll then marks
        // everything dirty, so the first pass sets every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x400, which also replaces the all-ones starting value
                // of mDirtyFlags. Every mask tested in executeBindings contains 0x400, so the next
                // pass refreshes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is waiting; executeBindings zeroes the flags when it
        // takes them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the only variable id this binding accepts, and it is routed to setViewModel. Any
        // other id is ignored and reported with false. A value of the wrong type for id 172 fails
        // the cast.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.EFIChViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.EFIChViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask in executeBindings, so a new view model, or null, re-reads
            // both observed objects and moves the listeners to whatever the new model holds.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 172 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class that a rebind is needed; false drops the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change on the CMapFile (field id 0) is handled. It sets 0x1,
            // which is only in mask 0x405, so only the two section visibilities are refreshed. Any
            // other CMapFile property id returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole device changed and sets 0x2, which every gauge mask
            // contains. Each other id sets a bit that only one gauge mask contains: 9→0x8
            // airBoxPress (0x40e), 170→0x10 vacBoost (0x416), 10→0x20 airTemp (0x426), 173→0x40
            // waterTemp (0x446), 78→0x80 injection (0x486), 64→0x100 fuelPress (0x506), 15→0x200
            // batt (0x606). Any other id returns false, so that property never causes a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 170: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 173: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 78: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 64: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 15: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A property change that arrives while the
            // views are being set then records new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each reading starts at 0f, and the gauges and limit checks receive 0f when the view
        // model or the device is null.
        float viewModelConnectedEcuDeviceInjection = 0f;
        float viewModelConnectedEcuDeviceBatt = 0f;
        float viewModelConnectedEcuDeviceWaterTemp = 0f;
        float viewModelConnectedEcuDeviceAirTemp = 0f;
        float viewModelConnectedEcuDeviceAirBoxPress = 0f;
        float viewModelConnectedEcuDeviceFuelPress = 0f;
        float viewModelConnectedEcuDeviceVacBoost = 0f;
        boolean viewModelEdevGaugesLimitGAUGEBATTERYLOW = false;
        boolean viewModelEdevGaugesLimitGAUGEWATERTEMPLOW = false;
        boolean viewModelEdevGaugesLimitGAUGEAIRTEMPLOW = false;
        boolean viewModelEdevGaugesLimitGAUGEVACUUMLOW = false;
        boolean viewModelEdevGaugesLimitGAUGEFUELPRESSLOW = false;
        boolean viewModelEdevGaugesLimitGAUGEVACBOOSTLOW = false;
        // Overlay flags start false and are only computed, and only applied, when their gauge's
        // mask matches.
        boolean batteryGaugeShowWarningOverlay = false;
        boolean coolantGaugeShowWarningOverlay = false;
        boolean airGaugeShowWarningOverlay = false;
        boolean vacuumGaugeShowWarningOverlay = false;
        boolean fuelGaugeShowWarningOverlay = false;
        boolean vacBoostGaugeShowWarningOverlay = false;
        // These hold the View.VISIBLE or View.GONE values for the two sections; they are set and
        // applied only under mask 0x405.
        int viewCMapFileInductionTypeViewVisibleViewGone = 0;
        int viewCMapFileInductionTypeViewGoneViewVisible = 0;
        com.telvomex.etuner.android.model.ECUDevice viewModelConnectedEcuDevice = null;
        com.telvomex.etuner.android.viewmodels.EFIChViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0x1 to 0x400, the bits set from outside this method. Higher bits are
        // only set inside this method, to record which branch of a limit check was taken.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Runs when the CMapFile changed as a whole, the view model was replaced, or
                // everything was invalidated.
                if ((dirtyFlags & 0x405L) != 0) {

                        // read viewModel.cMapFile
                        com.telvomex.etuner.android.model.CMapFile viewModelCMapFile = null;
                        // read viewModel.cMapFile.inductionType
                        byte viewModelCMapFileInductionType = (byte) 0;
                        boolean viewModelCMapFileInductionTypeInt0 = false;
                        if (viewModel != null) {
                            // read viewModel.cMapFile
                            viewModelCMapFile = viewModel.cMapFile;
                        }
                        // Observes the current CMapFile as local field 0, replacing any earlier
                        // registration, so its whole-object changes reach
                        // onChangeViewModelCMapFile; a null CMapFile removes the registration.
                        updateRegistration(0, viewModelCMapFile);


                        // If the view model or its CMapFile is null, inductionType stays 0 and the
                        // first section is shown.
                        if (viewModelCMapFile != null) {
                            // read viewModel.cMapFile.inductionType
                            viewModelCMapFileInductionType = viewModelCMapFile.getInductionType();
                        }

                        // read viewModel.cMapFile.inductionType == 0
                        viewModelCMapFileInductionTypeInt0 = (viewModelCMapFileInductionType) == (0);

                        if ((dirtyFlags & 0x405L) != 0) {
                            // Example: inductionType 0 makes mboundView1 VISIBLE and mboundView3
                            // GONE; inductionType 2, or any other non-zero byte, gives the
                            // reverse.
                            if (viewModelCMapFileInductionTypeInt0) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000000L;
                            }
                        }


                        // read viewModel.cMapFile.inductionType == 0 ? View.VISIBLE : View.GONE
                        viewCMapFileInductionTypeViewVisibleViewGone = (viewModelCMapFileInductionTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read viewModel.cMapFile.inductionType == 0 ? View.GONE : View.VISIBLE
                        viewCMapFileInductionTypeViewGoneViewVisible = (viewModelCMapFileInductionTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                // 0x7fe is every outside bit except 0x1, so any change other than a CMapFile-only
                // change re-reads connectedEcuDevice.
                if ((dirtyFlags & 0x7feL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.connectedEcuDevice
                            viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                        }
                        // Observing the device again on each ECU-related pass keeps the listener
                        // on whichever device the view model holds now; a null device removes it.
                        updateRegistration(1, viewModelConnectedEcuDevice);


                        // Each reading is fetched only when its own mask matches. A mask is the
                        // reading's single property bit plus 0x2 (whole device), 0x4 (new view
                        // model) and 0x400 (invalidate). A change to one property therefore leaves
                        // the other gauges untouched.
                        if ((dirtyFlags & 0x486L) != 0) {
                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.injection
                            viewModelConnectedEcuDeviceInjection = viewModelConnectedEcuDevice.getInjection();
                        }
                        }

                        // The low check runs whenever the battery mask matches, even with a null
                        // device; in that case 0f is compared with the GAUGE_BATTERY low limit.
                        if ((dirtyFlags & 0x606L) != 0) {
                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.batt
                            viewModelConnectedEcuDeviceBatt = viewModelConnectedEcuDevice.getBatt();
                        }


                        // read viewModel.connectedEcuDevice.batt < EdevGaugesLimit.GAUGE_BATTERY.getLow()
                        viewModelEdevGaugesLimitGAUGEBATTERYLOW = ((viewModelConnectedEcuDeviceBatt) < (EdevGaugesLimit.GAUGE_BATTERY.getLow()));
                        }

                        // Sets 0x100000 for a low reading and 0x80000 otherwise. The 0x80000 bit
                        // is what lets the overlay expression below go on to the high-limit
                        // comparison.
                        if ((dirtyFlags & 0x606L) != 0) {
                        if(viewModelEdevGaugesLimitGAUGEBATTERYLOW) {
                                    dirtyFlags |= 0x100000L;
                        }
                        else {
                                    dirtyFlags |= 0x80000L;
                        }
                        }

                        if ((dirtyFlags & 0x446L) != 0) {
                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.waterTemp
                            viewModelConnectedEcuDeviceWaterTemp = viewModelConnectedEcuDevice.getWaterTemp();
                        }


                        // read viewModel.connectedEcuDevice.waterTemp < EdevGaugesLimit.GAUGE_WATERTEMP.getLow()
                        viewModelEdevGaugesLimitGAUGEWATERTEMPLOW = ((viewModelConnectedEcuDeviceWaterTemp) < (EdevGaugesLimit.GAUGE_WATERTEMP.getLow()));
                        }

                        // Same pattern for coolant: 0x400000 records a low waterTemp, and 0x200000
                        // permits the later high check.
                        if ((dirtyFlags & 0x446L) != 0) {
                        if(viewModelEdevGaugesLimitGAUGEWATERTEMPLOW) {
                                    dirtyFlags |= 0x400000L;
                        }
                        else {
                                    dirtyFlags |= 0x200000L;
                        }
                        }

                        if ((dirtyFlags & 0x426L) != 0) {
                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.airTemp
                            viewModelConnectedEcuDeviceAirTemp = viewModelConnectedEcuDevice.getAirTemp();
                        }


                        // read viewModel.connectedEcuDevice.airTemp < EdevGaugesLimit.GAUGE_AIRTEMP.getLow()
                        viewModelEdevGaugesLimitGAUGEAIRTEMPLOW = ((viewModelConnectedEcuDeviceAirTemp) < (EdevGaugesLimit.GAUGE_AIRTEMP.getLow()));
                        }

                        if ((dirtyFlags & 0x426L) != 0) {
                        if(viewModelEdevGaugesLimitGAUGEAIRTEMPLOW) {
                                    dirtyFlags |= 0x4000L;
                        }
                        else {
                                    dirtyFlags |= 0x2000L;
                        }
                        }

                        // The vacuum check uses the airBoxPress reading against the GAUGE_VACUUM
                        // limits, and its result goes to mboundView2.
                        if ((dirtyFlags & 0x40eL) != 0) {
                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.airBoxPress
                            viewModelConnectedEcuDeviceAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                        }


                        // read viewModel.connectedEcuDevice.airBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow()
                        viewModelEdevGaugesLimitGAUGEVACUUMLOW = ((viewModelConnectedEcuDeviceAirBoxPress) < (EdevGaugesLimit.GAUGE_VACUUM.getLow()));
                        }

                        if ((dirtyFlags & 0x40eL) != 0) {
                        if(viewModelEdevGaugesLimitGAUGEVACUUMLOW) {
                                    dirtyFlags |= 0x1000000L;
                        }
                        else {
                                    dirtyFlags |= 0x800000L;
                        }
                        }

                        if ((dirtyFlags & 0x506L) != 0) {
                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.fuelPress
                            viewModelConnectedEcuDeviceFuelPress = viewModelConnectedEcuDevice.getFuelPress();
                        }


                        // read viewModel.connectedEcuDevice.fuelPress < EdevGaugesLimit.GAUGE_FUELPRESS.getLow()
                        viewModelEdevGaugesLimitGAUGEFUELPRESSLOW = ((viewModelConnectedEcuDeviceFuelPress) < (EdevGaugesLimit.GAUGE_FUELPRESS.getLow()));
                        }

                        if ((dirtyFlags & 0x506L) != 0) {
                        if(viewModelEdevGaugesLimitGAUGEFUELPRESSLOW) {
                                    dirtyFlags |= 0x40000L;
                        }
                        else {
                                    dirtyFlags |= 0x20000L;
                        }
                        }

                        if ((dirtyFlags & 0x416L) != 0) {
                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.vacBoost
                            viewModelConnectedEcuDeviceVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                        }


                        // read viewModel.connectedEcuDevice.vacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow()
                        viewModelEdevGaugesLimitGAUGEVACBOOSTLOW = ((viewModelConnectedEcuDeviceVacBoost) < (EdevGaugesLimit.GAUGE_VACBOOST.getLow()));
                        }

                        if ((dirtyFlags & 0x416L) != 0) {
                        if(viewModelEdevGaugesLimitGAUGEVACBOOSTLOW) {
                                    dirtyFlags |= 0x10000L;
                        }
                        else {
                                    dirtyFlags |= 0x8000L;
                        }
                        }
                }
        }
        // a gauge warns when its value is below the low limit or above the high limit
        if ((dirtyFlags & 0x426L) != 0) {
            // If airTemp is below the low limit, the first branch gives true without the high
            // limit being read. Otherwise 0x2000 was just set, so the result is just airTemp >
            // high. A reading equal to either limit gives no warning, because both comparisons are
            // strict.
            airGaugeShowWarningOverlay = (viewModelEdevGaugesLimitGAUGEAIRTEMPLOW) ? (true) : (((dirtyFlags & 0x2000L) != 0) && (viewModelConnectedEcuDeviceAirTemp) > (EdevGaugesLimit.GAUGE_AIRTEMP.getHigh()));
        }
        if ((dirtyFlags & 0x416L) != 0) {
            vacBoostGaugeShowWarningOverlay = (viewModelEdevGaugesLimitGAUGEVACBOOSTLOW) ? (true) : (((dirtyFlags & 0x8000L) != 0) && (viewModelConnectedEcuDeviceVacBoost) > (EdevGaugesLimit.GAUGE_VACBOOST.getHigh()));
        }
        if ((dirtyFlags & 0x506L) != 0) {
            fuelGaugeShowWarningOverlay = (viewModelEdevGaugesLimitGAUGEFUELPRESSLOW) ? (true) : (((dirtyFlags & 0x20000L) != 0) && (viewModelConnectedEcuDeviceFuelPress) > (EdevGaugesLimit.GAUGE_FUELPRESS.getHigh()));
        }
        if ((dirtyFlags & 0x606L) != 0) {
            // For example, with battery limits of 11 and 15, a reading of 10.5 warns through the
            // low branch, 14.2 gives no warning, and 15.3 warns through the high branch.
            batteryGaugeShowWarningOverlay = (viewModelEdevGaugesLimitGAUGEBATTERYLOW) ? (true) : (((dirtyFlags & 0x80000L) != 0) && (viewModelConnectedEcuDeviceBatt) > (EdevGaugesLimit.GAUGE_BATTERY.getHigh()));
        }
        if ((dirtyFlags & 0x446L) != 0) {
            coolantGaugeShowWarningOverlay = (viewModelEdevGaugesLimitGAUGEWATERTEMPLOW) ? (true) : (((dirtyFlags & 0x200000L) != 0) && (viewModelConnectedEcuDeviceWaterTemp) > (EdevGaugesLimit.GAUGE_WATERTEMP.getHigh()));
        }
        if ((dirtyFlags & 0x40eL) != 0) {
            vacuumGaugeShowWarningOverlay = (viewModelEdevGaugesLimitGAUGEVACUUMLOW) ? (true) : (((dirtyFlags & 0x800000L) != 0) && (viewModelConnectedEcuDeviceAirBoxPress) > (EdevGaugesLimit.GAUGE_VACUUM.getHigh()));
        }
        // Runs under the same mask that computed both values, so the sections never both show or
        // both hide.
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView1.setVisibility(viewCMapFileInductionTypeViewVisibleViewGone);
            this.mboundView3.setVisibility(viewCMapFileInductionTypeViewGoneViewVisible);
        }
        // The vacuum gauge gets airBoxPress both as SINGLE-formatted text and as its target value,
        // together with its overlay flag.
        if ((dirtyFlags & 0x40eL) != 0) {

            this.mboundView2.setShowWarningOverlay(vacuumGaugeShowWarningOverlay);
            com.telvomex.etuner.android.Bindings.setTextValueFormat(this.mboundView2, com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE, viewModelConnectedEcuDeviceAirBoxPress);
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.mboundView2, viewModelConnectedEcuDeviceAirBoxPress, true);
        }
        // The injection gauge uses DOUBLE text format and has no warning overlay, so no limits are
        // read for it.
        if ((dirtyFlags & 0x486L) != 0) {

            com.telvomex.etuner.android.Bindings.setTextValueFormat(this.injectionGauge, com.telvomex.etuner.android.utils.Utils.FloatFormat.DOUBLE, viewModelConnectedEcuDeviceInjection);
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.injectionGauge, viewModelConnectedEcuDeviceInjection, true);
        }
        if ((dirtyFlags & 0x416L) != 0) {

            this.mboundView4.setShowWarningOverlay(vacBoostGaugeShowWarningOverlay);
            com.telvomex.etuner.android.Bindings.setTextValueFormat(this.mboundView4, com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE, viewModelConnectedEcuDeviceVacBoost);
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.mboundView4, viewModelConnectedEcuDeviceVacBoost, true);
        }
        // The air, coolant and fuel gauges get only an overlay and a target value; no text format
        // call is made for them.
        if ((dirtyFlags & 0x426L) != 0) {

            this.airGauge.setShowWarningOverlay(airGaugeShowWarningOverlay);
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.airGauge, viewModelConnectedEcuDeviceAirTemp, true);
        }
        if ((dirtyFlags & 0x446L) != 0) {

            this.coolantGauge.setShowWarningOverlay(coolantGaugeShowWarningOverlay);
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.coolantGauge, viewModelConnectedEcuDeviceWaterTemp, true);
        }
        if ((dirtyFlags & 0x506L) != 0) {

            this.fuelGauge.setShowWarningOverlay(fuelGaugeShowWarningOverlay);
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.fuelGauge, viewModelConnectedEcuDeviceFuelPress, true);
        }
        // The battery gauge is the only named gauge that gets both an overlay and SINGLE-formatted
        // text.
        if ((dirtyFlags & 0x606L) != 0) {

            this.batteryGauge.setShowWarningOverlay(batteryGaugeShowWarningOverlay);
            com.telvomex.etuner.android.Bindings.setTextValueFormat(this.batteryGauge, com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE, viewModelConnectedEcuDeviceBatt);
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.batteryGauge, viewModelConnectedEcuDeviceBatt, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
