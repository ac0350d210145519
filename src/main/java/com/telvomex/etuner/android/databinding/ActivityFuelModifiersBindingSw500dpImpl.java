/*
 * Binds a FuelModifiersViewModel to the fuel-modifiers layout: five stepper includes, a self-learn
 * toggle with a status icon and a clear button, a lambda-correction text, and top and bottom
 * toolbar includes whose five gauges show ECU readings. Observables held by the view model report
 * changes through onFieldChange, which turns each (slot, field id) pair into one bit of
 * mDirtyFlags; setViewModel and invalidateAll set bits of their own. executeBindings takes and
 * clears those bits under the lock. It reads only the values whose masks they hit, re-registers
 * the observables it read, pushes the results to the views and then binds the includes.
 * invalidateAll, called from the constructor, sets the bit that every stored-bit mask contains, so
 * the first pass fills every view, including the fixed toolbar setup.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.FuelModifiersViewModel;

/**
 * The superclass holds the public view fields used here (button, global, trims, toolbar,
 * toolbarBottom) and mViewModel. This subclass adds the remaining bound views, the dirty-bit
 * bookkeeping and the two click-listener adapters.
 */
public class ActivityFuelModifiersBindingSw500dpImpl extends ActivityFuelModifiersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the array mapBindings fills. Indexes 0 to 6 are views of this layout,
        // 7 to 13 are the included layouts, and 14 is the view looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root view (index 0) contains the top and bottom toolbar includes, which are stored
        // at binding indexes 7 and 8.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top", "view_toolbar_bottom"},
            new int[] {7, 8},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_top, com.telvomex.etuner.android.R.layout.view_toolbar_bottom});
        // The trims container (index 1) holds four horizontal steppers at 9 to 12. All four use
        // the same layout, so the order of these arrays decides which binding becomes mboundView1,
        // 11, 12 and 13.
        sIncludes.setIncludes(1, 
            new String[] {"view_stepper_horizontal", "view_stepper_horizontal", "view_stepper_horizontal", "view_stepper_horizontal"},
            new int[] {9, 10, 11, 12},
            new int[] {com.telvomex.etuner.android.R.layout.view_stepper_horizontal, com.telvomex.etuner.android.R.layout.view_stepper_horizontal, com.telvomex.etuner.android.R.layout.view_stepper_horizontal, com.telvomex.etuner.android.R.layout.view_stepper_horizontal});
        // The global container (index 2) holds the single vertical stepper, at index 13.
        sIncludes.setIncludes(2, 
            new String[] {"view_stepper_vertical"},
            new int[] {13},
            new int[] {com.telvomex.etuner.android.R.layout.view_stepper_vertical});
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the view with id selflearn at index 14. This class only hands it to
        // the superclass and binds nothing to it.
        sViewsWithIds.put(R.id.selflearn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stepper include at index 9, bound to viewModel.idle and to the zone-one radio state.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalBinding mboundView1;
    /**
     * Index 10: bound to the cruise stepper and the zone-two radio state.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalBinding mboundView11;
    /**
     * Index 11: bound to the acceleration stepper and the zone-four radio state.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalBinding mboundView12;
    /**
     * Index 12: bound to the boost stepper and the zone-eight radio state.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalBinding mboundView13;
    /**
     * Index 13: the vertical stepper, bound to viewModel.global.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperVerticalBinding mboundView2;
    /**
     * Index 3: a click here is forwarded to toggleSelfLearnEnabled on the view model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Index 4: its background drawable shows whether cMapFile.enlearn is positive.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Index 6: shows the connected device's lambdaCorr rounded to a whole number.
     */
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelToggleSelfLearnEnabledAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first use in executeBindings and reused afterwards;
     * each rebind only swaps the view model they forward to.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelClearSelfLearnAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100000.
     * Bits 0x1 to 0x200 come from observable slots 0 to 9 (slot n sets 1 << n), 0x400 from
     * setViewModel, 0x800 to 0x80000 from single-field changes, and 0x100000 from invalidateAll.
     * Higher bits are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFuelModifiersBindingSw500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFuelModifiersBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching the localFieldId cases 0 to 9 in
        // onFieldChange. Indexes 5, 2, 14, 7, 8 and 1 go to the superclass in the order its
        // constructor takes them.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[7]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Tags are cleared once the views have been captured into fields.
        this.button.setTag(null);
        this.global.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalBinding) bindings[9];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalBinding) bindings[11];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalBinding) bindings[12];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (com.telvomex.etuner.android.databinding.ViewStepperVerticalBinding) bindings[13];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (me.grantland.widget.AutofitTextView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        this.trims.setTag(null);
        // Attaches this binding to the root view, so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and requests the first bind, which also binds every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped. Nothing is lost,
                // because 0x100000 is part of every mask over the stored bits in executeBindings,
                // so every value is recomputed anyway.
                mDirtyFlags = 0x100000L;
        }
        // Each include keeps its own dirty state and is bound by its own executeBindings, so it
        // has to be invalidated separately.
        toolbar.invalidateAll();
        toolbarBottom.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the same lock that writers use. The includes are then
            // asked in turn, and the first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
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
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the id that setViewModel notifies, so it stands for the viewModel variable, and
        // any other id is reported as not set. A value of another type fails the cast with
        // ClassCastException.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.FuelModifiersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.FuelModifiersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask that depends on the view model. A new view model
            // therefore re-reads all its fields, re-registers all observable slots and rebuilds
            // the listeners.
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding are told about id 172 before the rebind is requested.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every include, so the whole screen shares one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 cMapFile, 1 connectedEcuDevice,
        // 2 idle, 3 cruise, 5 motorConnection, 7 boost, 8 acceleration, 9 global. Slots 4 and 6
        // are the toolbar includes. An unknown slot returns false, meaning nothing was marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 2 :
                return onChangeViewModelIdle((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 3 :
                return onChangeViewModelCruise((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 4 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 5 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 6 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 7 :
                return onChangeViewModelBoost((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 8 :
                return onChangeViewModelAcceleration((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 9 :
                return onChangeViewModelGlobal((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 covers the whole object and sets 0x1. fieldId 44 sets 0x800; apart from the outer
     * and cMapFile-read masks, only the enlearn mask 0x100c01 contains that bit. Such a change
     * therefore refreshes just the self-learn icon and leaves the manifold gauge alone.
     */
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field id gets its own bit, so executeBindings reads only the matching reading. 91 sets
     * 0x1000 (fifth gauge, lambdaSetP), 116 sets 0x2000 (rpm), 88 sets 0x4000 (lambda1), 78 sets
     * 0x20000 (injection), 174 sets 0x40000 (zoneFlags) and 90 sets 0x80000 (lambdaCorr text). 9
     * and 170 set 0x8000 and 0x10000, which drive the manifold gauge. fieldId 0 sets 0x2 and
     * refreshes all of them.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Stepper slots react only to fieldId 0; any other field id of a stepper returns false and
     * marks nothing.
     */
    private boolean onChangeViewModelIdle(com.telvomex.etuner.android.utils.Stepper ViewModelIdle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCruise(com.telvomex.etuner.android.utils.Stepper ViewModelCruise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is not in the outer 0x1fffaf mask. A toolbarBottom change therefore makes this
     * binding pending without refreshing any view here.
     */
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when a new MotorConnection is set on the observable field. The resulting bit 0x20
     * makes executeBindings read get() again and pass the value to the top toolbar.
     */
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is likewise outside 0x1fffaf, so a toolbar change leads to no view update in this
     * class.
     */
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoost(com.telvomex.etuner.android.utils.Stepper ViewModelBoost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceleration(com.telvomex.etuner.android.utils.Stepper ViewModelAcceleration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGlobal(com.telvomex.etuner.android.utils.Stepper ViewModelGlobal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. First it computes each value whose mask meets the dirty bits, recording
     * branch outcomes as extra high bits on the local copy. Then it applies each value to its view
     * under the same mask, so views whose inputs did not change are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the lock. A change reported while binding is in
        // progress then sets a fresh bit that the next pass handles, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FuelModifiersViewModel viewModel = mViewModel;
        ECUDevice viewModelConnectedEcuDevice = null;
        boolean viewModelCMapFileInductionTypeZero;
        boolean viewModelCMapFileEnlearnPositive;
        boolean viewModelConnectedEcuDeviceRpmLow;
        boolean viewModelConnectedEcuDeviceLambda1Low;
        float viewModelConnectedEcuDeviceRpm;
        float viewModelConnectedEcuDeviceLambda1;
        float viewModelConnectedEcuDeviceInjection;
        float viewModelConnectedEcuDeviceLambdaSetP;
        String viewModelConnectedEcuDeviceLambdaCorrText;
        Stepper.RadioState zoneOneRadioState;
        Stepper.RadioState zoneTwoRadioState;
        Stepper.RadioState zoneFourRadioState;
        Stepper.RadioState zoneEightRadioState;
        OnClickListenerImpl viewModelToggleSelfLearnEnabled;
        OnClickListenerImpl1 viewModelClearSelfLearn;
        BaseToolbarActivity viewModelMActivity;
        Stepper viewModelIdle;
        Stepper viewModelCruise;
        Stepper viewModelBoost;
        Stepper viewModelAcceleration;
        Stepper viewModelGlobal;
        ECUManager.MotorConnection viewModelMotorConnectionGet;

        // 0x1fffaf is every stored bit except 0x10 and 0x40, the toolbar-include bits. When none
        // of these is set, every local falls back to its default in the else branch.
        if ((dirtyFlags & 0x1fffafL) != 0) {
            // cMapFile feeds both the enlearn icon and the manifold gauge. The mask therefore also
            // holds the ECU bits 0x2, 0x8000 and 0x10000, because the manifold reading depends on
            // inductionType.
            if ((dirtyFlags & 0x118c03L) != 0) {
                CMapFile viewModelCMapFile = null;
                if (viewModel != null) {
                    // read viewModel.cMapFile
                    viewModelCMapFile = viewModel.cMapFile;
                }
                // Re-points slot 0 at the current cMapFile, so its later changes reach
                // onChangeViewModelCMapFile; a replaced map file stops being observed.
                updateRegistration(0, viewModelCMapFile);

                if ((dirtyFlags & 0x100c01L) != 0) {
                    // read viewModel.cMapFile.enlearn > 0
                    viewModelCMapFileEnlearnPositive = (viewModelCMapFile != null ? viewModelCMapFile.getEnlearn() : (byte) 0) > 0;
                    if (viewModelCMapFileEnlearnPositive) {
                            // High bits 0x1000000 (positive) and 0x800000 (not positive) record
                            // the branch, so only the matching drawable id is looked up after the
                            // first block.
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                else {
                    viewModelCMapFileEnlearnPositive = false;
                }
                if ((dirtyFlags & 0x118403L) != 0) {
                    // read viewModel.cMapFile.inductionType == 0
                    viewModelCMapFileInductionTypeZero = (viewModelCMapFile != null ? viewModelCMapFile.getInductionType() : (byte) 0) == 0;
                    if (viewModelCMapFileInductionTypeZero) {
                            dirtyFlags |= 0x100000000L | 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L | 0x800000000L;
                    }
                }
                else {
                    viewModelCMapFileInductionTypeZero = false;
                }
            }
            else {
                viewModelCMapFileInductionTypeZero = false;
                viewModelCMapFileEnlearnPositive = false;
            }
            // 0x1e7402 holds the ECU field bits 0x1000 to 0x4000 and 0x20000 to 0x80000 but not
            // 0x8000 or 0x10000. Those two reach only the manifold block further down, which reads
            // connectedEcuDevice again by itself.
            if ((dirtyFlags & 0x1e7402L) != 0) {
                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(1, viewModelConnectedEcuDevice);

                // Math.round returns an int, so 12.5f shows "13" and -2.5f shows "-2"; a null
                // device shows "0".
                if ((dirtyFlags & 0x180402L) != 0) {
                    // read String.valueOf(Math.round(viewModel.connectedEcuDevice.lambdaCorr))
                    viewModelConnectedEcuDeviceLambdaCorrText = String.valueOf(Math.round(viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getLambdaCorr() : 0.0f));
                }
                else {
                    viewModelConnectedEcuDeviceLambdaCorrText = null;
                }
                if ((dirtyFlags & 0x102402L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.rpm
                        viewModelConnectedEcuDeviceRpm = viewModelConnectedEcuDevice.getRpm();
                    }
                    else {
                        viewModelConnectedEcuDeviceRpm = 0.0f;
                    }
                    // rpm below the low limit is recorded in 0x400000000. Otherwise 0x200000000 is
                    // set, and that bit lets the high-limit check run after the block.
                    viewModelConnectedEcuDeviceRpmLow = viewModelConnectedEcuDeviceRpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                    if (viewModelConnectedEcuDeviceRpmLow) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                else {
                    viewModelConnectedEcuDeviceRpm = 0.0f;
                    viewModelConnectedEcuDeviceRpmLow = false;
                }
                if ((dirtyFlags & 0x140402L) != 0) {
                    float viewModelConnectedEcuDeviceZoneFlags;
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.zoneFlags
                        viewModelConnectedEcuDeviceZoneFlags = viewModelConnectedEcuDevice.getZoneFlags();
                    }
                    else {
                        viewModelConnectedEcuDeviceZoneFlags = 0.0f;
                    }
                    // These are exact float comparisons: only 1, 2, 4 or 8 lights a zone. Any
                    // other value, such as 3, or a null device (read as 0) leaves all four grey.
                    boolean zoneFlagsFour = viewModelConnectedEcuDeviceZoneFlags == 4.0f;
                    boolean zoneFlagsEight = viewModelConnectedEcuDeviceZoneFlags == 8.0f;
                    boolean zoneFlagsOne = viewModelConnectedEcuDeviceZoneFlags == 1.0f;
                    boolean zoneFlagsTwo = viewModelConnectedEcuDeviceZoneFlags == 2.0f;
                    dirtyFlags |= zoneFlagsFour ? 0x4000000000L : 0x2000000000L;
                    dirtyFlags |= zoneFlagsEight ? 0x40000000L : 0x20000000L;
                    dirtyFlags |= zoneFlagsOne ? 0x400000L : 0x200000L;
                    dirtyFlags |= zoneFlagsTwo ? 0x40000000000L : 0x20000000000L;
                    // the active zone is shown green, the others grey
                    zoneFourRadioState = zoneFlagsFour ? Stepper.RadioState.GREEN : Stepper.RadioState.GREY;
                    zoneEightRadioState = zoneFlagsEight ? Stepper.RadioState.GREEN : Stepper.RadioState.GREY;
                    zoneOneRadioState = zoneFlagsOne ? Stepper.RadioState.GREEN : Stepper.RadioState.GREY;
                    zoneTwoRadioState = zoneFlagsTwo ? Stepper.RadioState.GREEN : Stepper.RadioState.GREY;
                }
                else {
                    zoneFourRadioState = null;
                    zoneTwoRadioState = null;
                    zoneEightRadioState = null;
                    zoneOneRadioState = null;
                }
                // A null device, or a mask that missed, leaves the injection reading at 0.
                if ((dirtyFlags & 0x120402L) != 0 && viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.injection
                    viewModelConnectedEcuDeviceInjection = viewModelConnectedEcuDevice.getInjection();
                }
                else {
                    viewModelConnectedEcuDeviceInjection = 0.0f;
                }
                if ((dirtyFlags & 0x104402L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.lambda1
                        viewModelConnectedEcuDeviceLambda1 = viewModelConnectedEcuDevice.getLambda1();
                    }
                    else {
                        viewModelConnectedEcuDeviceLambda1 = 0.0f;
                    }
                    // lambda1 is checked against the AFR gauge limits. The not-low bit 0x8000000
                    // then gates the high check that follows the first block.
                    viewModelConnectedEcuDeviceLambda1Low = viewModelConnectedEcuDeviceLambda1 < EdevGaugesLimit.GAUGE_AFR.getLow();
                    if (viewModelConnectedEcuDeviceLambda1Low) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                else {
                    viewModelConnectedEcuDeviceLambda1 = 0.0f;
                    viewModelConnectedEcuDeviceLambda1Low = false;
                }
                if ((dirtyFlags & 0x101402L) != 0 && viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.lambdaSetP
                    viewModelConnectedEcuDeviceLambdaSetP = viewModelConnectedEcuDevice.getLambdaSetP();
                }
                else {
                    viewModelConnectedEcuDeviceLambdaSetP = 0.0f;
                }
            }
            else {
                viewModelConnectedEcuDeviceLambdaSetP = 0.0f;
                viewModelConnectedEcuDeviceLambda1 = 0.0f;
                viewModelConnectedEcuDeviceRpm = 0.0f;
                viewModelConnectedEcuDeviceInjection = 0.0f;
                viewModelConnectedEcuDevice = null;
                zoneFourRadioState = null;
                zoneTwoRadioState = null;
                viewModelConnectedEcuDeviceLambdaCorrText = null;
                zoneEightRadioState = null;
                zoneOneRadioState = null;
                viewModelConnectedEcuDeviceLambda1Low = false;
                viewModelConnectedEcuDeviceRpmLow = false;
            }
            // The listeners and the activity depend only on the view model, so they refresh on
            // 0x400 or a full invalidate. With a null view model all three stay null, which
            // removes the click listeners.
            if ((dirtyFlags & 0x100400L) != 0 && viewModel != null) {
                // read FuelModifiersViewModel::toggleSelfLearnEnabled
                if (mViewModelToggleSelfLearnEnabledAndroidViewViewOnClickListener == null) {
                    mViewModelToggleSelfLearnEnabledAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null view model, so the view is not given a listener
                // that has nothing to call.
                viewModelToggleSelfLearnEnabled = mViewModelToggleSelfLearnEnabledAndroidViewViewOnClickListener.setValue(viewModel);
                // read FuelModifiersViewModel::clearSelfLearn
                if (mViewModelClearSelfLearnAndroidViewViewOnClickListener == null) {
                    mViewModelClearSelfLearnAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelClearSelfLearn = mViewModelClearSelfLearnAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.mActivity
                viewModelMActivity = viewModel.mActivity;
            }
            else {
                viewModelMActivity = null;
                viewModelToggleSelfLearnEnabled = null;
                viewModelClearSelfLearn = null;
            }
            if ((dirtyFlags & 0x100404L) != 0) {
                if (viewModel != null) {
                    // read viewModel.idle
                    viewModelIdle = viewModel.idle;
                }
                else {
                    viewModelIdle = null;
                }
                // Re-points slot 2 at the current idle stepper. A replaced stepper stops reporting
                // and the new one starts; slots 3, 7, 8 and 9 below follow the same pattern.
                updateRegistration(2, viewModelIdle);
            }
            else {
                viewModelIdle = null;
            }
            if ((dirtyFlags & 0x100408L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cruise
                    viewModelCruise = viewModel.cruise;
                }
                else {
                    viewModelCruise = null;
                }
                updateRegistration(3, viewModelCruise);
            }
            else {
                viewModelCruise = null;
            }
            if ((dirtyFlags & 0x100420L) != 0) {
                ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
                if (viewModel != null) {
                    // read viewModel.motorConnection
                    viewModelMotorConnection = viewModel.motorConnection;
                }
                // Slot 5 watches the ObservableField itself, so a new value set on it reaches
                // onChangeViewModelMotorConnection; get() then reads the current value.
                updateRegistration(5, viewModelMotorConnection);
                if (viewModelMotorConnection != null) {
                    // read viewModel.motorConnection.get()
                    viewModelMotorConnectionGet = viewModelMotorConnection.get();
                }
                else {
                    viewModelMotorConnectionGet = null;
                }
            }
            else {
                viewModelMotorConnectionGet = null;
            }
            if ((dirtyFlags & 0x100480L) != 0) {
                if (viewModel != null) {
                    // read viewModel.boost
                    viewModelBoost = viewModel.boost;
                }
                else {
                    viewModelBoost = null;
                }
                updateRegistration(7, viewModelBoost);
            }
            else {
                viewModelBoost = null;
            }
            if ((dirtyFlags & 0x100500L) != 0) {
                if (viewModel != null) {
                    // read viewModel.acceleration
                    viewModelAcceleration = viewModel.acceleration;
                }
                else {
                    viewModelAcceleration = null;
                }
                updateRegistration(8, viewModelAcceleration);
            }
            else {
                viewModelAcceleration = null;
            }
            if ((dirtyFlags & 0x100600L) != 0) {
                if (viewModel != null) {
                    // read viewModel.global
                    viewModelGlobal = viewModel.global;
                }
                else {
                    viewModelGlobal = null;
                }
                updateRegistration(9, viewModelGlobal);
            }
            else {
                viewModelGlobal = null;
            }
        }
        else {
            viewModelConnectedEcuDeviceLambda1 = 0.0f;
            viewModelConnectedEcuDeviceRpm = 0.0f;
            viewModelConnectedEcuDeviceLambdaSetP = 0.0f;
            viewModelConnectedEcuDeviceInjection = 0.0f;
            viewModelIdle = null;
            viewModelToggleSelfLearnEnabled = null;
            viewModelMActivity = null;
            zoneEightRadioState = null;
            zoneFourRadioState = null;
            zoneOneRadioState = null;
            viewModelClearSelfLearn = null;
            zoneTwoRadioState = null;
            viewModelCruise = null;
            viewModelAcceleration = null;
            viewModelBoost = null;
            viewModelGlobal = null;
            viewModelConnectedEcuDeviceLambdaCorrText = null;
            viewModelMotorConnectionGet = null;
            viewModelCMapFileInductionTypeZero = false;
            viewModelConnectedEcuDeviceLambda1Low = false;
            viewModelConnectedEcuDeviceRpmLow = false;
            viewModelCMapFileEnlearnPositive = false;
        }
        // Drawable ids are looked up only for the branch that was taken; the other one stays 0.
        int enlearnOkSrc = (dirtyFlags & 0x1000000L) != 0 ? Utils.RadioStateEnum.GREEN_OK.getSrc() : 0;
        // The high check runs only when the not-low bit is set. With AFR limits of, say, 12 and
        // 16, lambda1 17 is not low but high, so the overlay turns on, while 14 is neither and
        // leaves it off.
        boolean viewModelConnectedEcuDeviceLambda1High = (dirtyFlags & 0x8000000L) != 0 && viewModelConnectedEcuDeviceLambda1 > EdevGaugesLimit.GAUGE_AFR.getHigh();
        int enlearnNotOkSrc = (dirtyFlags & 0x800000L) != 0 ? Utils.RadioStateEnum.RED_NOT_OK.getSrc() : 0;
        boolean viewModelConnectedEcuDeviceRpmHigh = (dirtyFlags & 0x200000000L) != 0 && viewModelConnectedEcuDeviceRpm > EdevGaugesLimit.GAUGE_RPM.getHigh();
        boolean viewModelConnectedEcuDeviceVacBoostLow;
        float viewModelConnectedEcuDeviceAirBoxPress;
        float viewModelConnectedEcuDeviceVacBoost;
        boolean viewModelConnectedEcuDeviceAirBoxPressLow;
        // 0x1980000000 are the four induction-branch bits, so this block runs only when the
        // manifold gauge was marked dirty above. connectedEcuDevice is read again because the
        // first block sets it to null when its mask 0x1e7402 missed, for example after a change
        // with fieldId 9 alone.
        if ((dirtyFlags & 0x1980000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.connectedEcuDevice
                viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
            }
            updateRegistration(1, viewModelConnectedEcuDevice);
            // 0x880000000 is the non-zero induction case. Only then is vacBoost read and checked
            // against the VACBOOST limits.
            if ((dirtyFlags & 0x880000000L) != 0) {
                if (viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.vacBoost
                    viewModelConnectedEcuDeviceVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                }
                else {
                    viewModelConnectedEcuDeviceVacBoost = 0.0f;
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    viewModelConnectedEcuDeviceVacBoostLow = viewModelConnectedEcuDeviceVacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                    dirtyFlags |= viewModelConnectedEcuDeviceVacBoostLow ? 0x4000000L : 0x2000000L;
                }
                else {
                    viewModelConnectedEcuDeviceVacBoostLow = false;
                }
            }
            else {
                viewModelConnectedEcuDeviceVacBoost = 0.0f;
                viewModelConnectedEcuDeviceVacBoostLow = false;
            }
            // 0x1100000000 is the type-0 case. airBoxPress is read and checked against the VACUUM
            // limits.
            if ((dirtyFlags & 0x1100000000L) != 0) {
                if (viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.airBoxPress
                    viewModelConnectedEcuDeviceAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                }
                else {
                    viewModelConnectedEcuDeviceAirBoxPress = 0.0f;
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    viewModelConnectedEcuDeviceAirBoxPressLow = viewModelConnectedEcuDeviceAirBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow();
                    dirtyFlags |= viewModelConnectedEcuDeviceAirBoxPressLow ? 0x10000000000L : 0x8000000000L;
                }
                else {
                    viewModelConnectedEcuDeviceAirBoxPressLow = false;
                }
            }
            else {
                viewModelConnectedEcuDeviceAirBoxPress = 0.0f;
                viewModelConnectedEcuDeviceAirBoxPressLow = false;
            }
        }
        else {
            viewModelConnectedEcuDeviceAirBoxPress = 0.0f;
            viewModelConnectedEcuDeviceVacBoost = 0.0f;
            viewModelConnectedEcuDeviceAirBoxPressLow = false;
            viewModelConnectedEcuDeviceVacBoostLow = false;
        }
        // Trace for fieldId 9 on the ECU with inductionType 0. Bit 0x8000 hits 0x118403, and the
        // type-0 bits send the second block to airBoxPress. manifoldFlags is then non-zero, so the
        // second gauge shows airBoxPress with its VACUUM-limit overlay.
        long enlearnFlags = dirtyFlags & 0x100c01L;
        int enlearnSrc = enlearnFlags != 0 ? (viewModelCMapFileEnlearnPositive ? enlearnOkSrc : enlearnNotOkSrc) : 0;
        long lambda1Flags = dirtyFlags & 0x104402L;
        long rpmFlags = dirtyFlags & 0x102402L;
        // An overlay is on when the reading is below its low limit or, failing that, above its
        // high limit; the same rule holds for lambda1 and for the manifold readings.
        boolean rpmOverlay = rpmFlags != 0 ? (viewModelConnectedEcuDeviceRpmLow ? true : viewModelConnectedEcuDeviceRpmHigh) : false;
        long manifoldFlags = dirtyFlags & 0x118403L;
        // manifold gauge shows airBoxPress for induction type 0, vacBoost otherwise
        float manifoldReading = manifoldFlags != 0 ? (viewModelCMapFileInductionTypeZero ? viewModelConnectedEcuDeviceAirBoxPress : viewModelConnectedEcuDeviceVacBoost) : 0.0f;
        boolean lambda1Overlay = lambda1Flags != 0 ? (viewModelConnectedEcuDeviceLambda1Low ? true : viewModelConnectedEcuDeviceLambda1High) : false;
        boolean airBoxPressOverlay = (dirtyFlags & 0x8000000000L) != 0 && viewModelConnectedEcuDeviceAirBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh();
        boolean vacBoostOverlay = (dirtyFlags & 0x2000000L) != 0 && viewModelConnectedEcuDeviceVacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
        // A low result overrides the high check. When the non-zero induction branch was not taken,
        // the vacBoost overlay is forced off, and the airBoxPress overlay below is treated the
        // same way.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModelConnectedEcuDeviceVacBoostLow) {
                vacBoostOverlay = true;
            }
        }
        else {
            vacBoostOverlay = false;
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (viewModelConnectedEcuDeviceAirBoxPressLow) {
                airBoxPressOverlay = true;
            }
        }
        else {
            airBoxPressOverlay = false;
        }
        // The manifold overlay follows the same inductionType choice as the manifold reading, so
        // the reading and its warning always come from the same source.
        boolean manifoldOverlay = manifoldFlags != 0 ? (viewModelCMapFileInductionTypeZero ? airBoxPressOverlay : vacBoostOverlay) : false;
        // batch finished
        if ((dirtyFlags & 0x100400L) != 0) {
            // The clear action goes on the button and the toggle goes on the mboundView3
            // container; both stay null while there is no view model.
            this.button.setOnClickListener(viewModelClearSelfLearn);
            this.mboundView3.setOnClickListener(viewModelToggleSelfLearnEnabled);
            this.toolbarBottom.setActivity(viewModelMActivity);
        }
        if ((dirtyFlags & 0x100404L) != 0) {
            // Each stepper include gets its stepper here and its zone radio state below: idle with
            // zone one, cruise with two, acceleration with four, boost with eight.
            this.mboundView1.setStepper(viewModelIdle);
        }
        if ((dirtyFlags & 0x140402L) != 0) {
            this.mboundView1.setRadioState(zoneOneRadioState);
            this.mboundView11.setRadioState(zoneTwoRadioState);
            this.mboundView12.setRadioState(zoneFourRadioState);
            this.mboundView13.setRadioState(zoneEightRadioState);
        }
        if ((dirtyFlags & 0x100408L) != 0) {
            this.mboundView11.setStepper(viewModelCruise);
        }
        if ((dirtyFlags & 0x100500L) != 0) {
            this.mboundView12.setStepper(viewModelAcceleration);
        }
        if ((dirtyFlags & 0x100480L) != 0) {
            this.mboundView13.setStepper(viewModelBoost);
        }
        if ((dirtyFlags & 0x100600L) != 0) {
            this.mboundView2.setStepper(viewModelGlobal);
        }
        if (enlearnFlags != 0) {
            // Applies the drawable id chosen by the enlearn check as the icon's background.
            Bindings.setDrawableBackground(this.mboundView4, enlearnSrc);
        }
        if ((dirtyFlags & 0x180402L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelConnectedEcuDeviceLambdaCorrText);
        }
        if ((dirtyFlags & 0x100420L) != 0) {
            // The top toolbar receives the unwrapped MotorConnection, which is null when there is
            // no view model or no field.
            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // The fixed toolbar setup runs only on invalidateAll's bit, that is on the first pass and
        // after any later invalidateAll.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.fuel_modifier_title));
            this.toolbarBottom.setFifthGaugeFormat(Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setFifthGaugeTitle(getRoot().getResources().getString(R.string.afr_target));
            this.toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(R.string.rpm));
            this.toolbarBottom.setFourthGaugeFormat(Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(R.string.afr));
            // Five gauges: 1 rpm, 2 manifold, 3 injection (DOUBLE format), 4 AFR from lambda1, and
            // 5 AFR target from lambdaSetP.
            this.toolbarBottom.setGaugeListCount(5);
            this.toolbarBottom.setRightDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_ok_ic));
            this.toolbarBottom.setSecondGaugeFormat(Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.manifold));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowGaugeList(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
            this.toolbarBottom.setThirdGaugeFormat(Utils.FloatFormat.DOUBLE);
            this.toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.injection));
        }
        if ((dirtyFlags & 0x101402L) != 0) {
            // The fifth gauge shows lambdaSetP, or 0 when the device is null.
            this.toolbarBottom.setFifthGaugeReading(viewModelConnectedEcuDeviceLambdaSetP);
        }
        if (rpmFlags != 0) {
            this.toolbarBottom.setFirstGaugeOverlay(rpmOverlay);
            this.toolbarBottom.setFirstGaugeReading(viewModelConnectedEcuDeviceRpm);
        }
        if (lambda1Flags != 0) {
            this.toolbarBottom.setFourthGaugeOverlay(lambda1Overlay);
            this.toolbarBottom.setFourthGaugeReading(viewModelConnectedEcuDeviceLambda1);
        }
        if (manifoldFlags != 0) {
            this.toolbarBottom.setSecondGaugeReading(manifoldReading);
            this.toolbarBottom.setSecondGaugeOverlay(manifoldOverlay);
        }
        if ((dirtyFlags & 0x120402L) != 0) {
            this.toolbarBottom.setThirdGaugeReading(viewModelConnectedEcuDeviceInjection);
        }
        // The includes received their new variables above and are bound right away in this same
        // pass, rather than waiting for a rebind of their own.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to; it is replaced whenever executeBindings handles
         * bit 0x400 or 0x100000.
         */
        private com.telvomex.etuner.android.viewmodels.FuelModifiersViewModel value;
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.FuelModifiersViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener rather than
            // one holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to toggleSelfLearnEnabled.
            this.value.toggleSelfLearnEnabled(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but for the clear action bound to the button.
         */
        private com.telvomex.etuner.android.viewmodels.FuelModifiersViewModel value;
        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.FuelModifiersViewModel value) {
            this.value = value;
            // A null view model again yields a null listener, which removes the button's click
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to clearSelfLearn.
            this.value.clearSelfLearn(arg0);
        }
    }
}
