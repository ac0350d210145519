/*
 * Binds an EFIChViewModel to a fragment layout of three gauges, three progress bars and three text
 * readouts, and redraws only the views whose inputs changed. Setting the view model, or a property
 * change on its observed cMapFile (local field 0) or connectedEcuDevice (local field 1), sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and pushes fresh values to the views. Bit 0x400 is the full-refresh bit.
 * executeBindings also adds derived bits to its local copy: some choose between the vacuum and
 * boost pressure paths, others mark values outside the EdevGaugesLimit ranges so the readouts
 * switch to a warning background.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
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

public class FragmentEfiCh2BindingImpl extends FragmentEfiCh2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Views t1, t2 and t3 carry no binding expressions, so they are found by id and placed at
        // indices 10 to 12 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t1, 10);
        sViewsWithIds.put(R.id.t2, 11);
        sViewsWithIds.put(R.id.t3, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Text readouts held only by this class: index 4 shows throttle, index 6 the selected pressure
     * and index 8 air temperature.
     */
    @NonNull
    private final AutofitTextView mboundView4;
    @NonNull
    private final AutofitTextView mboundView6;
    @NonNull
    private final AutofitTextView mboundView8;

    /**
     * Pending-change bits. The all-ones start is overwritten with 0x400 by invalidateAll in the
     * constructor. Bits 0x1 and 0x2 mark a changed cMapFile and connectedEcuDevice, 0x4 the view
     * model, 0x8 to 0x200 single device properties, and 0x400 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEfiCh2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array: index 0 is the root, 1 to 9 are the bound views and
        // 10 to 12 are the id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEfiCh2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two observed objects, cMapFile at slot 0 and
        // connectedEcuDevice at slot 1, matching the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (GaugeView) bindings[3]
            , (GaugeView) bindings[2]
            , (GaugeView) bindings[1]
            , (ProgressBar) bindings[5]
            , (ProgressBar) bindings[7]
            , (ProgressBar) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.afrCorrGauge.setTag(null);
        this.afrGauge.setTag(null);
        this.afrIdlGauge.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (AutofitTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (AutofitTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (AutofitTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar1.setTag(null);
        this.progressBar2.setTag(null);
        this.progressBar3.setTag(null);
        // Links the root view to this binding so the binding can be found from the view again.
        setRootTag(root);
        // Schedules the first full bind, which is the only path that sets bit 0x400 and therefore
        // the progress drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x400 is part of every base mask tested in
                // executeBindings, so this bit alone redraws everything.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even 0x400 alone, counts as pending until executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted. Any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        // 172: viewModel
        if (172 == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setViewModel((EFIChViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EFIChViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x4 is in every base mask, so a new
        // view model refreshes every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under the same id 172 that setVariable accepts.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object registered through updateRegistration reports a change. Returning
        // true marks the binding dirty and triggers a rebind; false is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((ECUDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCMapFile(CMapFile ViewModelCMapFile, int fieldId) {
        // Field id 0 means the whole object changed, so every view reading cMapFile is marked
        // through bit 0x1. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each device property id to its own bit so only dependent views redraw: 0 to 0x2, 8 to
     * 0x8 (afrSet), 88 to 0x10 (lambda1), 90 to 0x20 (lambdaCorr), 162 to 0x40 (throttle), 10 to
     * 0x200 (air temperature), and 9 and 170 to 0x80 and 0x100 (pressure readout). Unknown ids
     * return false and cause no rebind.
     */
    private boolean onChangeViewModelConnectedEcuDevice(ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. A null view model leaves both observed objects null, so
        // device values stay 0 and the map counts as induction type 0.
        EFIChViewModel viewModel = mViewModel;
        ECUDevice viewModelConnectedEcuDevice = null;
        boolean vacuumInduction = false;
        float lambdaCorr = 0.0f;
        float lambda1 = 0.0f;
        boolean lambda1Low = false;
        float throttle = 0.0f;
        boolean throttleLow = false;
        int throttleProgress = 0;
        String throttleText = null;
        float afrSet = 0.0f;
        float airTemp = 0.0f;
        boolean airTempLow = false;
        int airTempProgress = 0;
        String airTempText = null;
        float vacBoost = 0.0f;
        boolean vacBoostLow = false;
        int vacBoostProgress = 0;
        float airBoxPress = 0.0f;
        boolean airBoxPressLow = false;
        int airBoxPressProgress = 0;
        Drawable mboundView4Background = null;
        Drawable mboundView6Background = null;
        Drawable mboundView8Background = null;
        String mboundView6Text = null;
        int progressBar2Progress = 0;

        // 0x7ff is the union of all base bits. The derived bits added to the local copy below have
        // meaning only within this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x587L) != 0) {
                CMapFile viewModelCMapFile = null;
                if (viewModel != null) {
                    // read viewModel.cMapFile
                    viewModelCMapFile = viewModel.cMapFile;
                }
                // Moves the listener at slot 0 to the current cMapFile. A null cMapFile is treated
                // as induction type 0 on the next line, which makes vacuumInduction true.
                updateRegistration(0, viewModelCMapFile);

                // read viewModel.cMapFile.inductionType == 0
                vacuumInduction = (viewModelCMapFile != null ? viewModelCMapFile.getInductionType() : (byte) 0) == 0;
                // Picks the derived bits for the second stage. Vacuum induction sets 0x10000,
                // 0x1000000 and 0x10000000 (airbox path); otherwise 0x8000, 0x800000 and 0x8000000
                // (vacuum/boost path). Only the pressure that is shown gets read.
                if ((dirtyFlags & 0x587L) != 0) {
                    if (vacuumInduction) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }

            // 0x67e holds every device-driven base bit except 0x80 and 0x100. The pressure
            // properties are read later, in the second stage.
            if ((dirtyFlags & 0x67eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                // Keeps the slot-1 listener on the current device. Replacing the device moves the
                // registration to the new object.
                updateRegistration(1, viewModelConnectedEcuDevice);

                // lambdaCorr is only read here and gets no limit check. With a null device it
                // stays 0.
                if ((dirtyFlags & 0x426L) != 0 && viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.lambdaCorr
                    lambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                }
                if ((dirtyFlags & 0x606L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.airTemp
                        airTemp = viewModelConnectedEcuDevice.getAirTemp();
                    }
                    airTempLow = airTemp < EdevGaugesLimit.GAUGE_AIRTEMP.getLow();
                    // The offset from the low limit feeds the percentage below. For example, with
                    // limits of -20 and 80, a reading of 30 gives 50 / 100 * 100 = 50. The int
                    // cast truncates, and readings outside the limits give progress below 0 or
                    // above 100.
                    float airTempOffset = airTemp - (float) EdevGaugesLimit.GAUGE_AIRTEMP.getLow();
                    // String.format without a locale uses the default locale, so the decimal
                    // separator can differ between devices.
                    airTempText = String.format(mboundView8.getResources().getString(R.string.float_precision_0), airTemp);
                    // Sets 0x400000 when low and 0x200000 otherwise. Only 0x200000 enables the
                    // above-high test, so a reading is never flagged both low and high.
                    if ((dirtyFlags & 0x606L) != 0) {
                        if (airTempLow) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // position of the air temperature within the gauge range, in percent
                    airTempProgress = (int) (airTempOffset
                            / (float) (EdevGaugesLimit.GAUGE_AIRTEMP.getHigh() - EdevGaugesLimit.GAUGE_AIRTEMP.getLow())
                            * 100.0F);
                }
                if ((dirtyFlags & 0x416L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.lambda1
                        lambda1 = viewModelConnectedEcuDevice.getLambda1();
                    }
                    lambda1Low = lambda1 < EdevGaugesLimit.GAUGE_AFR.getLow();
                    // lambda1 is checked against the AFR gauge limits. Below the low limit sets
                    // 0x4000; otherwise 0x2000 enables the above-high test.
                    if ((dirtyFlags & 0x416L) != 0) {
                        if (lambda1Low) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x446L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.throttle
                        throttle = viewModelConnectedEcuDevice.getThrottle();
                    }
                    throttleText = String.format(mboundView4.getResources().getString(R.string.float_precision_0), throttle);
                    // Throttle is used directly as progress, rounded half up, so 42.5 gives 43.
                    throttleProgress = Math.round(throttle);
                    throttleLow = throttle < EdevGaugesLimit.GAUGE_TPS.getLow();
                    // Below the low limit sets 0x4000000; otherwise 0x2000000 enables the
                    // above-high throttle test.
                    if ((dirtyFlags & 0x446L) != 0) {
                        if (throttleLow) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                // afrSet is only read here and gets no limit check.
                if ((dirtyFlags & 0x40eL) != 0 && viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.afrSet
                    afrSet = viewModelConnectedEcuDevice.getAfrSet();
                }
            }
        }

        // Above-high tests run only when the matching not-low bit was set. Low values are merged
        // into these flags further down.
        boolean lambda1Warning = (dirtyFlags & 0x2000L) != 0 && lambda1 > EdevGaugesLimit.GAUGE_AFR.getHigh();
        boolean airTempWarning = (dirtyFlags & 0x200000L) != 0 && airTemp > EdevGaugesLimit.GAUGE_AIRTEMP.getHigh();
        boolean throttleWarning = (dirtyFlags & 0x2000000L) != 0 && throttle > EdevGaugesLimit.GAUGE_TPS.getHigh();

        // Second stage: 0x19818000 is the union of the six pressure-path bits, so this block runs
        // only after the cMapFile block has chosen a path.
        if ((dirtyFlags & 0x19818000L) != 0) {
            if (viewModel != null) {
                // read viewModel.connectedEcuDevice
                viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
            }
            updateRegistration(1, viewModelConnectedEcuDevice);

            // Vacuum/boost path: with a vacuum-induction map vacBoost is never read and stays 0.
            // For example, vacBoost -5 gives (30 - 5) / 50 * 100 = 50.
            if ((dirtyFlags & 0x8808000L) != 0) {
                if (viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.vacBoost
                    vacBoost = viewModelConnectedEcuDevice.getVacBoost();
                }
                // vacuum/boost from -30 to 20 shown as 0 to 100 percent
                vacBoostProgress = (dirtyFlags & 0x8000000L) != 0 ? Math.round((30.0F + vacBoost) / 50.0F * 100.0F) : 0;
                // Below the low limit sets 0x1000; otherwise 0x800 enables the above-high vacBoost
                // test.
                if ((dirtyFlags & 0x8000L) != 0) {
                    vacBoostLow = vacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                    if ((dirtyFlags & 0x8000L) != 0) {
                        if (vacBoostLow) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            }

            // Airbox path. For example, airBoxPress -15 gives -15 / -30 * 100 = 50, while any
            // positive reading gives negative progress.
            if ((dirtyFlags & 0x11010000L) != 0) {
                if (viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.airBoxPress
                    airBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                }
                // vacuum from 0 to -30 shown as 0 to 100 percent
                airBoxPressProgress = (dirtyFlags & 0x10000000L) != 0 ? Math.round(airBoxPress / -30.0F * 100.0F) : 0;
                // Below the vacuum low limit sets 0x40000000; otherwise 0x20000000 enables the
                // above-high test.
                if ((dirtyFlags & 0x10000L) != 0) {
                    airBoxPressLow = airBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow();
                    if ((dirtyFlags & 0x10000L) != 0) {
                        if (airBoxPressLow) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
            }
        }

        // Merges the low flag into the warning. Without a lambda1-related change the warning is
        // forced false, but afrGauge is then not updated either.
        if ((dirtyFlags & 0x416L) != 0) {
            if (lambda1Low) {
                lambda1Warning = true;
            }
        }
        else {
            lambda1Warning = false;
        }

        // The air-temperature readout switches to the overlay background when the value is below
        // the low limit or above the high limit.
        if ((dirtyFlags & 0x606L) != 0) {
            if (airTempLow) {
                airTempWarning = true;
            }
            if ((dirtyFlags & 0x606L) != 0) {
                if (airTempWarning) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            mboundView8Background = AppCompatResources.getDrawable(mboundView8.getContext(),
                    airTempWarning ? R.drawable.bg_btn_toolbar_gauge_overlay : R.drawable.bg_btn_toolbar_gauge);
        }

        // Both branches take their values from the second stage, so the text and the bar show the
        // same pressure. The pressure that is not selected stays 0.
        if ((dirtyFlags & 0x587L) != 0) {
            // vacuum engines show the airbox pressure, others the vacuum/boost value
            float pressure = vacuumInduction ? airBoxPress : vacBoost;
            progressBar2Progress = vacuumInduction ? airBoxPressProgress : vacBoostProgress;
            mboundView6Text = String.format(mboundView6.getResources().getString(R.string.float_precision_1), pressure);
        }

        // The throttle readout uses the overlay background when throttle is below the low limit or
        // above the high limit.
        if ((dirtyFlags & 0x446L) != 0) {
            if (throttleLow) {
                throttleWarning = true;
            }
            if ((dirtyFlags & 0x446L) != 0) {
                if (throttleWarning) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            mboundView4Background = AppCompatResources.getDrawable(mboundView4.getContext(),
                    throttleWarning ? R.drawable.bg_btn_toolbar_gauge_overlay : R.drawable.bg_btn_toolbar_gauge);
        }

        // Above-high tests for the two pressures, gated by the not-low bits 0x20000000 and 0x800.
        boolean airBoxPressWarning = (dirtyFlags & 0x20000000L) != 0 && airBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh();
        boolean vacBoostWarning = (dirtyFlags & 0x800L) != 0 && vacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
        // Outside its own path each pressure warning is forced false, so a stale value can never
        // colour the readout.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (vacBoostLow) {
                vacBoostWarning = true;
            }
        }
        else {
            vacBoostWarning = false;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (airBoxPressLow) {
                airBoxPressWarning = true;
            }
        }
        else {
            airBoxPressWarning = false;
        }

        // Only the warning for the selected pressure decides the background of the middle readout.
        if ((dirtyFlags & 0x587L) != 0) {
            boolean pressureWarning = vacuumInduction ? airBoxPressWarning : vacBoostWarning;
            if ((dirtyFlags & 0x587L) != 0) {
                if (pressureWarning) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            mboundView6Background = AppCompatResources.getDrawable(mboundView6.getContext(),
                    pressureWarning ? R.drawable.bg_btn_toolbar_gauge_overlay : R.drawable.bg_btn_toolbar_gauge);
        }

        // afrCorrGauge gets only setSmallTargetValue; unlike afrGauge it receives no text format
        // and no warning overlay here.
        if ((dirtyFlags & 0x426L) != 0) {
            Bindings.setSmallTargetValue(this.afrCorrGauge, lambdaCorr, true);
        }
        if ((dirtyFlags & 0x416L) != 0) {
            // afrGauge shows lambda1 as single-precision text and as a target value, with the
            // overlay taken from the merged low/high warning.
            this.afrGauge.setShowWarningOverlay(lambda1Warning);
            Bindings.setTextValueFormat(this.afrGauge, Utils.FloatFormat.SINGLE, lambda1);
            Bindings.setSmallTargetValue(this.afrGauge, lambda1, true);
        }
        if ((dirtyFlags & 0x40eL) != 0) {
            // The idle gauge shows afrSet with the same single-precision format and target
            // handling as afrGauge.
            Bindings.setTextValueFormat(this.afrIdlGauge, Utils.FloatFormat.SINGLE, afrSet);
            Bindings.setSmallTargetValue(this.afrIdlGauge, afrSet, true);
        }
        if ((dirtyFlags & 0x446L) != 0) {
            // Background, text and bar of each readout share one mask, so they always change
            // together.
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            TextViewBindingAdapter.setText(this.mboundView4, throttleText);
            this.progressBar1.setProgress(throttleProgress);
        }
        if ((dirtyFlags & 0x587L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            this.progressBar2.setProgress(progressBar2Progress);
        }
        if ((dirtyFlags & 0x606L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
            TextViewBindingAdapter.setText(this.mboundView8, airTempText);
            this.progressBar3.setProgress(airTempProgress);
        }
        // Only a full refresh (bit 0x400) sets the bar colours: blue for throttle, green for
        // pressure and red for air temperature. Property changes never touch them.
        if ((dirtyFlags & 0x400L) != 0) {
            this.progressBar1.setProgressDrawable(AppCompatResources.getDrawable(this.progressBar1.getContext(),
                    R.drawable.bg_progress_blue));
            this.progressBar2.setProgressDrawable(AppCompatResources.getDrawable(this.progressBar2.getContext(),
                    R.drawable.bg_progress_green));
            this.progressBar3.setProgressDrawable(AppCompatResources.getDrawable(this.progressBar3.getContext(),
                    R.drawable.bg_progress_red));
        }
    }
}
