/*
 * Binds an EFIChViewModel to the first EFI channel screen: gauges, progress bars and text cells
 * show readings from the view model's connected ECU device, and the map file's induction type
 * decides which of two rows is visible. Setting the view model, or a change reported by the
 * observed CMapFile or ECUDevice, sets bits in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits, recomputes only the sections whose
 * masks they hit, and then pushes the results into the views. Both observed objects are
 * re-registered on each pass as local fields 0 and 1, and that is how their later changes come
 * back through onFieldChange. Low and high limits from EdevGaugesLimit decide the warning overlays
 * and backgrounds.
 */
package com.telvomex.etuner.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.EFIChViewModel;
import com.telvomex.etuner.android.views.GaugeView;

import me.grantland.widget.AutofitTextView;

public class FragmentEfiCh1BindingImpl extends FragmentEfiCh1Binding  {

    /**
     * No included layouts, so null is passed to mapBindings as the includes table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 13 to 15, after slots 0 to 12
        // used by bound views; mapBindings fills a 16-slot array, so any index here must stay
        // below 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.t1, 13);
        sViewsWithIds.put(R.id.t2, 14);
        sViewsWithIds.put(R.id.t3, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views with no public field in the parent are kept here; each number matches the view's
     * slot in the bindings array read by the private constructor.
     */
    @NonNull
    private final AutofitTextView mboundView11;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final com.telvomex.etuner.android.views.GaugeView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final GaugeView mboundView6;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView7;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView9;

    /**
     * Maps the inflated view tree into a 16-element array indexed by the slots above, then hands
     * that array to the private constructor.
     */
    public FragmentEfiCh1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEfiCh1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 (map file) and 1 (ECU
        // device) used by updateRegistration and onFieldChange; slots 1, 2, 8, 10, 12 and 13 to 15
        // become the parent's public fields.
        super(bindingComponent, root, 2
            , (com.telvomex.etuner.android.views.GaugeView) bindings[2]
            , (com.telvomex.etuner.android.views.GaugeView) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Each bound view's tag is cleared once mapping is done, so the views carry no leftover
        // binding tag; the order of these calls does not matter.
        this.afrCorrGauge.setTag(null);
        this.coolantGauge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (me.grantland.widget.AutofitTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.telvomex.etuner.android.views.GaugeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.telvomex.etuner.android.views.GaugeView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (me.grantland.widget.AutofitTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (me.grantland.widget.AutofitTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar1.setTag(null);
        this.progressBar2.setTag(null);
        this.progressBar3.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass, so the views show values before any property change arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with only bit 0x400, the full-refresh
                // bit; every section mask in executeBindings includes 0x400, so the next pass
                // recomputes everything, and only this bit reapplies the progress drawables.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including bits added by property changes since the last pass, means a
        // rebind is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 172 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller knows the value was not applied.
        boolean variableSet = true;
        // viewModel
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
        // Bit 0x4 is in every section mask, so a new model refreshes every reading and both
        // induction rows, but not the progress drawables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own viewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 come from the updateRegistration calls in executeBindings; true tells
        // the caller the change dirtied this binding, while any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the whole object; only that sets bit 0x1, so a change
     * reported for a single CMapFile property, including inductionType, does not cause a rebind
     * here.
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
     * A whole-object change (id 0) sets bit 0x2, which is in every ECU section mask, so all
     * readings refresh; each listed property sets only its own bit, e.g. a waterTemp change sets
     * 0x8 and only the coolant section (mask 0x40e) reruns. Unlisted ids return false.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 173) {
            // waterTemp
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 90) {
            // lambdaCorr
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // airBoxPress
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 170) {
            // vacBoost
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 162) {
            // throttle
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // lambda1
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // afrSet
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at zero, false or null, so with a null view model or device every reading
        // binds as 0, texts show a formatted zero, and induction type 0 shows mboundView3 and
        // hides mboundView5.
        EFIChViewModel viewModel = mViewModel;
        CMapFile viewModelCMapFile = null;
        int viewModelCMapFileInductionType = 0;
        boolean viewModelCMapFileInductionTypeInt0 = false;
        int viewModelCMapFileInductionTypeInt0ViewVISIBLEViewGONE = 0;
        int viewModelCMapFileInductionTypeInt0ViewGONEViewVISIBLE = 0;
        ECUDevice viewModelConnectedEcuDevice = null;
        float viewModelConnectedEcuDeviceWaterTemp = 0.0f;
        boolean viewModelConnectedEcuDeviceWaterTempIsLow = false;
        boolean viewModelConnectedEcuDeviceWaterTempIsHigh = false;
        boolean viewModelConnectedEcuDeviceWaterTempWarning = false;
        float viewModelConnectedEcuDeviceLambdaCorr = 0.0f;
        float viewModelConnectedEcuDeviceVacBoost = 0.0f;
        boolean viewModelConnectedEcuDeviceVacBoostIsLow = false;
        boolean viewModelConnectedEcuDeviceVacBoostIsHigh = false;
        boolean viewModelConnectedEcuDeviceVacBoostWarning = false;
        float viewModelConnectedEcuDeviceLambda1 = 0.0f;
        String viewModelConnectedEcuDeviceLambda1Text = null;
        boolean viewModelConnectedEcuDeviceLambda1IsLow = false;
        boolean viewModelConnectedEcuDeviceLambda1IsHigh = false;
        boolean viewModelConnectedEcuDeviceLambda1Warning = false;
        int viewModelConnectedEcuDeviceLambda1Progress = 0;
        Drawable viewModelConnectedEcuDeviceLambda1Background = null;
        float viewModelConnectedEcuDeviceThrottle = 0.0f;
        String viewModelConnectedEcuDeviceThrottleText = null;
        boolean viewModelConnectedEcuDeviceThrottleIsLow = false;
        boolean viewModelConnectedEcuDeviceThrottleIsHigh = false;
        boolean viewModelConnectedEcuDeviceThrottleWarning = false;
        int viewModelConnectedEcuDeviceThrottleProgress = 0;
        Drawable viewModelConnectedEcuDeviceThrottleBackground = null;
        float viewModelConnectedEcuDeviceAirBoxPress = 0.0f;
        boolean viewModelConnectedEcuDeviceAirBoxPressIsLow = false;
        boolean viewModelConnectedEcuDeviceAirBoxPressIsHigh = false;
        boolean viewModelConnectedEcuDeviceAirBoxPressWarning = false;
        float viewModelConnectedEcuDeviceAfrSet = 0.0f;
        String viewModelConnectedEcuDeviceAfrSetText = null;
        int viewModelConnectedEcuDeviceAfrSetProgress = 0;

        // 0x7ff covers bits 0 to 10, the bits set from outside this method; higher bits are only
        // set further down, on the local copy, to mark which branch was taken.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Mask 0x405 is map file, view model or full refresh.
            if ((dirtyFlags & 0x405L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cMapFile
                    viewModelCMapFile = viewModel.cMapFile;
                }
                // Registering on each pass moves observation to the current map file, so later
                // changes to it arrive as local field 0.
                updateRegistration(0, viewModelCMapFile);

                if (viewModelCMapFile != null) {
                    // read viewModel.cMapFile.inductionType
                    viewModelCMapFileInductionType = viewModelCMapFile.getInductionType();
                }
                // Only type 0 is singled out: 0 shows mboundView3 and hides mboundView5, and any
                // other value does the reverse, so exactly one of the two rows is visible.
                viewModelCMapFileInductionTypeInt0 = viewModelCMapFileInductionType == 0;
                if (viewModelCMapFileInductionTypeInt0) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
                viewModelCMapFileInductionTypeInt0ViewVISIBLEViewGONE = (viewModelCMapFileInductionTypeInt0) ? View.VISIBLE : View.GONE;
                viewModelCMapFileInductionTypeInt0ViewGONEViewVISIBLE = (viewModelCMapFileInductionTypeInt0) ? View.GONE : View.VISIBLE;
            }
            // 0x7fe is every ECU property bit plus the device, view model and full-refresh bits;
            // the device is read and registered only when one of them is set.
            if ((dirtyFlags & 0x7feL) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                // Registering the device as local field 1 is what routes its property changes to
                // onChangeViewModelConnectedEcuDevice.
                updateRegistration(1, viewModelConnectedEcuDevice);

                if ((dirtyFlags & 0x40eL) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.waterTemp
                        viewModelConnectedEcuDeviceWaterTemp = viewModelConnectedEcuDevice.getWaterTemp();
                    }
                    // Each limited reading marks its low result in a pair of bits (here 0x40000
                    // for low, 0x20000 for not low), and the high check after this block reads the
                    // not-low bit; e.g. a value below the low limit gives IsLow true, and IsHigh
                    // stays false without a comparison.
                    viewModelConnectedEcuDeviceWaterTempIsLow = viewModelConnectedEcuDeviceWaterTemp < EdevGaugesLimit.GAUGE_WATERTEMP.getLow();
                    if (viewModelConnectedEcuDeviceWaterTempIsLow) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x416L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.lambdaCorr
                        viewModelConnectedEcuDeviceLambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                    }
                }
                if ((dirtyFlags & 0x446L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.vacBoost
                        viewModelConnectedEcuDeviceVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                    }
                    viewModelConnectedEcuDeviceVacBoostIsLow = viewModelConnectedEcuDeviceVacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                    if (viewModelConnectedEcuDeviceVacBoostIsLow) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Lambda1 warns against the GAUGE_AFR limits, but its progress uses the
                // GAUGE_AFR_SET range, the same scale as the afrSet bar.
                if ((dirtyFlags & 0x506L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.lambda1
                        viewModelConnectedEcuDeviceLambda1 = viewModelConnectedEcuDevice.getLambda1();
                    }
                    // String.format uses the float_precision_1 string resource as its pattern,
                    // with the default locale, read through mboundView9's resources.
                    viewModelConnectedEcuDeviceLambda1Text = String.format(mboundView9.getResources().getString(R.string.float_precision_1), viewModelConnectedEcuDeviceLambda1);
                    viewModelConnectedEcuDeviceLambda1IsLow = viewModelConnectedEcuDeviceLambda1 < EdevGaugesLimit.GAUGE_AFR.getLow();
                    if (viewModelConnectedEcuDeviceLambda1IsLow) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    // progress in percent of the AFR set range
                    viewModelConnectedEcuDeviceLambda1Progress = Math.round((viewModelConnectedEcuDeviceLambda1 - (float) EdevGaugesLimit.GAUGE_AFR_SET.getLow())
                            / (float) (EdevGaugesLimit.GAUGE_AFR_SET.getHigh() - EdevGaugesLimit.GAUGE_AFR_SET.getLow()) * 100.0f);
                }
                if ((dirtyFlags & 0x486L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.throttle
                        viewModelConnectedEcuDeviceThrottle = viewModelConnectedEcuDevice.getThrottle();
                    }
                    // Throttle goes straight to the progress value, rounded half up, e.g. 37.5
                    // becomes 38, and its text uses the float_precision_0 pattern.
                    viewModelConnectedEcuDeviceThrottleProgress = Math.round(viewModelConnectedEcuDeviceThrottle);
                    viewModelConnectedEcuDeviceThrottleText = String.format(mboundView7.getResources().getString(R.string.float_precision_0), viewModelConnectedEcuDeviceThrottle);
                    viewModelConnectedEcuDeviceThrottleIsLow = viewModelConnectedEcuDeviceThrottle < EdevGaugesLimit.GAUGE_TPS.getLow();
                    if (viewModelConnectedEcuDeviceThrottleIsLow) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x426L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.airBoxPress
                        viewModelConnectedEcuDeviceAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                    }
                    // Air box pressure is judged against the GAUGE_VACUUM limits.
                    viewModelConnectedEcuDeviceAirBoxPressIsLow = viewModelConnectedEcuDeviceAirBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow();
                    if (viewModelConnectedEcuDeviceAirBoxPressIsLow) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // afrSet has no limit check, so it only feeds text and a progress value and never
                // gets a warning.
                if ((dirtyFlags & 0x606L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.afrSet
                        viewModelConnectedEcuDeviceAfrSet = viewModelConnectedEcuDevice.getAfrSet();
                    }
                    viewModelConnectedEcuDeviceAfrSetText = String.format(mboundView11.getResources().getString(R.string.float_precision_1), viewModelConnectedEcuDeviceAfrSet);
                    // Maps the value linearly onto 0 to 100: with a low of 10 and a high of 20,
                    // 14.7 gives (14.7 - 10) / 10 * 100 = 47; values outside the range give
                    // results below 0 or above 100, passed on as they are.
                    viewModelConnectedEcuDeviceAfrSetProgress = Math.round((viewModelConnectedEcuDeviceAfrSet - (float) EdevGaugesLimit.GAUGE_AFR_SET.getLow())
                            / (float) (EdevGaugesLimit.GAUGE_AFR_SET.getHigh() - EdevGaugesLimit.GAUGE_AFR_SET.getLow()) * 100.0f);
                }
            }
        }
        // the high limit is only checked when the value is not below the low limit
        viewModelConnectedEcuDeviceLambda1IsHigh = (dirtyFlags & 0x8000L) != 0 && viewModelConnectedEcuDeviceLambda1 > EdevGaugesLimit.GAUGE_AFR.getHigh();
        viewModelConnectedEcuDeviceAirBoxPressIsHigh = (dirtyFlags & 0x800000L) != 0 && viewModelConnectedEcuDeviceAirBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh();
        // If a section did not run in this pass, its not-low bit is clear and its IsHigh stays
        // false; that value is only used inside blocks guarded by the same section mask.
        viewModelConnectedEcuDeviceThrottleIsHigh = (dirtyFlags & 0x200000L) != 0 && viewModelConnectedEcuDeviceThrottle > EdevGaugesLimit.GAUGE_TPS.getHigh();
        viewModelConnectedEcuDeviceVacBoostIsHigh = (dirtyFlags & 0x2000L) != 0 && viewModelConnectedEcuDeviceVacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
        viewModelConnectedEcuDeviceWaterTempIsHigh = (dirtyFlags & 0x20000L) != 0 && viewModelConnectedEcuDeviceWaterTemp > EdevGaugesLimit.GAUGE_WATERTEMP.getHigh();

        // A warning is low or high; each one is computed under the same mask as the reading it
        // depends on.
        if ((dirtyFlags & 0x446L) != 0) {
            viewModelConnectedEcuDeviceVacBoostWarning = viewModelConnectedEcuDeviceVacBoostIsLow || viewModelConnectedEcuDeviceVacBoostIsHigh;
        }
        if ((dirtyFlags & 0x506L) != 0) {
            viewModelConnectedEcuDeviceLambda1Warning = viewModelConnectedEcuDeviceLambda1IsLow || viewModelConnectedEcuDeviceLambda1IsHigh;
            // Bits 0x1000 and 0x800 mark the chosen branch; on warning the view gets the overlay
            // background, otherwise the plain one, both loaded from mboundView9's context.
            dirtyFlags |= viewModelConnectedEcuDeviceLambda1Warning ? 0x1000L : 0x800L;
            Context context = mboundView9.getContext();
            viewModelConnectedEcuDeviceLambda1Background = viewModelConnectedEcuDeviceLambda1Warning
                    ? AppCompatResources.getDrawable(context, R.drawable.bg_btn_toolbar_gauge_overlay)
                    : AppCompatResources.getDrawable(context, R.drawable.bg_btn_toolbar_gauge);
        }
        // Coolant warning feeds coolantGauge's overlay below.
        if ((dirtyFlags & 0x40eL) != 0) {
            viewModelConnectedEcuDeviceWaterTempWarning = viewModelConnectedEcuDeviceWaterTempIsLow || viewModelConnectedEcuDeviceWaterTempIsHigh;
        }
        if ((dirtyFlags & 0x486L) != 0) {
            viewModelConnectedEcuDeviceThrottleWarning = viewModelConnectedEcuDeviceThrottleIsLow || viewModelConnectedEcuDeviceThrottleIsHigh;
            // Same warning-to-background choice as for lambda1, using mboundView7's context.
            dirtyFlags |= viewModelConnectedEcuDeviceThrottleWarning ? 0x4000000L : 0x2000000L;
            Context context = mboundView7.getContext();
            viewModelConnectedEcuDeviceThrottleBackground = viewModelConnectedEcuDeviceThrottleWarning
                    ? AppCompatResources.getDrawable(context, R.drawable.bg_btn_toolbar_gauge_overlay)
                    : AppCompatResources.getDrawable(context, R.drawable.bg_btn_toolbar_gauge);
        }
        if ((dirtyFlags & 0x426L) != 0) {
            viewModelConnectedEcuDeviceAirBoxPressWarning = viewModelConnectedEcuDeviceAirBoxPressIsLow || viewModelConnectedEcuDeviceAirBoxPressIsHigh;
        }
        // batch finished
        if ((dirtyFlags & 0x416L) != 0) {
            // Views are updated only after every value is computed, each under the same mask as
            // the values it shows; lambdaCorr only drives afrCorrGauge's target value.
            Bindings.setSmallTargetValue(this.afrCorrGauge, viewModelConnectedEcuDeviceLambdaCorr, (boolean)true);
        }
        if ((dirtyFlags & 0x40eL) != 0) {
            this.coolantGauge.setShowWarningOverlay(viewModelConnectedEcuDeviceWaterTempWarning);
            Bindings.setSmallTargetValue(this.coolantGauge, viewModelConnectedEcuDeviceWaterTemp, (boolean)true);
        }
        if ((dirtyFlags & 0x606L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelConnectedEcuDeviceAfrSetText);
            this.progressBar3.setProgress(viewModelConnectedEcuDeviceAfrSetProgress);
        }
        // Both visibilities are set together from the single type-0 test, so the two rows never
        // show at once.
        if ((dirtyFlags & 0x405L) != 0) {
            this.mboundView3.setVisibility(viewModelCMapFileInductionTypeInt0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelCMapFileInductionTypeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x426L) != 0) {
            this.mboundView4.setShowWarningOverlay(viewModelConnectedEcuDeviceAirBoxPressWarning);
            // Air box pressure gets its warning overlay, its text and its target value on
            // mboundView4; vacBoost does the same on mboundView6 below.
            Bindings.setTextValueFormat(this.mboundView4, Utils.FloatFormat.SINGLE, viewModelConnectedEcuDeviceAirBoxPress);
            Bindings.setSmallTargetValue(this.mboundView4, viewModelConnectedEcuDeviceAirBoxPress, (boolean)true);
        }
        if ((dirtyFlags & 0x446L) != 0) {
            this.mboundView6.setShowWarningOverlay(viewModelConnectedEcuDeviceVacBoostWarning);
            Bindings.setTextValueFormat(this.mboundView6, Utils.FloatFormat.SINGLE, viewModelConnectedEcuDeviceVacBoost);
            Bindings.setSmallTargetValue(this.mboundView6, viewModelConnectedEcuDeviceVacBoost, (boolean)true);
        }
        if ((dirtyFlags & 0x486L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView7, viewModelConnectedEcuDeviceThrottleBackground);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelConnectedEcuDeviceThrottleText);
            this.progressBar1.setProgress(viewModelConnectedEcuDeviceThrottleProgress);
        }
        if ((dirtyFlags & 0x506L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView9, viewModelConnectedEcuDeviceLambda1Background);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelConnectedEcuDeviceLambda1Text);
            this.progressBar2.setProgress(viewModelConnectedEcuDeviceLambda1Progress);
        }
        // Progress drawables do not depend on any data, so they are set only on a full refresh;
        // bar 1 gets the blue drawable, bars 2 and 3 the red one.
        if ((dirtyFlags & 0x400L) != 0) {
            this.progressBar1.setProgressDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(progressBar1.getContext(), R.drawable.bg_progress_blue));
            this.progressBar2.setProgressDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(progressBar2.getContext(), R.drawable.bg_progress_red));
            this.progressBar3.setProgressDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(progressBar3.getContext(), R.drawable.bg_progress_red));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
