/*
 * Binds the idle-tuning screen to an IdleTuningViewModel: an rpm gauge with an idle-target marker,
 * a status icon and text, an idle-output reading with a coloured state, a stepper, and included
 * top and bottom toolbars with five gauge slots. Change callbacks from the view model's map file,
 * ECU device, motor-connection field and stepper each set a bit in mDirtyFlags. executeBindings
 * later snapshots and clears those bits and reads only the values they affect. It tests readings
 * against EdevGaugesLimit bounds to build warning overlays, then pushes the results into the views
 * and included bindings, which it also runs. invalidateAll marks everything dirty, so the first
 * pass after construction fills every view.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.IdleTuningViewModel;

/**
 * Keeps six observed slots, 0 to 5, which is why 6 is passed to the superclass; changes in those
 * slots arrive through onFieldChange with the slot number as localFieldId.
 */
public class ActivityIdleTuningBindingImpl extends ActivityIdleTuningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 binding slots in all: the root (slot 0) includes the bottom and top
        // toolbars in slots 7 and 9, view 3 includes the gauge-button layout in slot 8, and view 5
        // includes the stepper layout in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {7, 9},
            new int[] {R.layout.view_toolbar_bottom,
                R.layout.view_toolbar_top});
        sIncludes.setIncludes(3, 
            new String[] {"view_toolbar_bottom_btn_gauge"},
            new int[] {8},
            new int[] {R.layout.view_toolbar_bottom_btn_gauge});
        sIncludes.setIncludes(5, 
            new String[] {"view_stepper"},
            new int[] {10},
            new int[] {R.layout.view_stepper});
        // These views are found only by id and get no bound values; slots 11 to 13 are handed to
        // the superclass as fixed views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.right, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView5;

    /**
     * mapBindings walks the root and fills a 14-entry array using sIncludes and sViewsWithIds; the
     * private constructor then casts each slot to its view or binding type.
     */
    public ActivityIdleTuningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityIdleTuningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot layout in the static block, for example slot 5 is the
        // RelativeLayout that also hosts the stepper binding in slot 10, so changing the layout
        // means changing both places.
        super(bindingComponent, root, 6
            , (com.telvomex.etuner.android.views.GaugeView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[9]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Tags on bound views are cleared once lookup is done, while the four included bindings
        // are registered with setContainedBinding so they act as children of this binding.
        this.gaugeView.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[10];
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        // Links this binding to the root view; invalidateAll then marks every group dirty so the
        // first executeBindings writes all views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, the pending bits with the full-refresh bit 0x20000; every
     * per-view mask in executeBindings contains that bit, so the next pass rewrites all views.
     * Each included binding is invalidated as well before requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        toolbarBottom.invalidateAll();
        mboundView31.invalidateAll();
        toolbar.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the four included
     * bindings does; the lock guards only the read of mDirtyFlags.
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
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 172 is accepted, and its value must be an IdleTuningViewModel or the
        // cast throws ClassCastException; any other id returns false so the caller knows it was
        // not handled here.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.IdleTuningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every view-model-derived mask in executeBindings contains, then
     * notifies observers of id 172 and schedules a rebind. The new model's observables are not
     * registered here; executeBindings registers each one when it reads it.
     */
    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.IdleTuningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to this binding and to all four included bindings so they
     * observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 map file, 1 ECU device, 3
     * motor-connection field, 5 stepper; slots 2 and 4 belong to the bottom and top toolbar
     * bindings. A true result tells the caller that a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 2 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIdleTarget((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets 0x1. 109 sets 0x80, which among the
     * per-view masks appears only in 0x200c1, so it refreshes just the revLk warning minimum.
     * Other ids are ignored.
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
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, and each listened property id gets its own bit from 0x100 to 0x10000.
     * Each bit sits in the mask of the views that depend on it: 0x8000, for example, appears in
     * the rpm group mask 0x28042 and in no other view group's mask.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 173) {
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
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: a whole-object change reported by the included bottom toolbar sets 0x4.
     */
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: only fieldId 0, the stored value being replaced, is handled; its bit 0x8 is in mask
     * 0x20048, which pushes the new connection to the top toolbar.
     */
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: a whole-object change reported by the included top toolbar sets 0x10.
     */
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: a stepper change sets 0x20, which is in mask 0x20060 and so hands the stepper to the
     * included stepper binding again.
     */
    private boolean onChangeViewModelIdleTarget(com.telvomex.etuner.android.utils.Stepper ViewModelIdleTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a local copy of the dirty bits. Bits 0x1 to 0x20000 come from callbacks and
     * invalidateAll. Bits from 0x40000 upward are added during the pass to record which side of
     * each test was taken, so later steps compute only what that side needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a callback that fires during this pass sets fresh
        // bits in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to 0, false or null, so a null view model or device yields zero readings;
        // each value reaches a view only when its group's mask is dirty.
        IdleTuningViewModel viewModel = mViewModel;
        float connectedEcuDeviceRpm = 0.0f;
        float connectedEcuDeviceIdleTarget = 0.0f;
        float connectedEcuDeviceLambda1 = 0.0f;
        float connectedEcuDeviceIdleout = 0.0f;
        float connectedEcuDeviceWaterTemp = 0.0f;
        float connectedEcuDeviceThrottle = 0.0f;
        float connectedEcuDeviceLambdaCorr = 0.0f;
        String connectedEcuDeviceRpmText = null;
        ECUDevice connectedEcuDevice = null;
        BaseToolbarActivity viewModelActivity = null;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        Stepper viewModelIdleTarget = null;
        short viewModelCMapFileRevLk = 0;
        boolean viewModelCMapFileInductionTypeNai = false;
        boolean connectedEcuDeviceIsConnected = false;
        boolean waterTempLow = false;
        boolean rpmLow = false;
        boolean afrLow = false;
        boolean throttleLow = false;
        boolean idleoutAboveMin = false;

        // 0x3ffeb covers every view-model bit and the full-refresh bit but not the toolbar bits
        // 0x4 and 0x10, so a toolbar-only change skips all model reads.
        if ((dirtyFlags & 0x3ffebL) != 0) {
            if ((dirtyFlags & 0x20cc3L) != 0) {
                // updateRegistration(0, ...) moves the slot-0 listener onto the current map file,
                // so its later changes reach onChangeViewModelCMapFile.
                CMapFile viewModelCMapFile = (viewModel != null) ? viewModel.cMapFile : null;
                updateRegistration(0, viewModelCMapFile);
                if ((dirtyFlags & 0x200c1L) != 0 && viewModelCMapFile != null) {
                    viewModelCMapFileRevLk = viewModelCMapFile.getRevLk();
                }
                if ((dirtyFlags & 0x20c43L) != 0) {
                    // A null map file counts as induction type 0. Type 0 sets 0x80000000 and
                    // 0x2000000000 so the second gauge later shows airbox pressure against the
                    // vacuum-gauge limits; any other type sets 0x40000000 and 0x1000000000 to show
                    // vacuum/boost against its own limits instead.
                    viewModelCMapFileInductionTypeNai = (viewModelCMapFile != null ? viewModelCMapFile.getInductionType() : 0) == 0;
                    if (viewModelCMapFileInductionTypeNai) {
                        dirtyFlags |= 0x80000000L | 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L | 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3f342L) != 0) {
                // Registered in slot 1, so changes to the device's properties arrive through
                // onChangeViewModelConnectedEcuDevice.
                connectedEcuDevice = (viewModel != null) ? viewModel.connectedEcuDevice : null;
                updateRegistration(1, connectedEcuDevice);
                if ((dirtyFlags & 0x20142L) != 0) {
                    if (connectedEcuDevice != null) {
                        connectedEcuDeviceWaterTemp = connectedEcuDevice.getWaterTemp();
                        connectedEcuDeviceIsConnected = connectedEcuDevice.isConnected();
                    }
                    // Connected sets 0x200000, 0x20000000 and 0x200000000 so the status drawable,
                    // colour and text follow the coolant test below; disconnected sets the partner
                    // bits, and the status falls back to fixed not-ready values.
                    if (connectedEcuDeviceIsConnected) {
                        dirtyFlags |= 0x200000L | 0x20000000L | 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L | 0x10000000L | 0x100000000L;
                    }
                    // Below the low limit sets 0x8000000; otherwise 0x4000000 allows the
                    // high-limit test later, so at most one of low and high can be true. The AFR,
                    // rpm and throttle readings below use the same pattern.
                    waterTempLow = connectedEcuDeviceWaterTemp < EdevGaugesLimit.GAUGE_WATERTEMP.getLow();
                    dirtyFlags |= waterTempLow ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x20242L) != 0 && connectedEcuDevice != null) {
                    connectedEcuDeviceLambdaCorr = connectedEcuDevice.getLambdaCorr();
                }
                if ((dirtyFlags & 0x28042L) != 0) {
                    // A null device reads as 0 rpm; the text is the rounded reading, e.g. 812.6
                    // becomes "813" and a null device gives "0".
                    connectedEcuDeviceRpm = (connectedEcuDevice != null) ? connectedEcuDevice.getRpm() : 0f;
                    connectedEcuDeviceRpmText = String.valueOf(Math.round(connectedEcuDeviceRpm));
                    rpmLow = connectedEcuDeviceRpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                    dirtyFlags |= rpmLow ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x21042L) != 0) {
                    connectedEcuDeviceLambda1 = (connectedEcuDevice != null) ? connectedEcuDevice.getLambda1() : 0f;
                    afrLow = connectedEcuDeviceLambda1 < EdevGaugesLimit.GAUGE_AFR.getLow();
                    dirtyFlags |= afrLow ? 0x2000000L : 0x1000000L;
                }
                // With a null device the idle-target marker keeps its default of 0.
                if ((dirtyFlags & 0x30042L) != 0 && connectedEcuDevice != null) {
                    connectedEcuDeviceIdleTarget = connectedEcuDevice.getIdleTarget();
                }
                if ((dirtyFlags & 0x22042L) != 0) {
                    connectedEcuDeviceThrottle = (connectedEcuDevice != null) ? connectedEcuDevice.getThrottle() : 0f;
                    throttleLow = connectedEcuDeviceThrottle < EdevGaugesLimit.GAUGE_TPS.getLow();
                    dirtyFlags |= throttleLow ? 0x80000000000L : 0x40000000000L;
                }
                if ((dirtyFlags & 0x24042L) != 0) {
                    connectedEcuDeviceIdleout = (connectedEcuDevice != null) ? connectedEcuDevice.getIdleout() : 0f;
                    // At or above 5 sets 0x20000000000, which allows the upper test of at most 20
                    // later; below 5 sets 0x10000000000 and the reading is out of range without
                    // that test. E.g. 12.0 passes both, 3.0 fails the first and 25.0 fails the
                    // second.
                    idleoutAboveMin = connectedEcuDeviceIdleout >= 5.0f;
                    dirtyFlags |= idleoutAboveMin ? 0x20000000000L : 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x20048L) != 0) {
                ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = (viewModel != null) ? viewModel.motorConnection : null;
                // Registered in slot 3 so replacing the connection value triggers
                // onChangeViewModelMotorConnection; get() supplies the current value.
                updateRegistration(3, viewModelMotorConnection);
                if (viewModelMotorConnection != null) {
                    viewModelMotorConnectionGet = viewModelMotorConnection.get();
                }
            }
            if ((dirtyFlags & 0x20060L) != 0) {
                viewModelIdleTarget = (viewModel != null) ? viewModel.idleTarget : null;
                // Registered in slot 5; the stepper object itself is handed to the stepper binding
                // further down.
                updateRegistration(5, viewModelIdleTarget);
            }
            // The activity is read without any registration, so mask 0x20040 refreshes it only
            // when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x20040L) != 0 && viewModel != null) {
                viewModelActivity = viewModel.mActivity;
            }
        }

        // Tested only when the AFR reading was not below its low limit, following the bit recorded
        // above.
        boolean afrHigh = (dirtyFlags & 0x1000000L) != 0 && connectedEcuDeviceLambda1 > EdevGaugesLimit.GAUGE_AFR.getHigh();

        String readyText = null;
        int readyTextColor = 0;
        Drawable readyDrawable = null;
        // Needed only when the device is connected: coolant at 170 gives the ready text, green and
        // btn_radio_ok, while 150 gives the not-ready text, orange and btn_radio_not_ok.
        if ((dirtyFlags & 0x220200000L) != 0) {
            // coolant at or above 165 counts as ready for idle tuning
            boolean waterTempReady = connectedEcuDeviceWaterTemp >= 165.0f;
            if ((dirtyFlags & 0x200000000L) != 0) {
                dirtyFlags |= waterTempReady ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= waterTempReady ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= waterTempReady ? 0x200000000000L : 0x100000000000L;
            }
            // Each value is fetched only when the connection bits requested it, the text and
            // colour from mboundView2 and the drawable from mboundView1's context.
            if ((dirtyFlags & 0x200000000L) != 0) {
                readyText = mboundView2.getResources().getString(waterTempReady
                        ? R.string.text_idle_target_status_ready
                        : R.string.text_idle_target_status_not_ready);
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                readyTextColor = waterTempReady
                        ? getColorFromResource(mboundView2, R.color.et_green)
                        : getColorFromResource(mboundView2, R.color.et_orange);
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                readyDrawable = AppCompatResources.getDrawable(mboundView1.getContext(),
                        waterTempReady ? R.drawable.btn_radio_ok : R.drawable.btn_radio_not_ok);
            }
        }

        // Each high-limit test runs only when its low test failed; the idle-output upper bound
        // runs only when the lower bound of 5 passed.
        boolean throttleHigh = (dirtyFlags & 0x40000000000L) != 0 && connectedEcuDeviceThrottle > EdevGaugesLimit.GAUGE_TPS.getHigh();
        boolean idleoutBelowMax = (dirtyFlags & 0x20000000000L) != 0 && connectedEcuDeviceIdleout <= 20.0f;
        boolean rpmHigh = (dirtyFlags & 0x400000000L) != 0 && connectedEcuDeviceRpm > EdevGaugesLimit.GAUGE_RPM.getHigh();
        boolean waterTempHigh = (dirtyFlags & 0x4000000L) != 0 && connectedEcuDeviceWaterTemp > EdevGaugesLimit.GAUGE_WATERTEMP.getHigh();

        float connectedEcuDeviceAirBoxPress = 0.0f;
        float connectedEcuDeviceVacBoost = 0.0f;
        boolean vacBoostLow = false;
        boolean airBoxPressLow = false;
        // Entered when either induction branch bit was set. The device is read again from the view
        // model because the device block above may have been skipped when only map-file bits were
        // dirty, and its slot-1 registration is renewed.
        if ((dirtyFlags & 0x30c0000000L) != 0) {
            if (viewModel != null) {
                connectedEcuDevice = viewModel.connectedEcuDevice;
            }
            updateRegistration(1, connectedEcuDevice);
            // Vacuum/boost is read for any type other than 0; its limit test runs only under
            // 0x40000000 and records low (0x80000) or not low (0x40000) for the high test. Airbox
            // pressure below follows the same steps for type 0.
            if ((dirtyFlags & 0x1040000000L) != 0) {
                connectedEcuDeviceVacBoost = (connectedEcuDevice != null) ? connectedEcuDevice.getVacBoost() : 0f;
                if ((dirtyFlags & 0x40000000L) != 0) {
                    vacBoostLow = connectedEcuDeviceVacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                    dirtyFlags |= vacBoostLow ? 0x80000L : 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2080000000L) != 0) {
                connectedEcuDeviceAirBoxPress = (connectedEcuDevice != null) ? connectedEcuDevice.getAirBoxPress() : 0f;
                if ((dirtyFlags & 0x80000000L) != 0) {
                    airBoxPressLow = connectedEcuDeviceAirBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow();
                    dirtyFlags |= airBoxPressLow ? 0x2000000000000L : 0x1000000000000L;
                }
            }
        }

        Drawable statusDrawable = null;
        String statusText = null;
        int statusTextColor = 0;
        boolean waterTempOverlay = false;
        // When connected, icon, text and colour come from the coolant readiness above; when not,
        // they are fixed to not-ready and orange whatever the temperature. The coolant overlay
        // shows when the temperature lies outside its gauge's low to high range.
        if ((dirtyFlags & 0x20142L) != 0) {
            statusDrawable = connectedEcuDeviceIsConnected
                    ? readyDrawable
                    : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.btn_radio_not_ok);
            waterTempOverlay = waterTempLow || waterTempHigh;
            statusTextColor = connectedEcuDeviceIsConnected ? readyTextColor : getColorFromResource(mboundView2, R.color.et_orange);
            statusText = connectedEcuDeviceIsConnected
                    ? readyText
                    : mboundView2.getResources().getString(R.string.text_idle_target_status_not_ready);
        }

        // Each overlay is true when its reading is outside its gauge limits and stays false when
        // its group was not dirty.
        boolean afrOverlay = (dirtyFlags & 0x21042L) != 0 && (afrLow || afrHigh);
        boolean rpmOverlay = (dirtyFlags & 0x28042L) != 0 && (rpmLow || rpmHigh);
        // Type 0 shows airbox pressure and any other type vacuum/boost, matching the branch bits
        // chosen from the map file.
        float secondGaugeReading = (dirtyFlags & 0x20c43L) != 0
                ? (viewModelCMapFileInductionTypeNai ? connectedEcuDeviceAirBoxPress : connectedEcuDeviceVacBoost)
                : 0.0f;

        boolean idleoutInRange = false;
        // Records the combined result as 0x800000000000 for in range or 0x400000000000 otherwise,
        // so only the matching radio-state source is looked up.
        if ((dirtyFlags & 0x24042L) != 0) {
            idleoutInRange = idleoutAboveMin && idleoutBelowMax;
            dirtyFlags |= idleoutInRange ? 0x800000000000L : 0x400000000000L;
        }
        boolean throttleOverlay = (dirtyFlags & 0x22042L) != 0 && (throttleLow || throttleHigh);
        int redStatus = (dirtyFlags & 0x400000000000L) != 0 ? Utils.RadioStateEnum.RED_NOT_OK.getSrc() : 0;
        boolean airBoxPressHigh = (dirtyFlags & 0x1000000000000L) != 0 && connectedEcuDeviceAirBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh();
        boolean vacBoostHigh = (dirtyFlags & 0x40000L) != 0 && connectedEcuDeviceVacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
        int greenStatus = (dirtyFlags & 0x800000000000L) != 0 ? Utils.RadioStateEnum.GREEN.getSrc() : 0;
        boolean vacBoostOverlay = (dirtyFlags & 0x40000000L) != 0 && (vacBoostLow || vacBoostHigh);
        // Gives GREEN's source for an idle output from 5 to 20 inclusive and RED_NOT_OK's
        // otherwise; the 0 fallback is never written, since the same mask guards the write.
        int idleoutStatus = (dirtyFlags & 0x24042L) != 0 ? (idleoutInRange ? greenStatus : redStatus) : 0;
        boolean airBoxPressOverlay = (dirtyFlags & 0x80000000L) != 0 && (airBoxPressLow || airBoxPressHigh);
        // Uses the overlay of whichever reading the induction type selected, so the overlay always
        // matches the value shown in that slot.
        boolean secondGaugeOverlay = (dirtyFlags & 0x20c43L) != 0
                && (viewModelCMapFileInductionTypeNai ? airBoxPressOverlay : vacBoostOverlay);

        // From here each group is written only when its mask is dirty; the mask also holds
        // 0x20000, so invalidateAll refreshes them all.
        if ((dirtyFlags & 0x200c1L) != 0) {
            Bindings.setWarningMin(this.gaugeView, viewModelCMapFileRevLk);
        }
        // Overlay, text and needle value all come from the same rpm reading, so they stay in step.
        if ((dirtyFlags & 0x28042L) != 0) {
            this.gaugeView.setShowWarningOverlay(rpmOverlay);
            Bindings.setTextValue(this.gaugeView, connectedEcuDeviceRpmText);
            Bindings.setTargetValue(this.gaugeView, connectedEcuDeviceRpm);
        }
        if ((dirtyFlags & 0x30042L) != 0) {
            this.gaugeView.setSmallTargetValue(connectedEcuDeviceIdleTarget);
        }
        // The connection bits, bit 0x100 and the whole-device bit update the status icon, text and
        // colour together with the coolant slot of the bottom toolbar.
        if ((dirtyFlags & 0x20142L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, statusDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
            this.mboundView2.setTextColor(statusTextColor);
            this.toolbarBottom.setFirstGaugeReading(connectedEcuDeviceWaterTemp);
            this.toolbarBottom.setFirstGaugeOverlay(waterTempOverlay);
        }
        // The idle output is shown on the gauge button and also drives mboundView4's green or red
        // state.
        if ((dirtyFlags & 0x24042L) != 0) {
            this.mboundView31.setReading(connectedEcuDeviceIdleout);
            Bindings.setDrawableBackground(this.mboundView4, idleoutStatus);
        }
        // Labels and toolbar options depend on no observed value, so they are written only on a
        // full refresh.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.mboundView31.setTitle(getRoot().getResources().getString(R.string.iac));
            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.idle_tuning_title));
            this.toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(R.string.coolant));
            this.toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(R.string.afr_corr));
            // Five gauge slots: coolant, manifold, AFR, AFR correction and throttle, each filled
            // by the readings of its own group.
            this.toolbarBottom.setGaugeListCount(5);
            this.toolbarBottom.setRightDrawable(AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.selector_btn_finish));
            this.toolbarBottom.setSecondGaugeFormat(Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.manifold));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowGaugeList(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
            this.toolbarBottom.setThirdGaugeFormat(Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.afr));
            this.toolbarBottom.setFifthGaugeTitle(getRoot().getResources().getString(R.string.throttle));
        }
        // Hands over the stepper object; a null view model passes null.
        if ((dirtyFlags & 0x20060L) != 0) {
            this.mboundView5.setStepper(viewModelIdleTarget);
        }
        // Passes the unwrapped connection value, so the top toolbar gets null when the field or
        // view model is null.
        if ((dirtyFlags & 0x20048L) != 0) {
            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            this.toolbarBottom.setActivity(viewModelActivity);
        }
        // AFR correction is read only for a non-null device; otherwise the fourth slot shows 0.
        if ((dirtyFlags & 0x20242L) != 0) {
            this.toolbarBottom.setFourthGaugeReading(connectedEcuDeviceLambdaCorr);
        }
        // Reading and overlay are pushed together so the second slot never mixes values from
        // different induction types.
        if ((dirtyFlags & 0x20c43L) != 0) {
            this.toolbarBottom.setSecondGaugeReading(secondGaugeReading);
            this.toolbarBottom.setSecondGaugeOverlay(secondGaugeOverlay);
        }
        if ((dirtyFlags & 0x21042L) != 0) {
            this.toolbarBottom.setThirdGaugeOverlay(afrOverlay);
            this.toolbarBottom.setThirdGaugeReading(connectedEcuDeviceLambda1);
        }
        if ((dirtyFlags & 0x22042L) != 0) {
            this.toolbarBottom.setFifthGaugeOverlay(throttleOverlay);
            this.toolbarBottom.setFifthGaugeReading(connectedEcuDeviceThrottle);
        }
        // Each included binding runs its pending bindings now, applying the values set on it above
        // in this same pass.
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(mboundView31);
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView5);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
