/*
 * Binds a diagnostic screen's sixteen status icons and two included toolbars to a
 * DiagnosticViewModel, painting each icon red or green from the connected ECU device's readings.
 * Changes arrive through onFieldChange or setViewModel, which set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later snapshots and clears the flags, then
 * recomputes and redraws only the icons whose bits are set. During that pass, the local copies of
 * the flags also collect high branch bits that record which side of each threshold test was taken,
 * so later stages fetch only the colours and readings those branches need. The constructor ends
 * with invalidateAll, so the first pass binds every view.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.DiagnosticViewModel;

/**
 * In mDirtyFlags, bit 0x100000 means a full rebind, 0x20 a new view model and 0x2 a whole-device
 * notification. Each icon's mask holds all three, plus the bit of the device property it reads, so
 * any of them redraws that icon.
 */
public class ActivityDiagnosticBindingImpl extends ActivityDiagnosticBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for 29 slots: 0 is the root, 1 to 16 are the image views, 17 and 18 are the two
        // included toolbar bindings, and 19 to 28 are the id-mapped layouts listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Both toolbar layouts are included under the root at slot 0, and their binding objects
        // land in slots 17 and 18. The private constructor casts those slots to
        // ViewToolbarTopBinding and ViewToolbarBottomBinding.
        sIncludes.setIncludes(0, new String[]{"view_toolbar_top", "view_toolbar_bottom"}, new int[]{17, 18}, new int[]{R.layout.view_toolbar_top, R.layout.view_toolbar_bottom});
        // Maps each of the ten layout ids to its slot. These LinearLayouts get no bindings here;
        // they are only handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left, 19);
        sViewsWithIds.put(R.id.injector_1_2, 20);
        sViewsWithIds.put(R.id.injector_3_4, 21);
        sViewsWithIds.put(R.id.injector_5_6, 22);
        sViewsWithIds.put(R.id.injector_7_8, 23);
        sViewsWithIds.put(R.id.right, 24);
        sViewsWithIds.put(R.id.pfuel_vbatt, 25);
        sViewsWithIds.put(R.id.water_vIgnsw, 26);
        sViewsWithIds.put(R.id.air_tps, 27);
        sViewsWithIds.put(R.id.MAP_o2, 28);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each imageViewN is taken from slot N and gets exactly one background colour per pass in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView imageView1;
    @NonNull
    private final android.widget.ImageView imageView10;
    @NonNull
    private final android.widget.ImageView imageView11;
    @NonNull
    private final android.widget.ImageView imageView12;
    @NonNull
    private final android.widget.ImageView imageView13;
    @NonNull
    private final android.widget.ImageView imageView14;
    @NonNull
    private final android.widget.ImageView imageView15;
    @NonNull
    private final android.widget.ImageView imageView16;
    @NonNull
    private final android.widget.ImageView imageView2;
    @NonNull
    private final android.widget.ImageView imageView3;
    @NonNull
    private final android.widget.ImageView imageView4;
    @NonNull
    private final android.widget.ImageView imageView5;
    @NonNull
    private final android.widget.ImageView imageView6;
    @NonNull
    private final android.widget.ImageView imageView7;
    @NonNull
    private final android.widget.ImageView imageView8;
    @NonNull
    private final android.widget.ImageView imageView9;
    /**
     * Both words start with every bit set. The constructor's closing invalidateAll call overwrites
     * them with 0x100000 and 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * Only invalidateAll writes this field after construction, and always to zero. The branch bits
     * that do not fit in one long go into the local copy dirtyFlags_1 during executeBindings.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the root to fill the 29 slots that sIncludes and sViewsWithIds describe,
     * and the private constructor then picks the views out of that array.
     */
    public ActivityDiagnosticBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityDiagnosticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of local observable slots, which matches ids 0 to 4 in
        // onFieldChange. The twelve objects passed up are the ten id-mapped layouts and the two
        // toolbar bindings.
        super(bindingComponent, root, 5, (android.widget.LinearLayout) bindings[28], (android.widget.LinearLayout) bindings[27], (android.widget.LinearLayout) bindings[20], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[22], (android.widget.LinearLayout) bindings[23], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[25], (android.widget.LinearLayout) bindings[24], (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[17], (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[18], (android.widget.LinearLayout) bindings[26]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured in its field.
        this.rootLayout.setTag(null);
        this.imageView1 = (android.widget.ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.imageView10 = (android.widget.ImageView) bindings[10];
        this.imageView10.setTag(null);
        this.imageView11 = (android.widget.ImageView) bindings[11];
        this.imageView11.setTag(null);
        this.imageView12 = (android.widget.ImageView) bindings[12];
        this.imageView12.setTag(null);
        this.imageView13 = (android.widget.ImageView) bindings[13];
        this.imageView13.setTag(null);
        this.imageView14 = (android.widget.ImageView) bindings[14];
        this.imageView14.setTag(null);
        this.imageView15 = (android.widget.ImageView) bindings[15];
        this.imageView15.setTag(null);
        this.imageView16 = (android.widget.ImageView) bindings[16];
        this.imageView16.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.imageView3 = (android.widget.ImageView) bindings[3];
        this.imageView3.setTag(null);
        this.imageView4 = (android.widget.ImageView) bindings[4];
        this.imageView4.setTag(null);
        this.imageView5 = (android.widget.ImageView) bindings[5];
        this.imageView5.setTag(null);
        this.imageView6 = (android.widget.ImageView) bindings[6];
        this.imageView6.setTag(null);
        this.imageView7 = (android.widget.ImageView) bindings[7];
        this.imageView7.setTag(null);
        this.imageView8 = (android.widget.ImageView) bindings[8];
        this.imageView8.setTag(null);
        this.imageView9 = (android.widget.ImageView) bindings[9];
        this.imageView9.setTag(null);
        // Links each included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        // Tags the root so this binding can be found again from its view.
        setRootTag(root);
        // Forces the first pass to bind every view, including the fixed toolbar setup that only
        // bit 0x100000 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100000 alone is enough for a full pass because every mask that tests incoming change
        // bits includes it. The toolbars are invalidated as well, and requestRebind asks for the
        // pass.
        synchronized (this) {
            mDirtyFlags = 0x100000L;
            mDirtyFlags_1 = 0x0L;
        }
        toolbar.invalidateAll();
        toolbarBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock the writers use. Any nonzero word, or a toolbar
        // with pending work, makes the answer true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 172 is accepted. Its value is cast to DiagnosticViewModel, so any other
        // non-null type throws ClassCastException. Any other id returns false and leaves state
        // untouched.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.DiagnosticViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.DiagnosticViewModel ViewModel) {
        // The model is stored before the flag is set and the rebind is requested, so the pass that
        // follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every icon mask and in the toolbar motor-connection and activity masks,
            // so a new model redraws all of them. The fixed toolbar titles and buttons depend on
            // 0x100000 alone and are not redone.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 172 changed.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to both included toolbars after this binding takes it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under. executeBindings registers
        // the map file at 0, the device at 1 and the motor connection at 3, and slots 2 and 4 hold
        // the toolbar bindings. Returning true reports that the change dirtied this binding; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1:
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 2:
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 3:
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 4:
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        // Only fieldId 0, a change to the whole object, counts. It sets 0x1, which among the icon
        // masks only the boost mask 0x160023 contains, so a new map file re-decides between air
        // box pressure and vacuum/boost.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the generated property ids of ECUDevice
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        // fieldId 0 sets 0x2, which every device-based mask contains, so a whole-object
        // notification refreshes every reading. Each other property sets its own bit. For example,
        // 15 sets 0x800, which only the battery mask 0x100822 picks up, so only imageView10 is
        // redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // Properties 29 to 32 set 0x40 to 0x200, each driving one injector pair: 0x40 drives
            // imageView1 and 2, 0x80 drives 3 and 4, 0x100 drives 5 and 6, and 0x200 drives 7 and
            // 8.
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // Bits 0x400 through 0x4000 drive fuel pressure, battery, water temperature, ignition
            // switch and air temperature in that order, one icon each, imageView9 to imageView13.
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 162) {
            // 0x8000 and 0x10000 both fall in the throttle mask 0x118022, so either property
            // redraws imageView14.
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // 0x20000 and 0x40000 both fall in the boost mask 0x160023, so either property redraws
            // imageView15.
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // 0x80000 falls in the lambda mask 0x180022 for imageView16.
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Any other property id is ignored and reported as not handled.
        return false;
    }
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        // Sets 0x4, a bit no mask in executeBindings contains. The bottom toolbar's own bindings
        // run through executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        // 0x8 appears only in the mask 0x100028, so a new connection value rebinds just the top
        // toolbar's motor connection.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        // Sets 0x10, a bit no mask in executeBindings contains. The top toolbar refreshes itself
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The flags are copied and cleared together under the lock. A change that lands during the
        // pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Every read falls back when the model or device is null: numbers become 0, isDemoMode
        // becomes false and the induction type counts as 0. Traced through the rules below, that
        // paints battery, ignition, fuel pressure, lambda and all eight injector icons red, and
        // water, air, throttle and boost green.
        DiagnosticViewModel viewModel = mViewModel;
        ECUDevice viewModelConnectedEcuDevice = null;
        boolean viewModelInductionTypeZero = false;
        float viewModelWaterTemp = 0.0f;
        boolean viewModelWaterTempHigh = false;
        float viewModelAirTemp = 0.0f;
        boolean viewModelAirTempHigh = false;
        boolean viewModelBattLow = false;
        float viewModelLambda1 = 0.0f;
        boolean viewModelLambda1Low = false;
        boolean viewModelThrottleLow = false;
        float viewModelFuelPress = 0.0f;
        boolean viewModelFuelPressHigh = false;
        boolean viewModelIgnswLow = false;
        boolean viewModelIsDemoMode = false;
        BaseToolbarActivity viewModelActivity = null;
        ECUManager.MotorConnection toolbarMotorConnection = null;

        // 0x1fffeb leaves out only the toolbar bits 0x4 and 0x10, so a pass caused by a toolbar
        // change alone skips all model reads.
        if ((dirtyFlags & 0x1fffebL) != 0) {
            // Induction type 0, which is also the result when no map file is present, sets branch
            // bit 0x40000 in dirtyFlags_1 so air box pressure is read later. Any other type sets
            // 0x20000 so vacuum/boost is read instead.
            if ((dirtyFlags & 0x160023L) != 0) {
                // read viewModel.cMapFile
                CMapFile viewModelCMapFile = viewModel != null ? viewModel.cMapFile : null;
                // Keeps a listener on the current map file in slot 0, so its changes come back as
                // onFieldChange(0, ...).
                updateRegistration(0, viewModelCMapFile);

                // read viewModel.cMapFile.inductionType == 0
                viewModelInductionTypeZero = (viewModelCMapFile != null ? viewModelCMapFile.getInductionType() : 0) == 0;
                if (viewModelInductionTypeZero) {
                        dirtyFlags_1 |= 0x40000L;
                }
                else {
                        dirtyFlags_1 |= 0x20000L;
                }
            }
            // 0x19fc22 covers the sensor icons whose readings are compared right here. The
            // injector and boost readings are compared in the second block, once branch bits show
            // they are needed.
            if ((dirtyFlags & 0x19fc22L) != 0) {
                // read viewModel.connectedEcuDevice
                viewModelConnectedEcuDevice = viewModel != null ? viewModel.connectedEcuDevice : null;
                // Slot 1 tracks whichever device object the model holds now.
                updateRegistration(1, viewModelConnectedEcuDevice);

                if ((dirtyFlags & 0x101022L) != 0) {
                    // read viewModel.connectedEcuDevice.waterTemp > 246
                    viewModelWaterTemp = viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getWaterTemp() : 0.0f;
                    // Water above 246 takes branch 0x40000000000 and is out of range. Otherwise
                    // 0x20000000000 brings in the check against -3 further down, so green spans -3
                    // to 246.
                    viewModelWaterTempHigh = viewModelWaterTemp > 246.0f;
                    dirtyFlags |= viewModelWaterTempHigh ? 0x40000000000L : 0x20000000000L;
                }
                if ((dirtyFlags & 0x104022L) != 0) {
                    // read viewModel.connectedEcuDevice.airTemp > 246
                    viewModelAirTemp = viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getAirTemp() : 0.0f;
                    viewModelAirTempHigh = viewModelAirTemp > 246.0f;
                    // Air temperature uses the same two-sided band as water, -3 to 246, with its
                    // own branch bits.
                    dirtyFlags |= viewModelAirTempHigh ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x100822L) != 0) {
                    // read viewModel.connectedEcuDevice.batt < 11.9f
                    viewModelBattLow = (viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getBatt() : 0.0f) < 11.9f;
                    // Battery and ignition switch turn red below 11.9 and have no upper limit. For
                    // example, 12.4 gives green and 11.5 gives red.
                    dirtyFlags_1 |= viewModelBattLow ? 0x4L : 0x2L;
                }
                if ((dirtyFlags & 0x180022L) != 0) {
                    // read viewModel.connectedEcuDevice.lambda1 < 10
                    viewModelLambda1 = viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getLambda1() : 0.0f;
                    viewModelLambda1Low = viewModelLambda1 < 10.0f;
                    // Lambda below 10 is low. Otherwise branch 0x2000000000 brings in the check
                    // against 20, so green spans 10 to 20.
                    dirtyFlags |= viewModelLambda1Low ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x118022L) != 0) {
                    // read viewModel.connectedEcuDevice.throttle < 1
                    viewModelThrottleLow = (viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getThrottle() : 0.0f) < 1.0f;
                    // Throttle below 1 sets 0x10000 in dirtyFlags_1, the only case in which rpm is
                    // read later. Otherwise 0x8000 is set and the throttle icon stays green.
                    dirtyFlags_1 |= viewModelThrottleLow ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x100422L) != 0) {
                    // read viewModel.connectedEcuDevice.fuelPress > 65
                    viewModelFuelPress = viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getFuelPress() : 0.0f;
                    viewModelFuelPressHigh = viewModelFuelPress > 65.0f;
                    // Fuel pressure above 65 is high. Otherwise branch 0x200000000 brings in the
                    // check against 30, so green spans 30 to 65.
                    dirtyFlags |= viewModelFuelPressHigh ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x102022L) != 0) {
                    // read viewModel.connectedEcuDevice.ignsw < 11.9f
                    viewModelIgnswLow = (viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getIgnsw() : 0.0f) < 11.9f;
                    dirtyFlags |= viewModelIgnswLow ? 0x40000000L : 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x100028L) != 0) {
                // read viewModel.motorConnection
                ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = viewModel != null ? viewModel.motorConnection : null;
                updateRegistration(3, viewModelMotorConnection);
                // A null field or model leaves the toolbar's connection null.
                toolbarMotorConnection = viewModelMotorConnection != null ? viewModelMotorConnection.get() : null;
            }
            if ((dirtyFlags & 0x1003e2L) != 0) {
                // read viewModel.isDemoMode
                viewModelIsDemoMode = viewModel != null ? viewModel.isDemoMode : false;

                if ((dirtyFlags & 0x100122L) != 0) {
                    if(viewModelIsDemoMode) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x100062L) != 0) {
                    if(viewModelIsDemoMode) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x100222L) != 0) {
                    if(viewModelIsDemoMode) {
                            dirtyFlags |= 0x4000000000000000L;
                            dirtyFlags_1 |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                            dirtyFlags_1 |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1000a2L) != 0) {
                    if(viewModelIsDemoMode) {
                            dirtyFlags_1 |= 0x1L;
                            dirtyFlags_1 |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                            dirtyFlags_1 |= 0x800L;
                    }
                }
            }
            // mActivity is read only from a present model, so the bottom toolbar receives null
            // when there is none.
            if ((dirtyFlags & 0x100020L) != 0 && viewModel != null) {
                // read viewModel.mActivity
                viewModelActivity = viewModel.mActivity;
            }
        }

        // Colours start at 0 and are fetched from Utils.RadioStateEnum only when a branch taken
        // needs them. Later checks may assign the same variables again.
        int redColor = 0;
        // Red is already needed if the ignition switch or battery is below 11.9.
        if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags_1 & 0x4L) != 0) {
            redColor = Utils.RadioStateEnum.RED.getSrc();
        }
        // Each of these holds only when its upper check failed and the lower bound is crossed. For
        // example, water at -5 takes branch 0x20000000000, is below -3, and so is out of range.
        boolean viewModelWaterTempOutOfRange = (dirtyFlags & 0x20000000000L) != 0 && viewModelWaterTemp < -3.0f;
        boolean viewModelFuelPressOutOfRange = (dirtyFlags & 0x200000000L) != 0 && viewModelFuelPress < 30.0f;
        boolean viewModelAirTempOutOfRange = (dirtyFlags & 0x200000L) != 0 && viewModelAirTemp < -3.0f;
        boolean viewModelLambda1OutOfRange = (dirtyFlags & 0x2000000000L) != 0 && viewModelLambda1 > 20.0f;
        int greenColor = 0;
        // Green is needed at this stage only for injector pairs in demo mode and for battery or
        // ignition readings of 11.9 or more.
        if ((dirtyFlags & 0x4014000031000000L) != 0 || (dirtyFlags_1 & 0x5003L) != 0) {
            greenColor = Utils.RadioStateEnum.GREEN.getSrc();
        }

        float viewModelVacBoost = 0.0f;
        float viewModelAirBoxPress = 0.0f;
        boolean viewModelDiag1Low = false;
        boolean viewModelDiag2Low = false;
        boolean viewModelDiag3Low = false;
        boolean viewModelDiag4Low = false;
        boolean viewModelDiag5Low = false;
        boolean viewModelDiag6Low = false;
        boolean viewModelDiag7Low = false;
        boolean viewModelDiag8Low = false;
        boolean viewModelRpmHigh = false;
        boolean viewModelVacBoostLow = false;
        boolean viewModelAirBoxPressLow = false;
        // The device is read again here because the first read may have been skipped. A change to
        // property 29 sets 0x40, which 0x19fc22 excludes, yet the injector 1/2 results below still
        // need the device.
        if ((dirtyFlags & 0xa00a000008800000L) != 0 || (dirtyFlags_1 & 0x72800L) != 0) {
            if (viewModel != null) {
                viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
            }
            updateRegistration(1, viewModelConnectedEcuDevice);

            // Injectors come in pairs that share one reading. diaginj56 is passed to
            // readDiagnostic with 5 and with 6, and a result below 3 means red for that injector.
            if ((dirtyFlags & 0x2000000800000L) != 0) {
                // read viewModel.connectedEcuDevice.diaginj56
                float viewModelDiaginj56 = viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getDiaginj56() : 0.0f;
                if ((dirtyFlags & 0x800000L) != 0) {
                    // read viewModel.readDiagnostic(viewModel.connectedEcuDevice.diaginj56, 6) < 3f
                    viewModelDiag6Low = (viewModel != null ? viewModel.readDiagnostic(viewModelDiaginj56, 6) : 0) < 3.0f;
                    dirtyFlags |= viewModelDiag6Low ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    // read viewModel.readDiagnostic(viewModel.connectedEcuDevice.diaginj56, 5) < 3f
                    viewModelDiag5Low = (viewModel != null ? viewModel.readDiagnostic(viewModelDiaginj56, 5) : 0) < 3.0f;
                    dirtyFlags |= viewModelDiag5Low ? 0x400000000000000L : 0x200000000000000L;
                }
            }
            // read viewModel.connectedEcuDevice.rpm > 1500
            viewModelRpmHigh = (dirtyFlags_1 & 0x10000L) != 0 && (viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getRpm() : 0.0f) > 1500.0f;
            if ((dirtyFlags & 0x2000000000000000L) != 0 || (dirtyFlags_1 & 0x2000L) != 0) {
                // read viewModel.connectedEcuDevice.diaginj78
                float viewModelDiaginj78 = viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getDiaginj78() : 0.0f;
                if ((dirtyFlags & 0x2000000000000000L) != 0) {
                    // read viewModel.readDiagnostic(viewModel.connectedEcuDevice.diaginj78, 8) < 3f
                    viewModelDiag8Low = (viewModel != null ? viewModel.readDiagnostic(viewModelDiaginj78, 8) : 0) < 3.0f;
                    dirtyFlags_1 |= viewModelDiag8Low ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags_1 & 0x2000L) != 0) {
                    // read viewModel.readDiagnostic(viewModel.connectedEcuDevice.diaginj78, 7) < 3f
                    viewModelDiag7Low = (viewModel != null ? viewModel.readDiagnostic(viewModelDiaginj78, 7) : 0) < 3.0f;
                    dirtyFlags_1 |= viewModelDiag7Low ? 0x100L : 0x80L;
                }
            }
            // Vacuum/boost below -30 is low. Otherwise branch 0x2000000 brings in the check
            // against 14.7, so green spans -30 to 14.7.
            if ((dirtyFlags_1 & 0x20000L) != 0) {
                // read viewModel.connectedEcuDevice.vacBoost < -30
                viewModelVacBoost = viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getVacBoost() : 0.0f;
                viewModelVacBoostLow = viewModelVacBoost < -30.0f;
                dirtyFlags |= viewModelVacBoostLow ? 0x4000000L : 0x2000000L;
            }
            // diaginj12 is read with channels 1 and 2, each only when the demo-off branch bit for
            // that channel is set.
            if ((dirtyFlags & 0x8000008000000L) != 0) {
                // read viewModel.connectedEcuDevice.diaginj12
                float viewModelDiaginj12 = viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getDiaginj12() : 0.0f;
                if ((dirtyFlags & 0x8000000000000L) != 0) {
                    // read viewModel.readDiagnostic(viewModel.connectedEcuDevice.diaginj12, 1) < 3f
                    viewModelDiag1Low = (viewModel != null ? viewModel.readDiagnostic(viewModelDiaginj12, 1) : 0) < 3.0f;
                    dirtyFlags |= viewModelDiag1Low ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    // read viewModel.readDiagnostic(viewModel.connectedEcuDevice.diaginj12, 2) < 3f
                    viewModelDiag2Low = (viewModel != null ? viewModel.readDiagnostic(viewModelDiaginj12, 2) : 0) < 3.0f;
                    dirtyFlags |= viewModelDiag2Low ? 0x1000000000000000L : 0x800000000000000L;
                }
            }
            // Air box pressure below -30 is low. Otherwise branch 0x200 in dirtyFlags_1 brings in
            // the check against 0, so green spans -30 to 0.
            if ((dirtyFlags_1 & 0x40000L) != 0) {
                // read viewModel.connectedEcuDevice.airBoxPress < -30
                viewModelAirBoxPress = viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getAirBoxPress() : 0.0f;
                viewModelAirBoxPressLow = viewModelAirBoxPress < -30.0f;
                dirtyFlags_1 |= viewModelAirBoxPressLow ? 0x400L : 0x200L;
            }
            // diaginj34 is read with channels 3 and 4, each only when its own demo-off branch bit
            // is set.
            if ((dirtyFlags & 0x8000000000000000L) != 0 || (dirtyFlags_1 & 0x800L) != 0) {
                // read viewModel.connectedEcuDevice.diaginj34
                float viewModelDiaginj34 = viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getDiaginj34() : 0.0f;
                if ((dirtyFlags_1 & 0x800L) != 0) {
                    // read viewModel.readDiagnostic(viewModel.connectedEcuDevice.diaginj34, 3) < 3f
                    viewModelDiag3Low = (viewModel != null ? viewModel.readDiagnostic(viewModelDiaginj34, 3) : 0) < 3.0f;
                    dirtyFlags |= viewModelDiag3Low ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x8000000000000000L) != 0) {
                    // read viewModel.readDiagnostic(viewModel.connectedEcuDevice.diaginj34, 4) < 3f
                    viewModelDiag4Low = (viewModel != null ? viewModel.readDiagnostic(viewModelDiaginj34, 4) : 0) < 3.0f;
                    dirtyFlags |= viewModelDiag4Low ? 0x100000000000L : 0x80000000000L;
                }
            }
        }

        // The upper and lower halves of each range test combine here. The branch bit set from the
        // result then tells the later colour fetches whether red or green is needed. When the icon
        // is not being rebound, the value is reset to false.
        if ((dirtyFlags & 0x104022L) != 0) {
            viewModelAirTempOutOfRange = viewModelAirTempHigh || viewModelAirTempOutOfRange;
            dirtyFlags |= viewModelAirTempOutOfRange ? 0x400000000000L : 0x200000000000L;
        }
        else {
            viewModelAirTempOutOfRange = false;
        }
        int viewModelIgnswColor = 0;
        if ((dirtyFlags & 0x102022L) != 0) {
            // Ignition needs no combine step, since its single threshold already decides the
            // colour.
            viewModelIgnswColor = viewModelIgnswLow ? redColor : greenColor;
        }
        if ((dirtyFlags & 0x100422L) != 0) {
            viewModelFuelPressOutOfRange = viewModelFuelPressHigh || viewModelFuelPressOutOfRange;
            dirtyFlags_1 |= viewModelFuelPressOutOfRange ? 0x10L : 0x8L;
        }
        else {
            viewModelFuelPressOutOfRange = false;
        }
        if ((dirtyFlags & 0x180022L) != 0) {
            viewModelLambda1OutOfRange = viewModelLambda1Low || viewModelLambda1OutOfRange;
            dirtyFlags_1 |= viewModelLambda1OutOfRange ? 0x40L : 0x20L;
        }
        else {
            viewModelLambda1OutOfRange = false;
        }
        if ((dirtyFlags & 0x101022L) != 0) {
            viewModelWaterTempOutOfRange = viewModelWaterTempHigh || viewModelWaterTempOutOfRange;
            dirtyFlags |= viewModelWaterTempOutOfRange ? 0x1000000000L : 0x800000000L;
        }
        else {
            viewModelWaterTempOutOfRange = false;
        }
        int viewModelBattColor = 0;
        if ((dirtyFlags & 0x100822L) != 0) {
            viewModelBattColor = viewModelBattLow ? redColor : greenColor;
        }
        // rpm above 1500 with the throttle closed
        boolean viewModelThrottleRpmHigh = false;
        // For example, throttle 0.5 with rpm 2000 gives red, while throttle 0.5 with rpm 800, or
        // any throttle of 1 or more, gives green.
        if ((dirtyFlags & 0x118022L) != 0) {
            viewModelThrottleRpmHigh = viewModelThrottleLow && viewModelRpmHigh;
            dirtyFlags |= viewModelThrottleRpmHigh ? 0x1000000000000L : 0x800000000000L;
        }
        // Red is fetched here for any failing injector, out-of-range fuel, lambda, water or air,
        // or a closed throttle at high rpm.
        if ((dirtyFlags & 0x1501511100000000L) != 0 || (dirtyFlags_1 & 0x100150L) != 0) {
            redColor = Utils.RadioStateEnum.RED.getSrc();
        }
        boolean viewModelVacBoostOutOfRange = (dirtyFlags & 0x2000000L) != 0 && viewModelVacBoost > 14.7f;
        // Green is fetched here for each passing case among the same icons.
        if ((dirtyFlags & 0xa80a88880000000L) != 0 || (dirtyFlags_1 & 0x800a8L) != 0) {
            greenColor = Utils.RadioStateEnum.GREEN.getSrc();
        }
        boolean viewModelAirBoxPressOutOfRange = (dirtyFlags_1 & 0x200L) != 0 && viewModelAirBoxPress > 0.0f;
        if ((dirtyFlags_1 & 0x20000L) != 0) {
            viewModelVacBoostOutOfRange = viewModelVacBoostLow || viewModelVacBoostOutOfRange;
        }
        else {
            viewModelVacBoostOutOfRange = false;
        }
        // Each colour is computed only when the branch bit for its reading was set, and stays 0
        // otherwise. In demo mode the injector colours stay 0 and go unused, because green
        // replaces them below.
        int viewModelDiag6Color = (dirtyFlags & 0x800000L) != 0 ? (viewModelDiag6Low ? redColor : greenColor) : 0;
        int viewModelWaterTempColor = (dirtyFlags & 0x101022L) != 0 ? (viewModelWaterTempOutOfRange ? redColor : greenColor) : 0;
        int viewModelDiag1Color = (dirtyFlags & 0x8000000000000L) != 0 ? (viewModelDiag1Low ? redColor : greenColor) : 0;
        int viewModelDiag4Color = (dirtyFlags & 0x8000000000000000L) != 0 ? (viewModelDiag4Low ? redColor : greenColor) : 0;
        int viewModelAirTempColor = (dirtyFlags & 0x104022L) != 0 ? (viewModelAirTempOutOfRange ? redColor : greenColor) : 0;
        int viewModelThrottleColor = (dirtyFlags & 0x118022L) != 0 ? (viewModelThrottleRpmHigh ? redColor : greenColor) : 0;
        int viewModelDiag3Color = (dirtyFlags_1 & 0x800L) != 0 ? (viewModelDiag3Low ? redColor : greenColor) : 0;
        int viewModelDiag5Color = (dirtyFlags & 0x2000000000000L) != 0 ? (viewModelDiag5Low ? redColor : greenColor) : 0;
        int viewModelDiag2Color = (dirtyFlags & 0x8000000L) != 0 ? (viewModelDiag2Low ? redColor : greenColor) : 0;
        int viewModelFuelPressColor = (dirtyFlags & 0x100422L) != 0 ? (viewModelFuelPressOutOfRange ? redColor : greenColor) : 0;
        int viewModelLambda1Color = (dirtyFlags & 0x180022L) != 0 ? (viewModelLambda1OutOfRange ? redColor : greenColor) : 0;
        int viewModelDiag7Color = (dirtyFlags_1 & 0x2000L) != 0 ? (viewModelDiag7Low ? redColor : greenColor) : 0;
        if ((dirtyFlags_1 & 0x40000L) != 0) {
            viewModelAirBoxPressOutOfRange = viewModelAirBoxPressLow || viewModelAirBoxPressOutOfRange;
        }
        else {
            viewModelAirBoxPressOutOfRange = false;
        }
        int viewModelDiag8Color = (dirtyFlags & 0x2000000000000000L) != 0 ? (viewModelDiag8Low ? redColor : greenColor) : 0;

        int imageView5Color = 0;
        int imageView6Color = 0;
        // Demo mode overrides the readings for all eight injector icons, but not for the sensor
        // icons.
        if ((dirtyFlags & 0x100122L) != 0) {
            // read viewModel.isDemoMode ? green : diag color
            imageView5Color = viewModelIsDemoMode ? greenColor : viewModelDiag5Color;
            imageView6Color = viewModelIsDemoMode ? greenColor : viewModelDiag6Color;
        }
        int imageView1Color = 0;
        int imageView2Color = 0;
        if ((dirtyFlags & 0x100062L) != 0) {
            imageView1Color = viewModelIsDemoMode ? greenColor : viewModelDiag1Color;
            imageView2Color = viewModelIsDemoMode ? greenColor : viewModelDiag2Color;
        }
        int imageView7Color = 0;
        int imageView8Color = 0;
        if ((dirtyFlags & 0x100222L) != 0) {
            imageView7Color = viewModelIsDemoMode ? greenColor : viewModelDiag7Color;
            imageView8Color = viewModelIsDemoMode ? greenColor : viewModelDiag8Color;
        }
        int imageView3Color = 0;
        int imageView4Color = 0;
        if ((dirtyFlags & 0x1000a2L) != 0) {
            imageView3Color = viewModelIsDemoMode ? greenColor : viewModelDiag3Color;
            imageView4Color = viewModelIsDemoMode ? greenColor : viewModelDiag4Color;
        }
        // induction type 0 checks the air box pressure, otherwise the vacuum/boost
        boolean viewModelBoostOutOfRange = false;
        // For example, a non-zero induction type with vacuum/boost 20 exceeds 14.7 and gives red,
        // while induction type 0 with air box pressure -10 stays within -30 to 0 and gives green.
        if ((dirtyFlags & 0x160023L) != 0) {
            viewModelBoostOutOfRange = viewModelInductionTypeZero ? viewModelAirBoxPressOutOfRange : viewModelVacBoostOutOfRange;
            dirtyFlags |= viewModelBoostOutOfRange ? 0x40000000000000L : 0x20000000000000L;
        }
        // The boost icon's colours are fetched last because its branch bits exist only after both
        // pressure paths are settled.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            redColor = Utils.RadioStateEnum.RED.getSrc();
        }
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            greenColor = Utils.RadioStateEnum.GREEN.getSrc();
        }
        int viewModelBoostColor = 0;
        if ((dirtyFlags & 0x160023L) != 0) {
            viewModelBoostColor = viewModelBoostOutOfRange ? redColor : greenColor;
        }

        // Each icon is drawn under the same mask that guarded its colour computation, so it
        // receives the colour worked out in this pass.
        if ((dirtyFlags & 0x100062L) != 0) {
            Bindings.setDrawableBackground(this.imageView1, imageView1Color);
            Bindings.setDrawableBackground(this.imageView2, imageView2Color);
        }
        if ((dirtyFlags & 0x100822L) != 0) {
            Bindings.setDrawableBackground(this.imageView10, viewModelBattColor);
        }
        if ((dirtyFlags & 0x101022L) != 0) {
            Bindings.setDrawableBackground(this.imageView11, viewModelWaterTempColor);
        }
        if ((dirtyFlags & 0x102022L) != 0) {
            Bindings.setDrawableBackground(this.imageView12, viewModelIgnswColor);
        }
        if ((dirtyFlags & 0x104022L) != 0) {
            Bindings.setDrawableBackground(this.imageView13, viewModelAirTempColor);
        }
        if ((dirtyFlags & 0x118022L) != 0) {
            Bindings.setDrawableBackground(this.imageView14, viewModelThrottleColor);
        }
        if ((dirtyFlags & 0x160023L) != 0) {
            Bindings.setDrawableBackground(this.imageView15, viewModelBoostColor);
        }
        if ((dirtyFlags & 0x180022L) != 0) {
            Bindings.setDrawableBackground(this.imageView16, viewModelLambda1Color);
        }
        if ((dirtyFlags & 0x1000a2L) != 0) {
            Bindings.setDrawableBackground(this.imageView3, imageView3Color);
            Bindings.setDrawableBackground(this.imageView4, imageView4Color);
        }
        if ((dirtyFlags & 0x100122L) != 0) {
            Bindings.setDrawableBackground(this.imageView5, imageView5Color);
            Bindings.setDrawableBackground(this.imageView6, imageView6Color);
        }
        if ((dirtyFlags & 0x100222L) != 0) {
            Bindings.setDrawableBackground(this.imageView7, imageView7Color);
            Bindings.setDrawableBackground(this.imageView8, imageView8Color);
        }
        if ((dirtyFlags & 0x100422L) != 0) {
            Bindings.setDrawableBackground(this.imageView9, viewModelFuelPressColor);
        }
        // The motor connection follows both a new field value (0x8) and a new model (0x20).
        if ((dirtyFlags & 0x100028L) != 0) {
            this.toolbar.setMotorConnection(toolbarMotorConnection);
        }
        // The fixed toolbar setup runs only on a full invalidation, not when a new model is set.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.title_diagnostic));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowHomeBtn(true);
        }
        // The activity may be null here when no model has been set.
        if ((dirtyFlags & 0x100020L) != 0) {
            this.toolbarBottom.setActivity(viewModelActivity);
        }
        // The included toolbars run their own pending bindings last, after this pass has handed
        // them their variables.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBottom);
    }
}
