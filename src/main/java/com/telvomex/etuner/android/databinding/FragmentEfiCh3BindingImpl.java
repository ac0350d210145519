/*
 * Keeps an EFI channel screen's gauges and two container rows in step with a view model, and
 * redraws only what changed. The constructor maps ten views from the inflated layout and calls
 * invalidateAll, which schedules a first full pass. setViewModel and the two observable listeners
 * (map file as local field 0, connected ECU device as local field 1) OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears those bits, re-reads
 * only the values whose masks match, and pushes them into the views. Each bit's meaning is shared
 * by all these methods, so a new bound value needs its own bit plus matching masks everywhere.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.views.GaugeView;

/**
 * The superclass holds the five named gauges; this class holds the root, two rows and two further
 * gauges as mboundView fields.
 */
public class FragmentEfiCh3BindingImpl extends FragmentEfiCh3Binding  {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings resolves no extra views by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final GaugeView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final GaugeView mboundView6;
    /**
     * One bit per source of change: 0x1 map file object, 0x2 any device property, 0x4 view model,
     * 0x8 waterTemp, 0x10 throttle, 0x20 airBoxPress, 0x40 vacBoost, 0x80 afrSet, 0x100 lambda1,
     * 0x200 lambdaCorr, 0x400 full refresh. It is -1 until the constructor's invalidateAll sets
     * 0x400, and it is only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentEfiCh3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers view indices 0 to 9, the highest being bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentEfiCh3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration slots 0 (map file)
        // and 1 (device) used in executeBindings.
        super(bindingComponent, root, 2
                , (com.telvomex.etuner.android.views.GaugeView) bindings[9]
                , (com.telvomex.etuner.android.views.GaugeView) bindings[8]
                , (com.telvomex.etuner.android.views.GaugeView) bindings[7]
                , (com.telvomex.etuner.android.views.GaugeView) bindings[1]
                , (com.telvomex.etuner.android.views.GaugeView) bindings[2]
                );
        // Clears each view's layout tag now that the view has been mapped into the bindings array.
        this.afrCorrGauge.setTag(null);
        this.afrGauge.setTag(null);
        this.afrIdlGauge.setTag(null);
        this.coolantGauge.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (GaugeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (GaugeView) bindings[6];
        this.mboundView6.setTag(null);
        this.throttleGauge.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Without this call nothing would be bound until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x400 lies inside every test mask in
                // executeBindings and so already forces every value to be re-read.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a change that executeBindings has not yet taken counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id 172 is the viewModel variable; a false return for any other id tells the caller
        // this layout has no such variable.
        boolean variableSet = true;
        // 172: viewModel
        if (172 == variableId) {
            // The cast throws ClassCastException for a non-EFIChViewModel argument; null passes
            // through.
            setViewModel((com.telvomex.etuner.android.viewmodels.EFIChViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.EFIChViewModel ViewModel) {
        // Only the reference is stored here; listeners on its map file and device are registered
        // during the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the row mask 0x405 and the device mask 0x7fe, so a new view model
            // refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's viewModel property.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, 0 for the map file and 1
        // for the device; a true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
        }
        // An unknown slot changes no bits and requests no rebind.
        return false;
    }
    /**
     * Reacts only to whole-object notifications (fieldId 0); any other id returns false and leaves
     * the rows as they are.
     */
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only within the masks 0x7ff and 0x405, so only the two rows'
                    // visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each notified device property its own bit so that only the gauges reading that
     * property redraw; unlisted ids return false.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in every device mask, so an any-property notification refreshes all
                    // device-driven gauges.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // waterTemp
        else if (fieldId == 173) {
            synchronized(this) {
                    // waterTemp's bit 0x8 is matched only by 0x40e, the coolantGauge mask.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // throttle
        else if (fieldId == 162) {
            synchronized(this) {
                    // Example: a throttle notification (162) sets 0x10, which apart from the outer
                    // 0x7ff and 0x7fe tests only the 0x416 mask contains, so only throttleGauge
                    // updates.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // airBoxPress
        else if (fieldId == 9) {
            synchronized(this) {
                    // 0x20 is matched by 0x426, so mboundView4 redraws.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // vacBoost
        else if (fieldId == 170) {
            synchronized(this) {
                    // 0x40 is matched by 0x446, so mboundView6 redraws.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // afrSet
        else if (fieldId == 8) {
            synchronized(this) {
                    // 0x80 is matched by 0x486, so afrIdlGauge redraws.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // lambda1
        else if (fieldId == 88) {
            synchronized(this) {
                    // 0x100 is matched by 0x506, so afrGauge redraws.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // lambdaCorr
        else if (fieldId == 90) {
            synchronized(this) {
                    // 0x200 is matched by 0x606, so afrCorrGauge redraws.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unlisted property ids are ignored without a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a change that arrives while views
        // update sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These defaults apply when the view model or device is null; the gauges then receive
            // 0, which is still tested against the limits.
            float viewModelConnectedEcuDeviceWaterTemp = 0.0f;
            boolean viewModelConnectedEcuDeviceWaterTempGaugeGAUGEWATERTEMPGetLowIntCompareToInt = false;
            boolean viewModelConnectedEcuDeviceWaterTempGaugeGAUGEWATERTEMPGetHighIntCompareToInt = false;
            boolean viewModelConnectedEcuDeviceWaterTempWarning = false;
            float viewModelConnectedEcuDeviceLambdaCorr = 0.0f;
            float viewModelConnectedEcuDeviceAirBoxPress = 0.0f;
            boolean viewModelConnectedEcuDeviceAirBoxPressGaugeGAUGEVACUUMGetLowIntCompareToInt = false;
            boolean viewModelConnectedEcuDeviceAirBoxPressGaugeGAUGEVACUUMGetHighIntCompareToInt = false;
            boolean viewModelConnectedEcuDeviceAirBoxPressWarning = false;
            float viewModelConnectedEcuDeviceVacBoost = 0.0f;
            boolean viewModelConnectedEcuDeviceVacBoostGaugeGAUGEVACBOOSTGetLowIntCompareToInt = false;
            boolean viewModelConnectedEcuDeviceVacBoostGaugeGAUGEVACBOOSTGetHighIntCompareToInt = false;
            boolean viewModelConnectedEcuDeviceVacBoostWarning = false;
            float viewModelConnectedEcuDeviceAfrSet = 0.0f;
            float viewModelConnectedEcuDeviceLambda1 = 0.0f;
            boolean viewModelConnectedEcuDeviceLambda1GaugeGAUGEAFRGetLowIntCompareToInt = false;
            boolean viewModelConnectedEcuDeviceLambda1GaugeGAUGEAFRGetHighIntCompareToInt = false;
            boolean viewModelConnectedEcuDeviceLambda1Warning = false;
            float viewModelConnectedEcuDeviceThrottle = 0.0f;
            boolean viewModelConnectedEcuDeviceThrottleGaugeGAUGETPSGetLowIntCompareToInt = false;
            boolean viewModelConnectedEcuDeviceThrottleGaugeGAUGETPSGetHighIntCompareToInt = false;
            boolean viewModelConnectedEcuDeviceThrottleWarning = false;
            com.telvomex.etuner.android.model.CMapFile viewModelCMapFile = null;
            com.telvomex.etuner.android.viewmodels.EFIChViewModel viewModel = mViewModel;
            // With no map file inductionType stays 0, which shows mboundView3 and hides
            // mboundView5.
            byte viewModelCMapFileInductionType = 0;
            boolean viewModelCMapFileInductionTypeIntCompareTo0 = false;
            int viewModelCMapFileInductionTypeGONEMboundView5AndroidVisibilityView = 0;
            int viewModelCMapFileInductionTypeVISIBLEMboundView3AndroidVisibilityViewGONE = 0;
            com.telvomex.etuner.android.model.ECUDevice viewModelConnectedEcuDevice = null;

        // 0x7ff is the union of all eleven change bits.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Row visibility depends only on the map file, the view model and a full refresh (0x1,
            // 0x4, 0x400).
            if ((dirtyFlags & 0x405L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cMapFile
                    viewModelCMapFile = viewModel.cMapFile;
                }
                // Moves listener slot 0 onto the current map file and drops the listener on any
                // previous one; with null it only unregisters, so it runs even without a view
                // model.
                updateRegistration(0, viewModelCMapFile);


                if (viewModelCMapFile != null) {
                    // read viewModel.cMapFile.inductionType
                    viewModelCMapFileInductionType = viewModelCMapFile.getInductionType();
                }


                // read viewModel.cMapFile.inductionType == 0
                viewModelCMapFileInductionTypeIntCompareTo0 = viewModelCMapFileInductionType == 0;
                // Example: inductionType 0 gives mboundView3 VISIBLE and mboundView5 GONE, while
                // any other value such as 1 gives the reverse, so exactly one row is shown.
                if(viewModelCMapFileInductionTypeIntCompareTo0) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }


                // read viewModel.cMapFile.inductionType == 0 ? View.VISIBLE : View.GONE
                viewModelCMapFileInductionTypeVISIBLEMboundView3AndroidVisibilityViewGONE = ((viewModelCMapFileInductionTypeIntCompareTo0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.cMapFile.inductionType == 0 ? View.GONE : View.VISIBLE
                viewModelCMapFileInductionTypeGONEMboundView5AndroidVisibilityView = ((viewModelCMapFileInductionTypeIntCompareTo0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x7fe is every change bit except the map file's, so a map file change alone leaves
            // the device unread and its gauges untouched.
            if ((dirtyFlags & 0x7feL) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                // Registers slot 1 on the current device so its property notifications reach
                // onChangeViewModelConnectedEcuDevice.
                updateRegistration(1, viewModelConnectedEcuDevice);

                // Each block below reads one property only when that property's bit, the device
                // bit 0x2, the view model bit 0x4 or 0x400 is set.
                if((dirtyFlags & 0x40eL) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.waterTemp
                        viewModelConnectedEcuDeviceWaterTemp = viewModelConnectedEcuDevice.getWaterTemp();
                    }
                    // read viewModel.connectedEcuDevice.waterTemp < EdevGaugesLimit.GAUGE_WATERTEMP.getLow()
                    viewModelConnectedEcuDeviceWaterTempGaugeGAUGEWATERTEMPGetLowIntCompareToInt = (viewModelConnectedEcuDeviceWaterTemp) < (EdevGaugesLimit.GAUGE_WATERTEMP.getLow());
                    // The below-low result chooses a derived bit: 0x80000 (not below low) makes
                    // the above-high test further down run, while below low skips it because the
                    // warning is already certain.
                    if(viewModelConnectedEcuDeviceWaterTempGaugeGAUGEWATERTEMPGetLowIntCompareToInt) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x506L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.lambda1
                        viewModelConnectedEcuDeviceLambda1 = viewModelConnectedEcuDevice.getLambda1();
                    }
                    // read viewModel.connectedEcuDevice.lambda1 < EdevGaugesLimit.GAUGE_AFR.getLow()
                    viewModelConnectedEcuDeviceLambda1GaugeGAUGEAFRGetLowIntCompareToInt = (viewModelConnectedEcuDeviceLambda1) < (EdevGaugesLimit.GAUGE_AFR.getLow());
                    // Same scheme for lambda1: 0x8000 marks not below low and leads to the
                    // GAUGE_AFR high test.
                    if(viewModelConnectedEcuDeviceLambda1GaugeGAUGEAFRGetLowIntCompareToInt) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x416L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.throttle
                        viewModelConnectedEcuDeviceThrottle = viewModelConnectedEcuDevice.getThrottle();
                    }
                    // read viewModel.connectedEcuDevice.throttle < EdevGaugesLimit.GAUGE_TPS.getLow()
                    viewModelConnectedEcuDeviceThrottleGaugeGAUGETPSGetLowIntCompareToInt = (viewModelConnectedEcuDeviceThrottle) < (EdevGaugesLimit.GAUGE_TPS.getLow());
                    // 0x20000 marks throttle not below low and leads to the GAUGE_TPS high test.
                    if(viewModelConnectedEcuDeviceThrottleGaugeGAUGETPSGetLowIntCompareToInt) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // lambdaCorr, like afrSet below, feeds a gauge with no warning overlay, so no
                // limit test is made.
                if((dirtyFlags & 0x606L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.lambdaCorr
                        viewModelConnectedEcuDeviceLambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                    }
                }
                if((dirtyFlags & 0x426L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.AirBoxPress
                        viewModelConnectedEcuDeviceAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                    }
                    // read viewModel.connectedEcuDevice.AirBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow()
                    viewModelConnectedEcuDeviceAirBoxPressGaugeGAUGEVACUUMGetLowIntCompareToInt = (viewModelConnectedEcuDeviceAirBoxPress) < (EdevGaugesLimit.GAUGE_VACUUM.getLow());
                    // 0x200000 marks airBoxPress not below low and leads to the GAUGE_VACUUM high
                    // test.
                    if(viewModelConnectedEcuDeviceAirBoxPressGaugeGAUGEVACUUMGetLowIntCompareToInt) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x486L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.AFRset
                        viewModelConnectedEcuDeviceAfrSet = viewModelConnectedEcuDevice.getAfrSet();
                    }
                }
                if((dirtyFlags & 0x446L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.VacBoost
                        viewModelConnectedEcuDeviceVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                    }
                    // read viewModel.connectedEcuDevice.VacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow()
                    viewModelConnectedEcuDeviceVacBoostGaugeGAUGEVACBOOSTGetLowIntCompareToInt = (viewModelConnectedEcuDeviceVacBoost) < (EdevGaugesLimit.GAUGE_VACBOOST.getLow());
                    // 0x2000 marks vacBoost not below low and leads to the GAUGE_VACBOOST high
                    // test.
                    if(viewModelConnectedEcuDeviceVacBoostGaugeGAUGEVACBOOSTGetLowIntCompareToInt) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }

        // Runs only when throttle was not below its low limit, which mirrors the short-circuit of
        // a low-or-high test.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read viewModel.connectedEcuDevice.throttle > EdevGaugesLimit.GAUGE_TPS.getHigh()
            viewModelConnectedEcuDeviceThrottleGaugeGAUGETPSGetHighIntCompareToInt = (viewModelConnectedEcuDeviceThrottle) > (EdevGaugesLimit.GAUGE_TPS.getHigh());
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // read viewModel.connectedEcuDevice.VacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh()
            viewModelConnectedEcuDeviceVacBoostGaugeGAUGEVACBOOSTGetHighIntCompareToInt = (viewModelConnectedEcuDeviceVacBoost) > (EdevGaugesLimit.GAUGE_VACBOOST.getHigh());
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read viewModel.connectedEcuDevice.lambda1 > EdevGaugesLimit.GAUGE_AFR.getHigh()
            viewModelConnectedEcuDeviceLambda1GaugeGAUGEAFRGetHighIntCompareToInt = (viewModelConnectedEcuDeviceLambda1) > (EdevGaugesLimit.GAUGE_AFR.getHigh());
        }
        // Only reached when waterTemp passed the low test.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read viewModel.connectedEcuDevice.waterTemp > EdevGaugesLimit.GAUGE_WATERTEMP.getHigh()
            viewModelConnectedEcuDeviceWaterTempGaugeGAUGEWATERTEMPGetHighIntCompareToInt = (viewModelConnectedEcuDeviceWaterTemp) > (EdevGaugesLimit.GAUGE_WATERTEMP.getHigh());
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // read viewModel.connectedEcuDevice.AirBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh()
            viewModelConnectedEcuDeviceAirBoxPressGaugeGAUGEVACUUMGetHighIntCompareToInt = (viewModelConnectedEcuDeviceAirBoxPress) > (EdevGaugesLimit.GAUGE_VACUUM.getHigh());
        }

        // a gauge shows its warning overlay when the value is below its low or above its high limit
        if ((dirtyFlags & 0x446L) != 0) {
            // Example with a low limit of 10 and a high of 100: 5 warns from the low test alone,
            // 50 also checks high and does not warn, and 120 warns from the high test. A value
            // equal to either limit does not warn, since both tests are strict.
            viewModelConnectedEcuDeviceVacBoostWarning = ((viewModelConnectedEcuDeviceVacBoostGaugeGAUGEVACBOOSTGetLowIntCompareToInt) ? (true) : (viewModelConnectedEcuDeviceVacBoostGaugeGAUGEVACBOOSTGetHighIntCompareToInt));
        }
        if ((dirtyFlags & 0x506L) != 0) {
            viewModelConnectedEcuDeviceLambda1Warning = ((viewModelConnectedEcuDeviceLambda1GaugeGAUGEAFRGetLowIntCompareToInt) ? (true) : (viewModelConnectedEcuDeviceLambda1GaugeGAUGEAFRGetHighIntCompareToInt));
        }
        if ((dirtyFlags & 0x416L) != 0) {
            viewModelConnectedEcuDeviceThrottleWarning = ((viewModelConnectedEcuDeviceThrottleGaugeGAUGETPSGetLowIntCompareToInt) ? (true) : (viewModelConnectedEcuDeviceThrottleGaugeGAUGETPSGetHighIntCompareToInt));
        }
        if ((dirtyFlags & 0x40eL) != 0) {
            viewModelConnectedEcuDeviceWaterTempWarning = ((viewModelConnectedEcuDeviceWaterTempGaugeGAUGEWATERTEMPGetLowIntCompareToInt) ? (true) : (viewModelConnectedEcuDeviceWaterTempGaugeGAUGEWATERTEMPGetHighIntCompareToInt));
        }
        if ((dirtyFlags & 0x426L) != 0) {
            viewModelConnectedEcuDeviceAirBoxPressWarning = ((viewModelConnectedEcuDeviceAirBoxPressGaugeGAUGEVACUUMGetLowIntCompareToInt) ? (true) : (viewModelConnectedEcuDeviceAirBoxPressGaugeGAUGEVACUUMGetHighIntCompareToInt));
        }

        // afrCorrGauge only gets a target value from lambdaCorr, with no formatted text and no
        // warning overlay.
        if ((dirtyFlags & 0x606L) != 0) {
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.afrCorrGauge, viewModelConnectedEcuDeviceLambdaCorr, true);
        }
        // afrGauge shows lambda1 as text formatted with FloatFormat.SINGLE and as its target,
        // together with the warning computed above.
        if ((dirtyFlags & 0x506L) != 0) {
            this.afrGauge.setShowWarningOverlay(viewModelConnectedEcuDeviceLambda1Warning);
            com.telvomex.etuner.android.Bindings.setTextValueFormat(this.afrGauge, com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE, viewModelConnectedEcuDeviceLambda1);
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.afrGauge, viewModelConnectedEcuDeviceLambda1, true);
        }
        // afrIdlGauge shows afrSet as text and target, with no warning overlay.
        if ((dirtyFlags & 0x486L) != 0) {
            com.telvomex.etuner.android.Bindings.setTextValueFormat(this.afrIdlGauge, com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE, viewModelConnectedEcuDeviceAfrSet);
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.afrIdlGauge, viewModelConnectedEcuDeviceAfrSet, true);
        }
        // coolantGauge, like throttleGauge below, gets a warning and a target but no formatted
        // text call.
        if ((dirtyFlags & 0x40eL) != 0) {
            this.coolantGauge.setShowWarningOverlay(viewModelConnectedEcuDeviceWaterTempWarning);
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.coolantGauge, viewModelConnectedEcuDeviceWaterTemp, true);
        }
        // Both values come from the same map file block under the same mask, so they are always
        // opposite.
        if ((dirtyFlags & 0x405L) != 0) {
            this.mboundView3.setVisibility(viewModelCMapFileInductionTypeVISIBLEMboundView3AndroidVisibilityViewGONE);
            this.mboundView5.setVisibility(viewModelCMapFileInductionTypeGONEMboundView5AndroidVisibilityView);
        }
        // mboundView4 shows airBoxPress, tested against the GAUGE_VACUUM limits.
        if ((dirtyFlags & 0x426L) != 0) {
            this.mboundView4.setShowWarningOverlay(viewModelConnectedEcuDeviceAirBoxPressWarning);
            com.telvomex.etuner.android.Bindings.setTextValueFormat(this.mboundView4, com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE, viewModelConnectedEcuDeviceAirBoxPress);
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.mboundView4, viewModelConnectedEcuDeviceAirBoxPress, true);
        }
        // mboundView6 shows vacBoost, tested against the GAUGE_VACBOOST limits.
        if ((dirtyFlags & 0x446L) != 0) {
            this.mboundView6.setShowWarningOverlay(viewModelConnectedEcuDeviceVacBoostWarning);
            com.telvomex.etuner.android.Bindings.setTextValueFormat(this.mboundView6, com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE, viewModelConnectedEcuDeviceVacBoost);
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.mboundView6, viewModelConnectedEcuDeviceVacBoost, true);
        }
        // throttleGauge's warning comes from the GAUGE_TPS limits.
        if ((dirtyFlags & 0x416L) != 0) {
            this.throttleGauge.setShowWarningOverlay(viewModelConnectedEcuDeviceThrottleWarning);
            com.telvomex.etuner.android.Bindings.setSmallTargetValue(this.throttleGauge, viewModelConnectedEcuDeviceThrottle, true);
        }
    }
}
