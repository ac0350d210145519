/*
 * Binds a fuel-modifier screen to a FuelModifiersViewModel. The screen has four horizontal stepper
 * rows and one vertical stepper, a self-learn row with a status image, a clear button, a rounded
 * lambda-correction text, and a top and bottom toolbar. The bottom toolbar's five gauges show rpm,
 * a manifold reading, injection, lambda1 and the lambda set-point. Observed objects are registered
 * with updateRegistration and report changes to onFieldChange, which ORs bits into mDirtyFlags
 * under a lock. executeBindings then takes and clears those bits, recomputes only the values whose
 * masks overlap them, pushes the results into views and included bindings, and finally flushes
 * those included bindings.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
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
 * Meaning of the bits in mDirtyFlags: bits 0x1 to 0x200 follow the ten observed slots in
 * onFieldChange order, 0x400 is the view model itself, 0x800 to 0x80000 are single properties of
 * cMapFile and the ECU device, and 0x100000 is a full rebind. Bits above that exist only in
 * executeBindings' local copy and record which side of a condition was taken.
 */
public class ActivityFuelModifiersBindingImpl extends ActivityFuelModifiersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapped bindings array has fifteen slots: 0 to 6 are tagged views, 7 and 8 the
        // toolbars, 9 to 13 the included steppers, and 14 the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root view (slot 0) includes the top and bottom toolbar layouts, which land in slots
        // 7 and 8.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top", "view_toolbar_bottom"},
            new int[] {7, 8},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_top, com.telvomex.etuner.android.R.layout.view_toolbar_bottom});
        // The LinearLayout in slot 1, passed to the base class as trims, includes four horizontal
        // steppers in slots 9 to 12, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"view_stepper_horizontal", "view_stepper_horizontal", "view_stepper_horizontal", "view_stepper_horizontal"},
            new int[] {9, 10, 11, 12},
            new int[] {com.telvomex.etuner.android.R.layout.view_stepper_horizontal, com.telvomex.etuner.android.R.layout.view_stepper_horizontal,
                com.telvomex.etuner.android.R.layout.view_stepper_horizontal, com.telvomex.etuner.android.R.layout.view_stepper_horizontal});
        // The LinearLayout in slot 2, passed as global, includes the single vertical stepper in
        // slot 13.
        sIncludes.setIncludes(2, 
            new String[] {"view_stepper_vertical"},
            new int[] {13},
            new int[] {com.telvomex.etuner.android.R.layout.view_stepper_vertical});
        sViewsWithIds = new SparseIntArray();
        // selflearn is located by its id rather than by a binding tag and is stored in slot 14.
        sViewsWithIds.put(R.id.selflearn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 9 stepper: executeBindings gives it the idle Stepper and the zone-1 radio state.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalBinding mboundView1;
    /**
     * Slot 10 stepper: it gets the cruise Stepper and the zone-2 radio state.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalBinding mboundView11;
    /**
     * Slot 11 stepper: it gets the acceleration Stepper and the zone-4 radio state.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalBinding mboundView12;
    /**
     * Slot 12 stepper: it gets the boost Stepper and the zone-8 radio state.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperHorizontalBinding mboundView13;
    /**
     * Vertical stepper in slot 13, bound to the view model's global Stepper.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperVerticalBinding mboundView2;
    /**
     * Clickable row in slot 3; a click calls toggleSelfLearnEnabled on the bound model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Image in slot 4 whose background drawable shows whether cMapFile's enlearn value is active.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Text in slot 6 showing the ECU device's lambdaCorr, rounded to a whole number.
     */
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelToggleSelfLearnEnabledAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelClearSelfLearnAndroidViewViewOnClickListener;

    public ActivityFuelModifiersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a fifteen-slot array using sIncludes
        // and sViewsWithIds. The private constructor then casts each slot to its view or binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFuelModifiersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots the base class tracks, matching local field ids
        // 0 to 9 in onFieldChange. The views passed after it become the base class's button,
        // global, selflearn, toolbar, toolbarBottom and trims fields.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[7]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Tags were only needed to find the views during mapping, so they are cleared once each
        // view is held in a field.
        this.button.setTag(null);
        this.global.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvomex.etuner.android.databinding.ViewStepperHorizontalBinding) bindings[9];
        // Each included binding is attached to this one as its container. executeBindings later
        // pushes values into it and flushes it.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run last, after every field is assigned, because it touches each included binding.
        // It also replaces the all-ones start value of mDirtyFlags with just the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100000 is part of every mask tested in executeBindings, so the next pass
                // recomputes everything, including the fixed toolbar setup that tests this bit
                // alone. Plain assignment drops any pending bits, since everything is redone
                // anyway.
                mDirtyFlags = 0x100000L;
        }
        // The included bindings are invalidated as well, so each redraws fully when
        // executeBindingsOn reaches it.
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
        // Checks this binding's own bits under the lock first, then asks each included binding in
        // turn. The first one with pending work ends the check with true.
        synchronized(this) {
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
        // 172 is the id of the viewModel variable, the same id setViewModel announces. Any other
        // id changes nothing and returns false.
        if (172 == variableId) {
            setViewModel((FuelModifiersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FuelModifiersViewModel ViewModel) {
        // Bit 0x400 appears in every mask that reads from the view model. Replacing the model
        // therefore re-reads every view-model property and re-registers every observed slot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Announces the changed variable, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so all of them observe under one lifecycle.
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
        // localFieldId is the slot number an object was registered under. Each branch returns true
        // only when the reported field maps to a dirty bit; an unknown slot returns false.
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
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        // Field id 0 means the whole object changed and sets slot bit 0x1, which reaches both
        // cMapFile-derived values. Id 44 sets 0x800, which only the enlearn mask 0x100c01
        // contains, so that property refreshes just the self-learn image.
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
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        // A whole-object change (id 0) sets 0x2, which is in the mask of every ECU-derived value.
        // Each property id maps to a bit found in exactly one derived value's mask: 91 the
        // set-point gauge, 116 rpm, 88 lambda1, 9 and 170 the manifold gauge, 78 injection, 174
        // the zone states, and 90 the lambda-correction text.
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
    private boolean onChangeViewModelIdle(com.telvomex.etuner.android.utils.Stepper ViewModelIdle, int fieldId) {
        // Steppers report only whole-object changes. Any other field id is ignored and returns
        // false.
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
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        // Bits 0x10 and 0x40 for the two toolbar slots are in no mask inside executeBindings. A
        // change from either toolbar marks this binding pending without recomputing any value
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        // The motorConnection field reports its set() calls as id 0. Bit 0x20 then re-reads the
        // value and passes it to the top toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the same lock the change handlers
        // use. A change that arrives during this pass sets a fresh bit for the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so this whole pass works from one model even if setViewModel
        // runs meanwhile. That call sets its own 0x400 bit and causes another pass.
        FuelModifiersViewModel viewModel = mViewModel;
        ECUDevice viewModelConnectedEcuDevice = null;
        boolean showAirBoxPress = false;
        boolean lambda1BelowLow = false;
        boolean rpmBelowLow = false;
        OnClickListenerImpl1 viewModelClearSelfLearnListener = null;
        Stepper viewModelAcceleration = null;
        Stepper viewModelGlobal = null;
        OnClickListenerImpl viewModelToggleSelfLearnEnabledListener = null;
        String lambdaCorrText = null;
        float injection = 0f;
        Stepper viewModelIdle = null;
        Stepper viewModelCruise = null;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        Stepper viewModelBoost = null;
        boolean enlearnActive = false;
        float lambdaSetP = 0f;
        Stepper.RadioState zone8State = null;
        Stepper.RadioState zone4State = null;
        Stepper.RadioState zone2State = null;
        Stepper.RadioState zone1State = null;
        float rpm = 0f;
        float lambda1 = 0f;
        BaseToolbarActivity viewModelActivity = null;

        // 0x1fffaf covers every input bit except the two toolbar slots. When none of them is set,
        // the first phase is skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x1fffafL) != 0) {


            // 0x118c03 is the union of the enlearn and manifold-gauge masks. cMapFile is read and
            // slot 0 re-registered whenever either value needs it.
            if ((dirtyFlags & 0x118c03L) != 0) {

                    CMapFile viewModelCMapFile = null;
                    if (viewModel != null) {
                        // read viewModel.cMapFile
                        viewModelCMapFile = viewModel.cMapFile;
                    }
                // Moves the observation to the current object. Passing null drops it, so a
                // replaced or removed cMapFile stops setting bit 0x1.
                updateRegistration(0, viewModelCMapFile);


                if ((dirtyFlags & 0x100c01L) != 0) {

                        // read viewModel.cMapFile.enlearn
                        byte viewModelCMapFileEnlearn = (byte) 0;
                        if (viewModelCMapFile != null) {
                            // read viewModel.cMapFile.enlearn
                            viewModelCMapFileEnlearn = viewModelCMapFile.getEnlearn();
                        }
                        // enlearn is a signed byte, so only 1 to 127 count as active. Zero and
                        // values stored as negative read as inactive.
                        enlearnActive = viewModelCMapFileEnlearn > 0;
                    // The chosen branch is recorded as 0x1000000 for active or 0x800000 for
                    // inactive. Only the drawable id for that branch is then looked up.
                    if((dirtyFlags & 0x100c01L) != 0) {
                        if(enlearnActive) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }


                if ((dirtyFlags & 0x118403L) != 0) {

                        // read viewModel.cMapFile.inductionType
                        byte viewModelCMapFileInductionType = (byte) 0;
                        if (viewModelCMapFile != null) {
                            // read viewModel.cMapFile.inductionType
                            viewModelCMapFileInductionType = viewModelCMapFile.getInductionType();
                        }
                        // induction type 0 reads the air box pressure, any other type reads vac/boost
                        showAirBoxPress = viewModelCMapFileInductionType == 0;
                    // The air-box branch sets 0x100000000 and 0x1000000000, the vac/boost branch
                    // sets 0x80000000 and 0x800000000. The second phase reads and limit-checks
                    // only the sensor that was chosen here.
                    if((dirtyFlags & 0x118403L) != 0) {
                        if(showAirBoxPress) {
                                dirtyFlags |= 0x100000000L;
                                        dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                                        dirtyFlags |= 0x800000000L;
                        }
                    }
                }
            }


            // 0x1e7402 is the union of the six ECU-derived masks below. The manifold bits 0x8000
            // and 0x10000 are not in it; that value is read in the second phase.
            if ((dirtyFlags & 0x1e7402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectedEcuDevice
                        viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                    }
                updateRegistration(1, viewModelConnectedEcuDevice);


                if ((dirtyFlags & 0x180402L) != 0) {

                        // read viewModel.connectedEcuDevice.lambdaCorr
                        float viewModelConnectedEcuDeviceLambdaCorr = 0.0f;
                        if (viewModelConnectedEcuDevice != null) {
                            viewModelConnectedEcuDeviceLambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                        }
                        // read Math.round(viewModel.connectedEcuDevice.lambdaCorr)
                        lambdaCorrText = String.valueOf(Math.round(viewModelConnectedEcuDeviceLambdaCorr));
                }


                if ((dirtyFlags & 0x102402L) != 0) {

                        // read viewModel.connectedEcuDevice.rpm
                        if (viewModelConnectedEcuDevice != null) {
                            rpm = viewModelConnectedEcuDevice.getRpm();
                        }
                        // read viewModel.connectedEcuDevice.rpm < EdevGaugesLimit.GAUGE_RPM.getLow()
                        rpmBelowLow = rpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                    // A reading under GAUGE_RPM's low limit sets 0x400000000 and makes the overlay
                    // true without checking the high limit. Otherwise 0x200000000 lets the
                    // high-limit comparison run.
                    if((dirtyFlags & 0x102402L) != 0) {
                        if(rpmBelowLow) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                }


                if ((dirtyFlags & 0x140402L) != 0) {

                        // read viewModel.connectedEcuDevice.zoneFlags
                        float viewModelConnectedEcuDeviceZoneFlags = 0.0f;
                        if (viewModelConnectedEcuDevice != null) {
                            viewModelConnectedEcuDeviceZoneFlags = viewModelConnectedEcuDevice.getZoneFlags();
                        }

                        // These are exact float comparisons, so only the single values 1, 2, 4 and
                        // 8 light a stepper. A combined value such as 3.0, or 0, leaves all four
                        // grey.
                        boolean zone4 = viewModelConnectedEcuDeviceZoneFlags == 4.0f;
                        boolean zone8 = viewModelConnectedEcuDeviceZoneFlags == 8.0f;
                        boolean zone1 = viewModelConnectedEcuDeviceZoneFlags == 1.0f;
                        boolean zone2 = viewModelConnectedEcuDeviceZoneFlags == 2.0f;
                    if((dirtyFlags & 0x140402L) != 0) {
                        if(zone4) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if((dirtyFlags & 0x140402L) != 0) {
                        if(zone8) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x140402L) != 0) {
                        if(zone1) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x140402L) != 0) {
                        if(zone2) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }

                        // Example: zoneFlags 4.0 gives GREEN for zone4State and GREY for the other
                        // three. The GREEN state then goes to the acceleration row, mboundView12.
                        zone4State = zone4 ? Stepper.RadioState.GREEN : Stepper.RadioState.GREY;
                        zone8State = zone8 ? Stepper.RadioState.GREEN : Stepper.RadioState.GREY;
                        zone1State = zone1 ? Stepper.RadioState.GREEN : Stepper.RadioState.GREY;
                        zone2State = zone2 ? Stepper.RadioState.GREEN : Stepper.RadioState.GREY;
                }


                // Injection has no limits or overlay; the raw value goes straight to the third
                // gauge.
                if ((dirtyFlags & 0x120402L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.injection
                            injection = viewModelConnectedEcuDevice.getInjection();
                        }
                }


                if ((dirtyFlags & 0x104402L) != 0) {

                        // read viewModel.connectedEcuDevice.lambda1
                        if (viewModelConnectedEcuDevice != null) {
                            lambda1 = viewModelConnectedEcuDevice.getLambda1();
                        }
                        // read viewModel.connectedEcuDevice.lambda1 < EdevGaugesLimit.GAUGE_AFR.getLow()
                        lambda1BelowLow = lambda1 < EdevGaugesLimit.GAUGE_AFR.getLow();
                    // Lambda1 is checked against the GAUGE_AFR limits, with the same split as rpm:
                    // below low sets 0x10000000, otherwise 0x8000000 allows the high-limit check.
                    if((dirtyFlags & 0x104402L) != 0) {
                        if(lambda1BelowLow) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                }


                if ((dirtyFlags & 0x101402L) != 0) {

                        if (viewModelConnectedEcuDevice != null) {
                            // read viewModel.connectedEcuDevice.lambdaSetP
                            lambdaSetP = viewModelConnectedEcuDevice.getLambdaSetP();
                        }
                }
            }


            // Listeners and the activity depend only on which model is bound, so they are
            // refreshed on 0x400 or a full rebind. When the model is null they stay null and the
            // views lose their click handlers.
            if ((dirtyFlags & 0x100400L) != 0) {
                if (viewModel != null) {
                    if (mViewModelToggleSelfLearnEnabledAndroidViewViewOnClickListener == null) {
                        mViewModelToggleSelfLearnEnabledAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // read viewModel::toggleSelfLearnEnabled
                    viewModelToggleSelfLearnEnabledListener = mViewModelToggleSelfLearnEnabledAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelClearSelfLearnAndroidViewViewOnClickListener == null) {
                        mViewModelClearSelfLearnAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // read viewModel::clearSelfLearn
                    viewModelClearSelfLearnListener = mViewModelClearSelfLearnAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.mActivity
                    viewModelActivity = viewModel.mActivity;
                }
            }
            if ((dirtyFlags & 0x100404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idle
                        viewModelIdle = viewModel.idle;
                    }
                // Observation moves to the current idle Stepper. A previously bound stepper no
                // longer sets bit 0x4.
                updateRegistration(2, viewModelIdle);
            }
            if ((dirtyFlags & 0x100408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cruise
                        viewModelCruise = viewModel.cruise;
                    }
                updateRegistration(3, viewModelCruise);
            }
            if ((dirtyFlags & 0x100420L) != 0) {

                    ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                // The ObservableField itself is observed here, not the value inside it. Its set()
                // calls therefore arrive as bit 0x20.
                updateRegistration(5, viewModelMotorConnection);


                    if (viewModelMotorConnection != null) {
                        // read viewModel.motorConnection.get()
                        viewModelMotorConnectionGet = viewModelMotorConnection.get();
                    }
            }
            if ((dirtyFlags & 0x100480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boost
                        viewModelBoost = viewModel.boost;
                    }
                updateRegistration(7, viewModelBoost);
            }
            if ((dirtyFlags & 0x100500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceleration
                        viewModelAcceleration = viewModel.acceleration;
                    }
                updateRegistration(8, viewModelAcceleration);
            }
            if ((dirtyFlags & 0x100600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.global
                        viewModelGlobal = viewModel.global;
                    }
                updateRegistration(9, viewModelGlobal);
            }
        }

        int enlearnGreenSrc = 0;
        if ((dirtyFlags & 0x1000000L) != 0) {
                // The drawable id is fetched only when the active branch was taken; the inactive
                // branch fetches its own id below.
                enlearnGreenSrc = Utils.RadioStateEnum.GREEN_OK.getSrc();
        }
        // This is true only when lambda1 was not under the low limit and is above GAUGE_AFR's high
        // limit.
        boolean lambda1AboveHigh = (dirtyFlags & 0x8000000L) != 0 && lambda1 > EdevGaugesLimit.GAUGE_AFR.getHigh();
        int enlearnRedSrc = 0;
        if ((dirtyFlags & 0x800000L) != 0) {
                enlearnRedSrc = Utils.RadioStateEnum.RED_NOT_OK.getSrc();
        }
        // Same rule for rpm: the high limit is compared only when the reading was not under the
        // low limit.
        boolean rpmAboveHigh = (dirtyFlags & 0x200000000L) != 0 && rpm > EdevGaugesLimit.GAUGE_RPM.getHigh();

        float airBoxPress = 0f;
        float vacBoost = 0f;
        boolean vacBoostBelowLow = false;
        boolean airBoxPressBelowLow = false;
        // 0x1980000000 holds the four manifold-branch bits set in the first phase. The ECU device
        // is read again because the first phase may have skipped it: a change to property 9 sets
        // only 0x8000, which matches 0x118403 but not 0x1e7402.
        if ((dirtyFlags & 0x1980000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
            // Re-registering slot 1 with the same object as the first phase keeps a single
            // observation.
            updateRegistration(1, viewModelConnectedEcuDevice);


            if ((dirtyFlags & 0x880000000L) != 0) {

                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.vacBoost
                        vacBoost = viewModelConnectedEcuDevice.getVacBoost();
                    }
                if ((dirtyFlags & 0x80000000L) != 0) {
                        // vacBoost is compared with the GAUGE_VACBOOST limits, while airBoxPress
                        // below uses the GAUGE_VACUUM limits.
                        vacBoostBelowLow = vacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                    if((dirtyFlags & 0x80000000L) != 0) {
                        if(vacBoostBelowLow) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
            }


            if ((dirtyFlags & 0x1100000000L) != 0) {

                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.airBoxPress
                        airBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                    }
                if ((dirtyFlags & 0x100000000L) != 0) {
                        airBoxPressBelowLow = airBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow();
                    if((dirtyFlags & 0x100000000L) != 0) {
                        if(airBoxPressBelowLow) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                }
            }
        }

        // Example: enlearn 1 sets 0x1000000 and yields GREEN_OK's id; enlearn 0 yields
        // RED_NOT_OK's id. When 0x100c01 is clear the result is 0 and the image is not touched.
        int enlearnDrawableSrc = (dirtyFlags & 0x100c01L) != 0 ? (enlearnActive ? enlearnGreenSrc : enlearnRedSrc) : 0;
        // The overlay is true when rpm is outside the low/high range. A reading exactly equal to
        // either limit shows no overlay.
        boolean rpmOverlay = (dirtyFlags & 0x102402L) != 0 ? (rpmBelowLow ? true : rpmAboveHigh) : false;
        float secondGaugeReading = (dirtyFlags & 0x118403L) != 0 ? (showAirBoxPress ? airBoxPress : vacBoost) : 0.0f;
        boolean lambda1Overlay = (dirtyFlags & 0x104402L) != 0 ? (lambda1BelowLow ? true : lambda1AboveHigh) : false;
        boolean airBoxPressOverlay = (dirtyFlags & 0x8000000000L) != 0 && airBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh();
        boolean vacBoostOverlay = (dirtyFlags & 0x2000000L) != 0 && vacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
        // Outside the vac/boost branch the overlay is forced to false. Inside it, a below-low
        // reading sets it true; otherwise the above-high result from the previous line stands.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (vacBoostBelowLow) {
                vacBoostOverlay = true;
            }
        }
        else {
            vacBoostOverlay = false;
        }
        // The same rule applied to the air-box reading.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (airBoxPressBelowLow) {
                airBoxPressOverlay = true;
            }
        }
        else {
            airBoxPressOverlay = false;
        }
        // Example: inductionType 0 shows airBoxPress with an overlay judged against GAUGE_VACUUM.
        // Any other type shows vacBoost judged against GAUGE_VACBOOST.
        boolean secondGaugeOverlay = (dirtyFlags & 0x118403L) != 0 ? (showAirBoxPress ? airBoxPressOverlay : vacBoostOverlay) : false;

        if ((dirtyFlags & 0x100400L) != 0) {
                // The button calls clearSelfLearn and the row calls toggleSelfLearnEnabled. Both
                // receive null after the model is removed.
                this.button.setOnClickListener(viewModelClearSelfLearnListener);
                this.mboundView3.setOnClickListener(viewModelToggleSelfLearnEnabledListener);
                this.toolbarBottom.setActivity(viewModelActivity);
        }
        if ((dirtyFlags & 0x100404L) != 0) {
                this.mboundView1.setStepper(viewModelIdle);
        }
        // zone1 to zone8 map to the idle, cruise, acceleration and boost rows, in that order.
        if ((dirtyFlags & 0x140402L) != 0) {
                this.mboundView1.setRadioState(zone1State);
                this.mboundView11.setRadioState(zone2State);
                this.mboundView12.setRadioState(zone4State);
                this.mboundView13.setRadioState(zone8State);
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
        if ((dirtyFlags & 0x100c01L) != 0) {
                // Bindings.setDrawableBackground receives 0 only when this block is skipped, so
                // the id passed here is always one of the two radio-state ids.
                Bindings.setDrawableBackground(this.mboundView4, enlearnDrawableSrc);
        }
        if ((dirtyFlags & 0x180402L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, lambdaCorrText);
        }
        if ((dirtyFlags & 0x100420L) != 0) {
                this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Fixed toolbar setup runs only on a full rebind. Between full rebinds only gauge
        // readings, overlays, the connection state and the activity change.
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
                // Five gauges are shown: rpm, manifold, injection, AFR and AFR target.
                this.toolbarBottom.setGaugeListCount(5);
                this.toolbarBottom.setRightDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_ok_ic));
                this.toolbarBottom.setSecondGaugeFormat(Utils.FloatFormat.SINGLE);
                this.toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.manifold));
                this.toolbarBottom.setShowBackBtn(true);
                this.toolbarBottom.setShowGaugeList(true);
                this.toolbarBottom.setShowHomeBtn(true);
                this.toolbarBottom.setShowRightBtn(true);
                // The third gauge, injection, uses DOUBLE format; the second, fourth and fifth use
                // SINGLE. The first gauge's format is not set here.
                this.toolbarBottom.setThirdGaugeFormat(Utils.FloatFormat.DOUBLE);
                this.toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.injection));
        }
        if ((dirtyFlags & 0x101402L) != 0) {
                this.toolbarBottom.setFifthGaugeReading(lambdaSetP);
        }
        if ((dirtyFlags & 0x102402L) != 0) {
                // The overlay is set before the reading, using the same mask, so both always come
                // from the same pass.
                this.toolbarBottom.setFirstGaugeOverlay(rpmOverlay);
                this.toolbarBottom.setFirstGaugeReading(rpm);
        }
        if ((dirtyFlags & 0x104402L) != 0) {
                this.toolbarBottom.setFourthGaugeOverlay(lambda1Overlay);
                this.toolbarBottom.setFourthGaugeReading(lambda1);
        }
        if ((dirtyFlags & 0x118403L) != 0) {
                this.toolbarBottom.setSecondGaugeReading(secondGaugeReading);
                this.toolbarBottom.setSecondGaugeOverlay(secondGaugeOverlay);
        }
        if ((dirtyFlags & 0x120402L) != 0) {
                this.toolbarBottom.setThirdGaugeReading(injection);
        }
        // Included bindings are flushed last, after every new variable has been handed to them, so
        // they draw the fresh values in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards clicks to. It is replaced on every bind through
         * setValue.
         */
        private FuelModifiersViewModel value;
        public OnClickListenerImpl1 setValue(FuelModifiersViewModel value) {
            this.value = value;
            // Returning null for a null model gives the caller a null listener, so the view is
            // left without a click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the model's clearSelfLearn.
            this.value.clearSelfLearn(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FuelModifiersViewModel value;
        /**
         * Works like OnClickListenerImpl1.setValue, but clicks are routed to
         * toggleSelfLearnEnabled instead.
         */
        public OnClickListenerImpl setValue(FuelModifiersViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked self-learn row to toggleSelfLearnEnabled.
            this.value.toggleSelfLearnEnabled(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
