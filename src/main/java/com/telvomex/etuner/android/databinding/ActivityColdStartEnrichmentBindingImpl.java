/*
 * Binds the cold start enrichment screen: it maps the layout's views and three included layouts
 * (top toolbar, bottom toolbar with five gauges, stepper), then pushes view model state into them.
 * Changes arrive through setViewModel, setVariable, invalidateAll and onFieldChange, which record
 * what changed as bits in mDirtyFlags under the object lock. executeBindings later snapshots those
 * bits, reads only the values whose bits are set, and forwards readings and out-of-range overlays
 * to the bottom toolbar. A gauge overlay is true when its reading falls below its EdevGaugesLimit
 * low or above its high, and the manifold gauge shows air box pressure or vacBoost depending on
 * the map file's induction type. Included bindings are invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvomex.etuner.android.BR;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.ColdStartEnrichmentViewModel;

public class ActivityColdStartEnrichmentBindingImpl extends ActivityColdStartEnrichmentBinding  {

    /**
     * Slot 0 (the root) holds the bottom toolbar at binding index 2 and the top toolbar at index
     * 4; slot 1 holds the stepper at index 3. The 7 matches the size of the array mapBindings
     * returns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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
        // Views located by id rather than by tag: R.id.left lands at index 5 and R.id.view at
        // index 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The stepper layout's binding, taken from index 3; it only receives values through setStepper
     * in executeBindings.
     */
    @Nullable
    private final ViewStepperBinding mboundView1;

    public ActivityColdStartEnrichmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-entry array laid out as sIncludes
        // and sViewsWithIds describe; the private constructor then casts each entry to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityColdStartEnrichmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching onFieldChange cases 0 through 5;
        // index 5 is the left LinearLayout, 1 the RelativeLayout, 4 and 2 the toolbars and 6 the
        // plain view.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (ViewToolbarTopBinding) bindings[4]
            , (ViewToolbarBottomBinding) bindings[2]
            , (View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Once the view has been located its tag is cleared, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ViewStepperBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.right.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // Must come last: it calls invalidateAll on toolbarBottom, mboundView1 and toolbar, so all
        // three have to be assigned already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 is part of every input mask tested in
                // executeBindings, so it alone forces every value to be recomputed and the
                // one-time toolbar setup to run.
                mDirtyFlags = 0x2000L;
        }
        toolbarBottom.invalidateAll();
        mboundView1.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each include in turn; any one with work pending is
            // enough to return true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 172 is accepted and routed to setViewModel; any other id returns false so the
        // caller knows the variable does not belong to this layout, and a value of the wrong type
        // makes the cast throw ClassCastException.
        if (172 == variableId) {
            setViewModel((ColdStartEnrichmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ColdStartEnrichmentViewModel ViewModel) {
        // Bit 0x40 is in every view model mask, so a new view model makes executeBindings re-read
        // cMapFile, stepper, connectedEcuDevice, motorConnection and mActivity.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner goes to each include, so their bindings follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 cMapFile, 1 stepper, 2
        // connectedEcuDevice, 4 motorConnection, while 3 and 5 carry changes of the two toolbar
        // bindings. Returning true asks for a rebind, false drops the change; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelStepper((Stepper) object, fieldId);
            case 2 :
                return onChangeViewModelConnectedEcuDevice((ECUDevice) object, fieldId);
            case 3 :
                return onChangeToolbarBottom((ViewToolbarBottomBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMotorConnection((ObservableField<ECUManager.MotorConnection>) object, fieldId);
            case 5 :
                return onChangeToolbar((ViewToolbarTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is acted on; a single-property change returns false and
     * leaves the views as they are.
     */
    private boolean onChangeViewModelCMapFile(CMapFile ViewModelCMapFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepper(Stepper ViewModelStepper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the other handlers, single property changes are told apart: each listed field id sets
     * its own bit, so only the gauge depending on it is refreshed. Example: id 116 sets 0x100,
     * which lies only in mask 0x2144, so just the rpm reading and overlay are recomputed. An
     * unlisted field id returns false.
     */
    private boolean onChangeViewModelConnectedEcuDevice(ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 90) {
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
        else if (fieldId == 88) {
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
    private boolean onChangeToolbarBottom(ViewToolbarBottomBinding Toolbarbottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change sets 0x10, the bit that makes executeBindings read motorConnection.get()
     * again for the top toolbar.
     */
    private boolean onChangeViewModelMotorConnection(ObservableField<ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: changes that arrive while the views are being
            // updated set fresh bits and are handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or device these zero and false defaults are what reach the
        // gauges.
        float viewModelConnectedEcuDeviceLambdaCorr = 0.0f;
        float viewModelConnectedEcuDeviceRpm = 0.0f;
        float viewModelConnectedEcuDeviceWaterTemp = 0.0f;
        float viewModelConnectedEcuDeviceLambda1 = 0.0f;
        float viewModelConnectedEcuDeviceAirBoxPress = 0.0f;
        float viewModelConnectedEcuDeviceVacBoost = 0.0f;
        float manifoldGaugeReading = 0.0f;
        boolean viewModelCMapFileInductionTypeInt0 = false;
        boolean rpmBelowLow = false;
        boolean rpmAboveHigh = false;
        boolean rpmGaugeOverlay = false;
        boolean afrBelowLow = false;
        boolean afrAboveHigh = false;
        boolean afrGaugeOverlay = false;
        boolean coolantBelowLow = false;
        boolean coolantAboveHigh = false;
        boolean coolantGaugeOverlay = false;
        boolean vacuumBelowLow = false;
        boolean vacuumAboveHigh = false;
        boolean vacBoostBelowLow = false;
        boolean vacBoostAboveHigh = false;
        boolean naGaugeOverlay = false;
        boolean turboGaugeOverlay = false;
        boolean manifoldGaugeOverlay = false;
        Stepper viewModelStepper = null;
        CMapFile viewModelCMapFile = null;
        ECUDevice viewModelConnectedEcuDevice = null;
        ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        BaseToolbarActivity viewModelMActivity = null;
        ColdStartEnrichmentViewModel viewModel = mViewModel;

        // 0x3fd7 is every input bit except 0x8 and 0x20, the toolbar-binding bits; when none of
        // them is set, nothing is read from the view model.
        if ((dirtyFlags & 0x3fd7L) != 0) {

            // Manifold group: mask 0x2c45 covers cMapFile (0x1), the device (0x4), the view model
            // (0x40), field ids 9 and 170 (0x400, 0x800) and full invalidation.
            if ((dirtyFlags & 0x2c45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cMapFile
                        viewModelCMapFile = viewModel.cMapFile;
                    }
                    // Points listener slot 0 at the current map file, or at null, so later changes
                    // of that object reach onFieldChange case 0.
                    updateRegistration(0, viewModelCMapFile);

                // naturally aspirated when the induction type is 0, otherwise turbo
                viewModelCMapFileInductionTypeInt0 = (viewModelCMapFile != null ? viewModelCMapFile.getInductionType() : (byte) 0) == 0;
                // The branch adds derived bits for later steps: type 0 sets 0x80000 (read air box
                // pressure) and 0x8000000 (vacuum overlay), any other type sets 0x40000 (read
                // vacBoost) and 0x4000000 (vacBoost overlay). A null map file counts as type 0.
                if (viewModelCMapFileInductionTypeInt0) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
            }

            if ((dirtyFlags & 0x2042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stepper
                        viewModelStepper = viewModel.stepper;
                    }
                    updateRegistration(1, viewModelStepper);
            }

            // Mask 0x33c4 leaves out 0x1, 0x400 and 0x800, so when only the map file or fields 9
            // or 170 change the device is not read here; the block under the 0xc0c0000 check reads
            // it again for that case.
            if ((dirtyFlags & 0x33c4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectedEcuDevice
                        viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                    }
                    updateRegistration(2, viewModelConnectedEcuDevice);

                // Coolant, driven by field 173 (0x1000): below low sets 0x800000, otherwise
                // 0x400000 requests the above-high test, which is skipped once the value is
                // already too low.
                if ((dirtyFlags & 0x3044L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            viewModelConnectedEcuDeviceWaterTemp = viewModelConnectedEcuDevice.getWaterTemp();
                        }

                        coolantBelowLow = viewModelConnectedEcuDeviceWaterTemp < EdevGaugesLimit.GAUGE_WATERTEMP.getLow();
                    if (coolantBelowLow) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // AFR, driven by field 88 (0x200): 0x200000 marks below low, 0x100000 requests the
                // above-high test.
                if ((dirtyFlags & 0x2244L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            viewModelConnectedEcuDeviceLambda1 = viewModelConnectedEcuDevice.getLambda1();
                        }

                        afrBelowLow = viewModelConnectedEcuDeviceLambda1 < EdevGaugesLimit.GAUGE_AFR.getLow();
                    if (afrBelowLow) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // Lambda correction, driven by field 90 (0x80), is shown as a plain reading with
                // no limit check.
                if ((dirtyFlags & 0x20c4L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            viewModelConnectedEcuDeviceLambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                        }
                }

                // RPM, driven by field 116 (0x100): 0x8000 marks below low, 0x4000 requests the
                // above-high test.
                if ((dirtyFlags & 0x2144L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            viewModelConnectedEcuDeviceRpm = viewModelConnectedEcuDevice.getRpm();
                        }

                        rpmBelowLow = viewModelConnectedEcuDeviceRpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                    if (rpmBelowLow) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }

            if ((dirtyFlags & 0x2050L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                    updateRegistration(4, viewModelMotorConnection);

                    if (viewModelMotorConnection != null) {
                        // The current MotorConnection value is taken here; it stays null when the
                        // view model or the field is null.
                        viewModelMotorConnectionGet = viewModelMotorConnection.get();
                    }
            }

            // mActivity is read but not observed, so it is refreshed only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x2040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mActivity
                        viewModelMActivity = viewModel.mActivity;
                    }
            }
        }

        // Example: with rpm under the low limit, 0x8000 was set instead of 0x4000, so this test is
        // skipped and rpmAboveHigh stays false; the overlay is still true through rpmBelowLow.
        if ((dirtyFlags & 0x4000L) != 0) {
                rpmAboveHigh = viewModelConnectedEcuDeviceRpm > EdevGaugesLimit.GAUGE_RPM.getHigh();
        }

        if ((dirtyFlags & 0x100000L) != 0) {
                afrAboveHigh = viewModelConnectedEcuDeviceLambda1 > EdevGaugesLimit.GAUGE_AFR.getHigh();
        }

        if ((dirtyFlags & 0x400000L) != 0) {
                coolantAboveHigh = viewModelConnectedEcuDeviceWaterTemp > EdevGaugesLimit.GAUGE_WATERTEMP.getHigh();
        }

        // 0xc0c0000 is the union of the four induction-derived bits, so this runs whenever the
        // manifold gauge is recomputed; the device is fetched again because the earlier read may
        // not have run in this pass.
        if ((dirtyFlags & 0xc0c0000L) != 0) {

                if (viewModel != null) {
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(2, viewModelConnectedEcuDevice);

            // Only the type-0 path reads air box pressure and checks it against the GAUGE_VACUUM
            // limits; 0x2000000 marks below low and 0x1000000 requests the high test.
            if ((dirtyFlags & 0x8080000L) != 0) {

                    if (viewModelConnectedEcuDevice != null) {
                        viewModelConnectedEcuDeviceAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                    }

                if ((dirtyFlags & 0x8000000L) != 0) {
                        vacuumBelowLow = viewModelConnectedEcuDeviceAirBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow();
                    if (vacuumBelowLow) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }

            // Only the other induction types read vacBoost and check it against GAUGE_VACBOOST;
            // 0x20000 marks below low and 0x10000 requests the high test.
            if ((dirtyFlags & 0x4040000L) != 0) {

                    if (viewModelConnectedEcuDevice != null) {
                        viewModelConnectedEcuDeviceVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                    }

                if ((dirtyFlags & 0x4000000L) != 0) {
                        vacBoostBelowLow = viewModelConnectedEcuDeviceVacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                    if (vacBoostBelowLow) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x2144L) != 0) {
            rpmGaugeOverlay = rpmBelowLow || rpmAboveHigh;
        }

        if ((dirtyFlags & 0x2c45L) != 0) {
            // Only the sensor chosen by induction type was read, the other stays 0.0f; for example
            // type 0 with an air box pressure of 0.8 shows 0.8 whatever vacBoost holds.
            manifoldGaugeReading = viewModelCMapFileInductionTypeInt0 ? viewModelConnectedEcuDeviceAirBoxPress : viewModelConnectedEcuDeviceVacBoost;
        }

        if ((dirtyFlags & 0x3044L) != 0) {
            coolantGaugeOverlay = coolantBelowLow || coolantAboveHigh;
        }

        if ((dirtyFlags & 0x2244L) != 0) {
            afrGaugeOverlay = afrBelowLow || afrAboveHigh;
        }

        if ((dirtyFlags & 0x10000L) != 0) {
                vacBoostAboveHigh = viewModelConnectedEcuDeviceVacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
        }

        if ((dirtyFlags & 0x1000000L) != 0) {
                vacuumAboveHigh = viewModelConnectedEcuDeviceAirBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh();
        }

        if ((dirtyFlags & 0x4000000L) != 0) {
            turboGaugeOverlay = vacBoostBelowLow || vacBoostAboveHigh;
        }

        if ((dirtyFlags & 0x8000000L) != 0) {
            naGaugeOverlay = vacuumBelowLow || vacuumAboveHigh;
        }

        if ((dirtyFlags & 0x2c45L) != 0) {
            // Picks the overlay that matches the reading chosen above, so the second gauge's value
            // and its warning come from the same sensor.
            manifoldGaugeOverlay = viewModelCMapFileInductionTypeInt0 ? naGaugeOverlay : turboGaugeOverlay;
        }

        // Each gauge is pushed only when its own group bit is set; the fifth gauge gets a reading
        // but never an overlay.
        if ((dirtyFlags & 0x20c4L) != 0) {

            toolbarBottom.setFifthGaugeReading(viewModelConnectedEcuDeviceLambdaCorr);
        }
        if ((dirtyFlags & 0x2144L) != 0) {

            toolbarBottom.setFirstGaugeReading(viewModelConnectedEcuDeviceRpm);
            toolbarBottom.setFirstGaugeOverlay(rpmGaugeOverlay);
        }
        if ((dirtyFlags & 0x2244L) != 0) {

            toolbarBottom.setFourthGaugeReading(viewModelConnectedEcuDeviceLambda1);
            toolbarBottom.setFourthGaugeOverlay(afrGaugeOverlay);
        }
        if ((dirtyFlags & 0x2c45L) != 0) {

            toolbarBottom.setSecondGaugeReading(manifoldGaugeReading);
            toolbarBottom.setSecondGaugeOverlay(manifoldGaugeOverlay);
        }
        if ((dirtyFlags & 0x3044L) != 0) {

            toolbarBottom.setThirdGaugeReading(viewModelConnectedEcuDeviceWaterTemp);
            toolbarBottom.setThirdGaugeOverlay(coolantGaugeOverlay);
        }
        // Fixed setup that runs only after invalidateAll (0x2000): titles from string resources,
        // number formats, button visibility and the finish drawable. Replacing the view model
        // alone does not repeat it.
        if ((dirtyFlags & 0x2000L) != 0) {

            toolbar.setShowDocuments(false);
            toolbar.setShowExit(false);
            toolbar.setShowHelp(true);
            toolbar.setShowInfo(false);
            toolbar.setTitle(getRoot().getResources().getString(R.string.cold_start_title));
            toolbarBottom.setFifthGaugeTitle(getRoot().getResources().getString(R.string.afr_corr));
            toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(R.string.rpm));
            toolbarBottom.setFourthGaugeFormat(Utils.FloatFormat.SINGLE);
            toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(R.string.afr));
            // Five matches the five gauges given titles and readings here.
            toolbarBottom.setGaugeListCount((int) (5));
            toolbarBottom.setRightDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_finish));
            toolbarBottom.setSecondGaugeFormat(Utils.FloatFormat.SINGLE);
            toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.manifold));
            toolbarBottom.setShowAdvanceBtn(true);
            toolbarBottom.setShowBackBtn(true);
            toolbarBottom.setShowGaugeList(true);
            toolbarBottom.setShowHomeBtn(true);
            toolbarBottom.setShowRightBtn(true);
            toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.coolant));
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            toolbarBottom.setActivity(viewModelMActivity);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            mboundView1.setStepper(viewModelStepper);
        }
        if ((dirtyFlags & 0x2050L) != 0) {

            toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Includes run after their variables are set, so they apply this pass's values in the same
        // pass.
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(mboundView1);
        executeBindingsOn(toolbar);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2000 before any
     * binding runs. Only bits 0x1 to 0x2000 are stored here; the higher bits exist only on the
     * local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
