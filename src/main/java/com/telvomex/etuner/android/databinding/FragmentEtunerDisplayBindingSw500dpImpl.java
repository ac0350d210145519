/*
 * Binds an EtunerDisplayViewModel to a tuner display layout: a large RPM gauge, throttle text with
 * a progress bar and overlay, two status images, home and back buttons, three included toolbar
 * gauges and two included progress gauges. Setting the view model, replacing its cMapFile or
 * connectedEcuDevice object, or a property change on either sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings then takes those bits, reads only the values they call for, and judges
 * low, high and warning states against EdevGaugesLimit ranges. It pushes the results to the views
 * and then runs the included bindings in the same pass.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.EtunerDisplayViewModel;

/**
 * The fields largeGaugeView, progressBar2, transparentOverlay and mViewModel belong to the parent
 * FragmentEtunerDisplayBinding, which gets the first three from binding slots 7, 2 and 5 in the
 * private constructor.
 */
public class FragmentEtunerDisplayBindingSw500dpImpl extends FragmentEtunerDisplayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 matches the slot count passed to mapBindings. The container in slot 1 holds three
        // copies of the toolbar gauge layout, which are bound to slots 11, 12 and 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge", "view_toolbar_bottom_btn_gauge"},
            new int[] {11, 12, 13},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge, com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge, com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge});
        // The container in slot 10 holds the two progress gauges, bound to slots 14 and 15 and
        // kept as mboundView101 and mboundView102.
        sIncludes.setIncludes(10,
            new String[] {"view_gauge_progress", "view_gauge_progress"},
            new int[] {14, 15},
            new int[] {com.telvomex.etuner.android.R.layout.view_gauge_progress, com.telvomex.etuner.android.R.layout.view_gauge_progress});
        // No view is found by id alone, so every view this class touches comes from a numbered
        // binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows lambda1 under the afr title. mboundView102 shows lambdaSetP under the afr_sp title.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewGaugeProgressBinding mboundView101;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewGaugeProgressBinding mboundView102;
    /**
     * Toolbar gauges: mboundView11 shows the manifold reading, mboundView12 the water temperature
     * and mboundView13 lambdaCorr.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView11;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView12;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView13;
    /**
     * Shows the throttle as formatted text with a percent sign.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its background shows the clc1Flag state. mboundView6 does the same for learnNearBreak.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Gets the home listener. mboundView9 gets the back listener.
     */
    @NonNull
    private final android.widget.ImageButton mboundView8;
    @NonNull
    private final android.widget.ImageButton mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelBackButtonClickAndroidViewViewOnClickListener;
    /**
     * Each listener is created on first use and then reused, with only its target view model
     * swapped on later passes.
     */
    private OnClickListenerImpl1 mViewModelHomeButtonClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEtunerDisplayBindingSw500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 16-entry array, indexed by slot, that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEtunerDisplayBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots, 0 for cMapFile and 1 for connectedEcuDevice,
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.telvomex.etuner.android.views.GaugeView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tag that mapBindings read to find this view, so the slot marker does not stay
        // on the view.
        this.largeGaugeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.telvomex.etuner.android.databinding.ViewGaugeProgressBinding) bindings[14];
        // Registers the included binding as a child of this one, so that it is part of this
        // binding's pending and rebind handling.
        setContainedBinding(this.mboundView101);
        this.mboundView102 = (com.telvomex.etuner.android.databinding.ViewGaugeProgressBinding) bindings[15];
        setContainedBinding(this.mboundView102);
        this.mboundView11 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageButton) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar2.setTag(null);
        this.transparentOverlay.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its value even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView101.invalidateAll();
        mboundView102.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.EtunerDisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.EtunerDisplayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView102.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets 0x1. Field 109 sets 0x8, which reaches
     * only the revLk reads: the gauge's warning minimum (mask 0x400d) and the RPM warning (mask
     * 0x480f).
     */
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field id sets one bit, and each bit drives one output: 9 and 170 (0x10, 0x20) drive
     * only the manifold gauge, 173 water temp, 90 lambdaCorr, 162 throttle, 23 clc1Flag, 93
     * learnNearBreak, 116 rpm, 88 lambda1, 91 lambdaSetP. Field id 0 sets 0x2, which every
     * device-driven output mask includes. An unlisted id returns false.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 93) {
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
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the lock means a change that lands during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local keeps its zero, false or null default when the view model or a source object
        // is null, so the views then show zeros and no warnings.
        EtunerDisplayViewModel viewModel = mViewModel;
        CMapFile viewModelCMapFile = null;
        ECUDevice viewModelConnectedEcuDevice = null;
        short viewModelCMapFileRevLk = 0;
        short viewModelCMapFileRevLk1 = 0;
        byte viewModelCMapFileInductionType = 0;
        boolean viewModelCMapFileInductionTypeEqualsZero = false;
        float viewModelConnectedEcuDeviceWaterTemp = 0f;
        boolean viewModelConnectedEcuDeviceWaterTempLow = false;
        boolean viewModelConnectedEcuDeviceWaterTempHigh = false;
        boolean viewModelConnectedEcuDeviceWaterTempOverlay = false;
        float viewModelConnectedEcuDeviceLambdaCorr = 0f;
        float viewModelConnectedEcuDeviceRpm = 0f;
        java.lang.String viewModelConnectedEcuDeviceRpmText = null;
        boolean viewModelConnectedEcuDeviceRpmLow = false;
        boolean viewModelConnectedEcuDeviceRpmAboveRevLk = false;
        boolean viewModelConnectedEcuDeviceRpmWarning = false;
        float viewModelConnectedEcuDeviceClc1Flag = 0f;
        boolean viewModelConnectedEcuDeviceClc1FlagEquals2 = false;
        float viewModelConnectedEcuDeviceLearnNearBreak = 0f;
        boolean viewModelConnectedEcuDeviceLearnNearBreakEquals1 = false;
        float viewModelConnectedEcuDeviceLambda1 = 0f;
        boolean viewModelConnectedEcuDeviceLambda1Low = false;
        boolean viewModelConnectedEcuDeviceLambda1High = false;
        boolean viewModelConnectedEcuDeviceLambda1Overlay = false;
        float viewModelConnectedEcuDeviceLambda1Progress = 0f;
        float viewModelConnectedEcuDeviceLambdaSetP = 0f;
        float viewModelConnectedEcuDeviceLambdaSetPProgress = 0f;
        float viewModelConnectedEcuDeviceThrottle = 0f;
        boolean viewModelConnectedEcuDeviceThrottleHigh = false;
        java.lang.String viewModelConnectedEcuDeviceThrottleText = null;
        int viewModelConnectedEcuDeviceThrottleRound = 0;
        int transparentOverlayVisibility = 0;
        float viewModelConnectedEcuDeviceVacBoost = 0f;
        boolean viewModelConnectedEcuDeviceVacBoostLow = false;
        boolean viewModelConnectedEcuDeviceVacBoostHigh = false;
        boolean viewModelConnectedEcuDeviceVacBoostWarning = false;
        float viewModelConnectedEcuDeviceAirBoxPress = 0f;
        boolean viewModelConnectedEcuDeviceAirBoxPressLow = false;
        boolean viewModelConnectedEcuDeviceAirBoxPressHigh = false;
        boolean viewModelConnectedEcuDeviceAirBoxPressWarning = false;
        float manifoldReading = 0f;
        boolean manifoldOverlay = false;
        int radioStateRedSrc = 0;
        int radioStateGreenSrc = 0;
        int clc1FlagBackground = 0;
        int learnNearBreakBackground = 0;
        OnClickListenerImpl viewModelBackButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelHomeButtonClickAndroidViewViewOnClickListener = null;

        // Only the low 15 bits can be set from outside, so this gate skips all source reads when
        // none of them is set.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // 0x403f covers the full refresh, a new view model, and changes to either source
                // object or to device fields 9 and 170, which are all the cases that need the
                // cMapFile.
                if ((dirtyFlags & 0x403fL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cMapFile
                            viewModelCMapFile = viewModel.cMapFile;
                        }
                        // Moves observation to the current cMapFile. A null here stops observing
                        // slot 0, so a later change on the old object can no longer mark this
                        // binding dirty.
                        updateRegistration(0, viewModelCMapFile);

                        // revLk is read here only for the gauge's warning minimum. The RPM
                        // comparison rereads it later into viewModelCMapFileRevLk1.
                        if ((dirtyFlags & 0x400dL) != 0) {
                                if (viewModelCMapFile != null) {
                                    // read viewModel.cMapFile.revLk
                                    viewModelCMapFileRevLk = viewModelCMapFile.getRevLk();
                                }
                        }
                        // The induction type decides which device reading feeds the manifold
                        // gauge, so this block also runs when device fields 9 or 170 change.
                        if ((dirtyFlags & 0x4037L) != 0) {

                                if (viewModelCMapFile != null) {
                                    // read viewModel.cMapFile.inductionType
                                    viewModelCMapFileInductionType = viewModelCMapFile.getInductionType();
                                }

                                // read viewModel.cMapFile.inductionType == 0
                            viewModelCMapFileInductionTypeEqualsZero = (viewModelCMapFileInductionType) == (((byte) (0)));
                            if((dirtyFlags & 0x4037L) != 0) {
                                // An inductionType of 0 sets 0x10000000 and 0x40000000, which lead
                                // to the airBoxPress read and checks. Any other value, such as 1,
                                // sets 0x8000000 and 0x20000000, which lead to vacBoost instead.
                                // Only the value in use is read.
                                if(viewModelCMapFileInductionTypeEqualsZero) {
                                        dirtyFlags |= 0x10000000L;
                                    dirtyFlags |= 0x40000000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000000L;
                                    dirtyFlags |= 0x20000000L;
                                }
                            }
                        }
                }

                // 0x7fcf leaves out 0x10 and 0x20, so a change to only device fields 9 or 170
                // skips this block. The device is then read in the second stage.
                if ((dirtyFlags & 0x7fcfL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.connectedEcuDevice
                            viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                        }
                        updateRegistration(1, viewModelConnectedEcuDevice);

                        // Water temp is needed when bit 0x40 (field 173) or a broad bit is set. It
                        // is then checked against the low bound first.
                        if ((dirtyFlags & 0x4046L) != 0) {

                                if (viewModelConnectedEcuDevice != null) {
                                    // read viewModel.connectedEcuDevice.waterTemp
                                    viewModelConnectedEcuDeviceWaterTemp = viewModelConnectedEcuDevice.getWaterTemp();
                                }

                            viewModelConnectedEcuDeviceWaterTempLow = (viewModelConnectedEcuDeviceWaterTemp) < (EdevGaugesLimit.GAUGE_WATERTEMP.getLow());
                            if((dirtyFlags & 0x4046L) != 0) {
                                // Only a reading that is not low (0x800000) goes on to the high
                                // check below. A low reading already makes the overlay true.
                                if(viewModelConnectedEcuDeviceWaterTempLow) {
                                        dirtyFlags |= 0x1000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000L;
                                }
                            }
                        }
                        if ((dirtyFlags & 0x4086L) != 0) {
                                if (viewModelConnectedEcuDevice != null) {
                                    // read viewModel.connectedEcuDevice.lambdaCorr
                                    viewModelConnectedEcuDeviceLambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                                }
                        }
                        // Rpm is read for the cMapFile bits too, because the RPM warning compares
                        // it with revLk.
                        if ((dirtyFlags & 0x480fL) != 0) {

                                if (viewModelConnectedEcuDevice != null) {
                                    // read viewModel.connectedEcuDevice.rpm
                                    viewModelConnectedEcuDeviceRpm = viewModelConnectedEcuDevice.getRpm();
                                }
                                // Math.round turns the float into an int before the text is made,
                                // so 2999.6 rpm shows as "3000".
                                if ((dirtyFlags & 0x4806L) != 0) {
                                    viewModelConnectedEcuDeviceRpmText = java.lang.String.valueOf(Math.round(viewModelConnectedEcuDeviceRpm));
                                }

                            viewModelConnectedEcuDeviceRpmLow = (viewModelConnectedEcuDeviceRpm) < (EdevGaugesLimit.GAUGE_RPM.getLow());
                            if((dirtyFlags & 0x480fL) != 0) {
                                // A low rpm sets 0x10000 and needs no revLk comparison. A reading
                                // that is not low sets 0x8000, which triggers the revLk reread and
                                // the above-limit check.
                                if(viewModelConnectedEcuDeviceRpmLow) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                        }
                        if ((dirtyFlags & 0x4206L) != 0) {

                                if (viewModelConnectedEcuDevice != null) {
                                    // read viewModel.connectedEcuDevice.clc1Flag
                                    viewModelConnectedEcuDeviceClc1Flag = viewModelConnectedEcuDevice.getClc1Flag();
                                }

                            // An exact float comparison: only a clc1Flag of exactly 2.0 picks the
                            // green image (0x4000000). Any other value, such as 1.99, picks red
                            // (0x2000000).
                            viewModelConnectedEcuDeviceClc1FlagEquals2 = (viewModelConnectedEcuDeviceClc1Flag) == (2.0f);
                            if((dirtyFlags & 0x4206L) != 0) {
                                if(viewModelConnectedEcuDeviceClc1FlagEquals2) {
                                        dirtyFlags |= 0x4000000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000000L;
                                }
                            }
                        }
                        if ((dirtyFlags & 0x4406L) != 0) {

                                if (viewModelConnectedEcuDevice != null) {
                                    // read viewModel.connectedEcuDevice.learnNearBreak
                                    viewModelConnectedEcuDeviceLearnNearBreak = viewModelConnectedEcuDevice.getLearnNearBreak();
                                }

                            // As with clc1Flag, only exactly 1.0 sets 0x100000 for green. Any
                            // other value sets 0x80000 for red.
                            viewModelConnectedEcuDeviceLearnNearBreakEquals1 = (viewModelConnectedEcuDeviceLearnNearBreak) == (1.0f);
                            if((dirtyFlags & 0x4406L) != 0) {
                                if(viewModelConnectedEcuDeviceLearnNearBreakEquals1) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                            }
                        }
                        if ((dirtyFlags & 0x5006L) != 0) {

                                if (viewModelConnectedEcuDevice != null) {
                                    // read viewModel.connectedEcuDevice.lambda1
                                    viewModelConnectedEcuDeviceLambda1 = viewModelConnectedEcuDevice.getLambda1();
                                }

                            // Lambda1 is judged against the GAUGE_AFR bounds for the overlay,
                            // while its progress uses the GAUGE_AFR_SET bounds.
                            viewModelConnectedEcuDeviceLambda1Low = (viewModelConnectedEcuDeviceLambda1) < (EdevGaugesLimit.GAUGE_AFR.getLow());
                            if((dirtyFlags & 0x5006L) != 0) {
                                if(viewModelConnectedEcuDeviceLambda1Low) {
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                }
                            }
                            // percentage of lambda1 within the AFR set range
                            viewModelConnectedEcuDeviceLambda1Progress = (viewModelConnectedEcuDeviceLambda1 - (float) EdevGaugesLimit.GAUGE_AFR_SET.getLow())
                                    / (float) (EdevGaugesLimit.GAUGE_AFR_SET.getHigh() - EdevGaugesLimit.GAUGE_AFR_SET.getLow()) * 100.0f;
                        }
                        // With a set range of 10 to 20, a lambdaSetP of 14.7 gives (14.7 - 10) /
                        // 10 * 100 = 47. A value outside the range gives a progress below 0 or
                        // above 100, which is passed through unclamped.
                        if ((dirtyFlags & 0x6006L) != 0) {

                                if (viewModelConnectedEcuDevice != null) {
                                    // read viewModel.connectedEcuDevice.lambdaSetP
                                    viewModelConnectedEcuDeviceLambdaSetP = viewModelConnectedEcuDevice.getLambdaSetP();
                                }
                            // percentage of lambdaSetP within the AFR set range
                            viewModelConnectedEcuDeviceLambdaSetPProgress = (viewModelConnectedEcuDeviceLambdaSetP - (float) EdevGaugesLimit.GAUGE_AFR_SET.getLow())
                                    / (float) (EdevGaugesLimit.GAUGE_AFR_SET.getHigh() - EdevGaugesLimit.GAUGE_AFR_SET.getLow()) * 100.0f;
                        }
                        if ((dirtyFlags & 0x4106L) != 0) {

                                if (viewModelConnectedEcuDevice != null) {
                                    // read viewModel.connectedEcuDevice.throttle
                                    viewModelConnectedEcuDeviceThrottle = viewModelConnectedEcuDevice.getThrottle();
                                }

                            viewModelConnectedEcuDeviceThrottleRound = Math.round(viewModelConnectedEcuDeviceThrottle);
                            // The number is formatted with the float_precision_0 resource pattern
                            // from mboundView3's resources. A percent sign is added below.
                            java.lang.String viewModelConnectedEcuDeviceThrottleFormatted = java.lang.String.format(mboundView3.getResources().getString(R.string.float_precision_0),
                                    Float.valueOf(viewModelConnectedEcuDeviceThrottle));
                            // The check is inclusive: a throttle equal to the GAUGE_TPS high bound
                            // counts as high. That sets 0x400000000 and shows the transparent
                            // overlay.
                            viewModelConnectedEcuDeviceThrottleHigh = (viewModelConnectedEcuDeviceThrottle) >= (EdevGaugesLimit.GAUGE_TPS.getHigh());
                            if((dirtyFlags & 0x4106L) != 0) {
                                if(viewModelConnectedEcuDeviceThrottleHigh) {
                                        dirtyFlags |= 0x400000000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000000L;
                                }
                            }
                            viewModelConnectedEcuDeviceThrottleText = viewModelConnectedEcuDeviceThrottleFormatted + "%";
                            transparentOverlayVisibility = ((viewModelConnectedEcuDeviceThrottleHigh) ? (View.VISIBLE) : (View.GONE));
                        }
                }
                // Listeners change only on a full refresh or a new view model. With a null model
                // both stay null, and the buttons get no click handling.
                if ((dirtyFlags & 0x4004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::backButtonClick
                            viewModelBackButtonClickAndroidViewViewOnClickListener = (((mViewModelBackButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelBackButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::homeButtonClick
                            viewModelHomeButtonClickAndroidViewViewOnClickListener = (((mViewModelHomeButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelHomeButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelHomeButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
        }
            // The red image source is fetched only when clc1Flag or learnNearBreak fell on the red
            // side (0x2000000 or 0x80000).
            if ((dirtyFlags & 0x2080000L) != 0) {
                    radioStateRedSrc = Utils.RadioStateEnum.RED.getSrc();
            }
            // The upper AFR bound is tested only when lambda1 was not below the lower bound.
            if ((dirtyFlags & 0x200000L) != 0) {
                    viewModelConnectedEcuDeviceLambda1High = (viewModelConnectedEcuDeviceLambda1) > (EdevGaugesLimit.GAUGE_AFR.getHigh());
            }
            // The green source is fetched only when either indicator fell on the green side
            // (0x4000000 or 0x100000).
            if ((dirtyFlags & 0x4100000L) != 0) {
                    radioStateGreenSrc = Utils.RadioStateEnum.GREEN.getSrc();
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                    viewModelConnectedEcuDeviceWaterTempHigh = (viewModelConnectedEcuDeviceWaterTemp) > (EdevGaugesLimit.GAUGE_WATERTEMP.getHigh());
            }
            // Runs when rpm was not low (0x8000) or when the induction choice was made (0x8000000
            // to 0x40000000).
            if ((dirtyFlags & 0x78008000L) != 0) {

                // The cMapFile is read again because the first-stage block may have been skipped.
                // For example, a change to only device field 116 sets 0x800, which falls outside
                // 0x403f.
                if ((dirtyFlags & 0x8000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cMapFile
                            viewModelCMapFile = viewModel.cMapFile;
                        }
                        updateRegistration(0, viewModelCMapFile);

                        if (viewModelCMapFile != null) {
                            // read viewModel.cMapFile.revLk
                            viewModelCMapFileRevLk1 = viewModelCMapFile.getRevLk();
                        }

                        // read viewModel.connectedEcuDevice.rpm > viewModel.cMapFile.revLk
                        viewModelConnectedEcuDeviceRpmAboveRevLk = (viewModelConnectedEcuDeviceRpm) > (viewModelCMapFileRevLk1);
                }
                // The device is read again because a change to only field 9 or 170 leaves the
                // 0x7fcf block skipped, yet the manifold value still needs the device.
                if ((dirtyFlags & 0x78000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.connectedEcuDevice
                            viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                        }
                        updateRegistration(1, viewModelConnectedEcuDevice);

                        // vacBoost is read when the induction type is not 0. Its low check runs
                        // only under 0x8000000, and the high check is left for a reading that is
                        // not low.
                        if ((dirtyFlags & 0x28000000L) != 0) {

                                if (viewModelConnectedEcuDevice != null) {
                                    // read viewModel.connectedEcuDevice.vacBoost
                                    viewModelConnectedEcuDeviceVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                                }
                                if ((dirtyFlags & 0x8000000L) != 0) {
                                    viewModelConnectedEcuDeviceVacBoostLow = (viewModelConnectedEcuDeviceVacBoost) < (EdevGaugesLimit.GAUGE_VACBOOST.getLow());
                                    if((dirtyFlags & 0x8000000L) != 0) {
                                        if(viewModelConnectedEcuDeviceVacBoostLow) {
                                                dirtyFlags |= 0x40000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x20000L;
                                        }
                                    }
                                }
                        }
                        // airBoxPress is read when the induction type is 0. It is checked against
                        // the GAUGE_VACUUM bounds, low first.
                        if ((dirtyFlags & 0x50000000L) != 0) {

                                if (viewModelConnectedEcuDevice != null) {
                                    // read viewModel.connectedEcuDevice.airBoxPress
                                    viewModelConnectedEcuDeviceAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                                }
                                if ((dirtyFlags & 0x10000000L) != 0) {
                                    viewModelConnectedEcuDeviceAirBoxPressLow = (viewModelConnectedEcuDeviceAirBoxPress) < (EdevGaugesLimit.GAUGE_VACUUM.getLow());
                                    if((dirtyFlags & 0x10000000L) != 0) {
                                        if(viewModelConnectedEcuDeviceAirBoxPressLow) {
                                                dirtyFlags |= 0x100000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x80000000L;
                                        }
                                    }
                                }
                        }
                }
            }
            if ((dirtyFlags & 0x480fL) != 0) {
                    // Either condition sets the warning. For example, with a revLk of 7000, an rpm
                    // of 7200 gives true, and 6500 gives false unless it is below the GAUGE_RPM
                    // low bound.
                    viewModelConnectedEcuDeviceRpmWarning = ((viewModelConnectedEcuDeviceRpmLow) ? (true) : (viewModelConnectedEcuDeviceRpmAboveRevLk));
            }
            if ((dirtyFlags & 0x4406L) != 0) {
                    // Picks green when learnNearBreak is exactly 1, else red. Only the source on
                    // the chosen side was fetched above.
                    learnNearBreakBackground = ((viewModelConnectedEcuDeviceLearnNearBreakEquals1) ? (radioStateGreenSrc) : (radioStateRedSrc));
            }
            if ((dirtyFlags & 0x5006L) != 0) {
                    // The overlay is true below the AFR low bound or above its high bound.
                    // Otherwise it is false.
                    viewModelConnectedEcuDeviceLambda1Overlay = ((viewModelConnectedEcuDeviceLambda1Low) ? (true) : (viewModelConnectedEcuDeviceLambda1High));
            }
            if ((dirtyFlags & 0x4046L) != 0) {
                    // The same pattern of low, else high, applies to water temp against the
                    // GAUGE_WATERTEMP bounds.
                    viewModelConnectedEcuDeviceWaterTempOverlay = ((viewModelConnectedEcuDeviceWaterTempLow) ? (true) : (viewModelConnectedEcuDeviceWaterTempHigh));
            }
            if ((dirtyFlags & 0x4206L) != 0) {
                    // The clc1Flag image is green only for a value of 2, else red.
                    clc1FlagBackground = ((viewModelConnectedEcuDeviceClc1FlagEquals2) ? (radioStateGreenSrc) : (radioStateRedSrc));
            }
            if ((dirtyFlags & 0x4037L) != 0) {
                    // manifold shows airbox pressure when inductionType is 0, vacuum/boost otherwise
                    manifoldReading = ((viewModelCMapFileInductionTypeEqualsZero) ? (viewModelConnectedEcuDeviceAirBoxPress) : (viewModelConnectedEcuDeviceVacBoost));
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                    // Reached only when the airbox reading was not low, so the high bound is
                    // tested only then.
                    viewModelConnectedEcuDeviceAirBoxPressHigh = (viewModelConnectedEcuDeviceAirBoxPress) > (EdevGaugesLimit.GAUGE_VACUUM.getHigh());
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                    viewModelConnectedEcuDeviceVacBoostHigh = (viewModelConnectedEcuDeviceVacBoost) > (EdevGaugesLimit.GAUGE_VACBOOST.getHigh());
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                    // The vacBoost warning is true below or above the GAUGE_VACBOOST range.
                    viewModelConnectedEcuDeviceVacBoostWarning = ((viewModelConnectedEcuDeviceVacBoostLow) ? (true) : (viewModelConnectedEcuDeviceVacBoostHigh));
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                    viewModelConnectedEcuDeviceAirBoxPressWarning = ((viewModelConnectedEcuDeviceAirBoxPressLow) ? (true) : (viewModelConnectedEcuDeviceAirBoxPressHigh));
            }
            if ((dirtyFlags & 0x4037L) != 0) {
                    // The warning follows the same reading the manifold gauge shows. With
                    // inductionType 0 it is the airbox warning, otherwise the vacBoost warning.
                    // The warning not chosen was never computed and stays false.
                    manifoldOverlay = ((viewModelCMapFileInductionTypeEqualsZero) ? (viewModelConnectedEcuDeviceAirBoxPressWarning) : (viewModelConnectedEcuDeviceVacBoostWarning));
            }
        // batch finished
        if ((dirtyFlags & 0x480fL) != 0) {
            // The overlay follows the combined RPM warning, which is low rpm or rpm above revLk.
            this.largeGaugeView.setShowWarningOverlay(viewModelConnectedEcuDeviceRpmWarning);
        }
        if ((dirtyFlags & 0x4806L) != 0) {
            // The gauge needs the needle value and the rounded text, and both come from the same
            // rpm read.
            Bindings.setTargetValue(this.largeGaugeView, viewModelConnectedEcuDeviceRpm);
            Bindings.setTextValue(this.largeGaugeView, viewModelConnectedEcuDeviceRpmText);
        }
        if ((dirtyFlags & 0x400dL) != 0) {
            // The cMapFile's revLk is passed as the gauge's warning minimum. It is 0 when there is
            // no cMapFile.
            Bindings.setWarningMin(this.largeGaugeView, viewModelCMapFileRevLk);
        }
        // Fixed setup runs only on a full refresh: gradient drawables, number formats and titles
        // for the included gauges, and both image buttons enabled. None of it depends on the view
        // model.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView101.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_gradient_progress));
            this.mboundView101.setFormat(Utils.FloatFormat.SINGLE);
            this.mboundView101.setTitle(getRoot().getResources().getString(R.string.afr));
            this.mboundView102.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_gradient_progress));
            this.mboundView102.setFormat(Utils.FloatFormat.SINGLE);
            this.mboundView102.setTitle(getRoot().getResources().getString(R.string.afr_sp));
            this.mboundView11.setFormat(Utils.FloatFormat.SINGLE);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.manifold));
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.text_etuner_display_coolant));
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.text_etuner_display_afr));
            Bindings.setImageButtonEnabled(this.mboundView8, true, true);
            Bindings.setImageButtonEnabled(this.mboundView9, true, true);
        }
        if ((dirtyFlags & 0x5006L) != 0) {
            // Sends the AFR gauge the overlay flag, the raw lambda1 and its percentage of the set
            // range.
            this.mboundView101.setOverlay(viewModelConnectedEcuDeviceLambda1Overlay);
            this.mboundView101.setReading(viewModelConnectedEcuDeviceLambda1);
            this.mboundView101.setProgress(viewModelConnectedEcuDeviceLambda1Progress);
        }
        if ((dirtyFlags & 0x6006L) != 0) {
            // The set-point gauge gets no overlay, only its reading and progress.
            this.mboundView102.setReading(viewModelConnectedEcuDeviceLambdaSetP);
            this.mboundView102.setProgress(viewModelConnectedEcuDeviceLambdaSetPProgress);
        }
        if ((dirtyFlags & 0x4037L) != 0) {
            // The manifold gauge shows whichever reading the induction type chose, with the
            // matching warning.
            this.mboundView11.setReading(manifoldReading);
            this.mboundView11.setOverlay(manifoldOverlay);
        }
        if ((dirtyFlags & 0x4046L) != 0) {
            this.mboundView12.setOverlay(viewModelConnectedEcuDeviceWaterTempOverlay);
            this.mboundView12.setReading(viewModelConnectedEcuDeviceWaterTemp);
        }
        if ((dirtyFlags & 0x4086L) != 0) {
            this.mboundView13.setReading(viewModelConnectedEcuDeviceLambdaCorr);
        }
        if ((dirtyFlags & 0x4106L) != 0) {
            // The text, the rounded progress and the overlay visibility all come from one throttle
            // read.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelConnectedEcuDeviceThrottleText);
            this.progressBar2.setProgress(viewModelConnectedEcuDeviceThrottleRound);
            this.transparentOverlay.setVisibility(transparentOverlayVisibility);
        }
        if ((dirtyFlags & 0x4206L) != 0) {
            // Applies the red or green source chosen for clc1Flag to mboundView4's background.
            Bindings.setDrawableBackground(this.mboundView4, clc1FlagBackground);
        }
        if ((dirtyFlags & 0x4406L) != 0) {
            Bindings.setDrawableBackground(this.mboundView6, learnNearBreakBackground);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            // The home listener goes on mboundView8 and the back listener on mboundView9.
            this.mboundView8.setOnClickListener(viewModelHomeButtonClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelBackButtonClickAndroidViewViewOnClickListener);
        }
        // The included bindings run after their setters were called above, so their views show
        // this pass's values without waiting for a separate rebind.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView102);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click is forwarded to. It is replaced on each full refresh or new
         * model.
         */
        private com.telvomex.etuner.android.viewmodels.EtunerDisplayViewModel value;
        /**
         * Returns null for a null model, so the button gets no listener rather than one that would
         * forward to nothing.
         */
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.EtunerDisplayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to backButtonClick. value is non-null whenever this listener is
            // attached, because a null model yields a null listener.
            this.value.backButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.EtunerDisplayViewModel value;
        /**
         * Works like OnClickListenerImpl.setValue but for the home button.
         */
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.EtunerDisplayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to homeButtonClick on the current view model.
            this.value.homeButtonClick(arg0);
        }
    }
}
