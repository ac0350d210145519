/*
 * Binds an air-fuel-ratio settings screen to an AirFuelRatiosAdvanceViewModel, pushing
 * speed-button states, two stepper controls, the top toolbar's connection state and five
 * bottom-toolbar gauges. Setting the view model, an observed object or an observed property sets
 * bits in mDirtyFlags, then requestRebind schedules executeBindings. executeBindings swaps the
 * flags out and uses masks to re-read only the affected model values, then writes them to the
 * views. Each gauge value is compared with EdevGaugesLimit ranges to decide whether its overlay
 * shows. The four included bindings (two toolbars and two steppers) get every invalidate,
 * lifecycle-owner change and pending check, and are flushed at the end of each pass.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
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
import com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel;

/**
 * Holds the view references and the dirty-bit state for one inflated layout; every rebind runs
 * through executeBindings.
 */
public class ActivityAirFuelRatiosAdvanceBindingImpl extends ActivityAirFuelRatiosAdvanceBinding {

    /**
     * Describes which layouts are included where: slot 0 holds the bottom and top toolbars at
     * slots 9 and 10, and slots 1 and 2 each hold one stepper, at slots 11 and 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 13 to 19 so mapBindings can find views that have no binding
     * expressions but still need references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twenty slots in all, the same count the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The name, slot and layout arrays line up by index, so view_toolbar_bottom goes to slot 9
        // and view_toolbar_top to slot 10.
        sIncludes.setIncludes(0, new String[]{"view_toolbar_bottom", "view_toolbar_top"}, new int[]{9, 10},
                new int[]{R.layout.view_toolbar_bottom, R.layout.view_toolbar_top});
        sIncludes.setIncludes(1, new String[]{"view_stepper"}, new int[]{11},
                new int[]{R.layout.view_stepper});
        sIncludes.setIncludes(2, new String[]{"view_stepper"}, new int[]{12},
                new int[]{R.layout.view_stepper});
        // These ids fill slots 13 to 19, so they must not collide with the numbered binding slots
        // 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.left, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.slow, 17);
        sViewsWithIds.put(R.id.medium, 18);
        sViewsWithIds.put(R.id.fast, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stepper binding included inside container slot 1; it is driven by viewModel.closedLoop.
     */
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView1;
    /**
     * Stepper binding included inside container slot 2; it is driven by viewModel.selfLearn.
     */
    @Nullable
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView2;
    /**
     * Views 3 and 4 share the slow toggle listener, 5 and 6 the medium one, 7 and 8 the fast one;
     * only the ImageButtons 3, 5 and 7 get a background drawable.
     */
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView6;
    @NonNull
    private final android.widget.ImageButton mboundView7;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelToggleFastAndroidViewViewOnClickListener;
    /**
     * The three listener objects are cached and reused across rebinds; only the view model they
     * forward to is replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelToggleSlowAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelToggleMediumAndroidViewViewOnClickListener;
    /**
     * Starts at all ones so that everything counts as dirty before the first pass. Bits 0x1 to
     * 0x8000 record external changes, and higher bits are set only on the local copy inside
     * executeBindings to pick branches. For example, 0x80 means a new view model and 0x8000 means
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 20-slot array, using sIncludes and
     * sViewsWithIds, before the private constructor picks the views out of it.
     */
    public ActivityAirFuelRatiosAdvanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the slot array from mapBindings and casts each slot to its known view or binding
     * type.
     */
    private ActivityAirFuelRatiosAdvanceBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // The 7 is the count of observable slots that onFieldChange and updateRegistration use,
        // numbered 0 to 6.
        super(bindingComponent, root, 7
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[17]
                , (me.grantland.widget.AutofitTextView) bindings[16]
                , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[10]
                , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[9]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[13]
        );
        // Clearing the tags removes the layout's binding markers from views that carry
        // expressions, so they are not taken as unbound tags later.
        this.center.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[11];
        // Registering the included bindings as contained ties them to this binding's lifecycle and
        // rebind handling.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[12];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.grantland.widget.AutofitTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (me.grantland.widget.AutofitTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (me.grantland.widget.AutofitTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.right.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        // Tags the root so that later lookups of the binding for this view return this instance.
        setRootTag(root);
        // Sets 0x8000 so the first executeBindings applies constants and reads every model value.
        invalidateAll();
    }

    /**
     * 0x8000 is tested by every mask in executeBindings, so this one bit forces a complete
     * refresh, including the one-time toolbar setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        // The included bindings keep their own flags, so each one is invalidated too; otherwise
        // they could keep stale values.
        toolbarBottom.invalidateAll();
        toolbar.invalidateAll();
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or any included binding still has
     * its own pending changes; the own flags are read under the lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 172 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is rejected by returning false.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted: executeBindings then reads defaults (nulls, zeros, false) and
     * the click listeners resolve to null.
     */
    @Override
    public void setViewModel(@Nullable AirFuelRatiosAdvanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every read mask, so a new view model makes every value be re-read.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down to each included binding so they observe with the same owner
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 cMapFile, 1 connectedEcuDevice, 2
     * closedLoop, 4 motorConnection, 6 selfLearn; 3 and 5 carry changes from the bottom and top
     * toolbar bindings. Returning true marks a rebind as needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1:
                return onChangeViewModelConnectedEcuDevice((com.telvomex.etuner.android.model.ECUDevice) object, fieldId);
            case 2:
                return onChangeViewModelClosedLoop((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 3:
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 4:
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 5:
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 6:
                return onChangeViewModelSelfLearn((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole object changed (bit 0x1); 153 marks only the property behind slspd
     * (bit 0x100, tested by the 0x8181 mask). Other ids are ignored.
     */
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property id sets its own bit so that only the matching gauge is re-read: 91 sets 0x200,
     * which gates lambdaSetP; 116 sets 0x400, which gates rpm; 88 sets 0x800, which gates lambda1;
     * 78 sets 0x4000, which gates injection. 9 and 170 set 0x1000 and 0x2000, which fall in the
     * second-gauge mask 0xb083. fieldId 0 sets 0x2 and refreshes all of them.
     */
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 170) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change (fieldId 0) counts; the stepper slot is then re-read and re-set
     * under mask 0x8084.
     */
    private boolean onChangeViewModelClosedLoop(com.telvomex.etuner.android.utils.Stepper ViewModelClosedLoop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change reported by the bottom toolbar sets 0x8, which the 0xffd7 mask leaves out, so no
     * model value is re-read because of it.
     */
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when the ObservableField's value is set; 0x10 makes the top toolbar receive the new
     * MotorConnection.
     */
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change reported by the top toolbar sets 0x20, which, like 0x8, is left out of the 0xffd7
     * mask.
     */
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change counts; it re-reads selfLearn under mask 0x80c0.
     */
    private boolean onChangeViewModelSelfLearn(com.telvomex.etuner.android.utils.Stepper ViewModelSelfLearn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: read the model values the dirty bits call for, derive backgrounds and
     * overlays, then push values to the views. Higher bits added to the local dirtyFlags along the
     * way choose which extra limits and resources are read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so changes arriving during this pass set
        // fresh bits and cause another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // at the same time.
        AirFuelRatiosAdvanceViewModel viewModel = mViewModel;
        ECUDevice viewModelConnectedEcuDevice = null;
        byte viewModelCMapFileSlspd = 0;
        boolean viewModelCMapFileInductionTypeInt0 = false;
        boolean viewModelConnectedEcuDeviceLambda1Low = false;
        ECUManager.MotorConnection motorConnectionGet = null;
        float viewModelConnectedEcuDeviceInjection = 0.0f;
        boolean viewModelConnectedEcuDeviceRpmLow = false;
        boolean viewModelCMapFileSlspdInt0 = false;
        Stepper viewModelClosedLoop = null;
        boolean viewModelCMapFileSlspdInt1 = false;
        float viewModelConnectedEcuDeviceLambdaSetP = 0.0f;
        boolean viewModelCMapFileSlspdInt2 = false;
        Stepper viewModelSelfLearn = null;
        BaseToolbarActivity viewModelActivity = null;
        float viewModelConnectedEcuDeviceRpm = 0.0f;
        float viewModelConnectedEcuDeviceLambda1 = 0.0f;
        android.view.View.OnClickListener viewModelToggleSlowAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleMediumAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleFastAndroidViewViewOnClickListener = null;

        // 0xffd7 covers all the low 16 bits except 0x8 and 0x20, so changes that come only from
        // the toolbars skip model reading.
        if ((dirtyFlags & 0xffd7L) != 0) {

            // Listeners depend only on the view model itself, so they are rebuilt only on a new
            // model or a full refresh.
            if ((dirtyFlags & 0x8080L) != 0) {

                if (viewModel != null) {
                    // read viewModel::toggleFast
                    if (mViewModelToggleFastAndroidViewViewOnClickListener == null) {
                        mViewModelToggleFastAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null when the model is null, so the views lose their click
                    // handlers instead of holding one that points to nothing.
                    viewModelToggleFastAndroidViewViewOnClickListener = mViewModelToggleFastAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::toggleSlow
                    if (mViewModelToggleSlowAndroidViewViewOnClickListener == null) {
                        mViewModelToggleSlowAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelToggleSlowAndroidViewViewOnClickListener = mViewModelToggleSlowAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.mActivity
                    viewModelActivity = viewModel.mActivity;
                    // read viewModel::toggleMedium
                    if (mViewModelToggleMediumAndroidViewViewOnClickListener == null) {
                        mViewModelToggleMediumAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelToggleMediumAndroidViewViewOnClickListener = mViewModelToggleMediumAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }

            // Reading cMapFile also re-registers slot 0, so observation follows whichever CMapFile
            // the model currently holds, or stops when it is null.
            if ((dirtyFlags & 0xb183L) != 0) {
                // read viewModel.cMapFile
                CMapFile viewModelCMapFile = (viewModel != null) ? viewModel.cMapFile : null;
                updateRegistration(0, viewModelCMapFile);

                // With a null cMapFile, slspd stays 0, so the fast button reads as selected.
                if ((dirtyFlags & 0x8181L) != 0) {

                    if (viewModelCMapFile != null) {
                        // read viewModel.cMapFile.slspd
                        viewModelCMapFileSlspd = viewModelCMapFile.getSlspd();
                    }
                    // Exactly one of the three comparisons can be true; a value other than 0, 1 or
                    // 2 leaves all three false and every button grey.
                    viewModelCMapFileSlspdInt1 = viewModelCMapFileSlspd == 1;
                    viewModelCMapFileSlspdInt0 = viewModelCMapFileSlspd == 0;
                    viewModelCMapFileSlspdInt2 = viewModelCMapFileSlspd == 2;
                    // Each comparison sets either a true bit or a false bit, and these bits later
                    // decide whether the green or the grey resource is fetched. For slspd 2:
                    // 0x10000, 0x10000000 and 0x8000000 are set.
                    if ((dirtyFlags & 0x8181L) != 0) {
                        if (viewModelCMapFileSlspdInt1) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x8181L) != 0) {
                        if (viewModelCMapFileSlspdInt0) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x8181L) != 0) {
                        if (viewModelCMapFileSlspdInt2) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                }

                // inductionType is read only on a whole cMapFile change, a new model or one of the
                // device bits 0x1000 or 0x2000, since it has no property id of its own here.
                if ((dirtyFlags & 0xb083L) != 0) {
                    // read viewModel.cMapFile.inductionType
                    byte viewModelCMapFileInductionType = viewModelCMapFile != null ? viewModelCMapFile.getInductionType() : (byte) 0;
                    viewModelCMapFileInductionTypeInt0 = viewModelCMapFileInductionType == 0;
                    if ((dirtyFlags & 0xb083L) != 0) {
                        // Type 0 sets 0x800000 and 0x200000000, which lead to the airBoxPress
                        // reading and its limits; any other type sets 0x400000 and 0x100000000,
                        // which lead to vacBoost.
                        if (viewModelCMapFileInductionTypeInt0) {
                            dirtyFlags |= 0x800000L | 0x200000000L;
                        } else {
                            dirtyFlags |= 0x400000L | 0x100000000L;
                        }
                    }
                }
            }

            // Reads the device and re-registers slot 1; each inner block below then reads only the
            // getter whose property bit, or the whole-object bit 0x2, changed.
            if ((dirtyFlags & 0xce82L) != 0) {
                // read viewModel.connectedEcuDevice
                viewModelConnectedEcuDevice = (viewModel != null) ? viewModel.connectedEcuDevice : null;
                updateRegistration(1, viewModelConnectedEcuDevice);

                // injection feeds the third gauge; a null device leaves it 0.
                if ((dirtyFlags & 0xc082L) != 0) {

                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.injection
                        viewModelConnectedEcuDeviceInjection = viewModelConnectedEcuDevice.getInjection();
                    }
                }

                if ((dirtyFlags & 0x8882L) != 0) {

                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.lambda1
                        viewModelConnectedEcuDeviceLambda1 = viewModelConnectedEcuDevice.getLambda1();
                    }
                    // read viewModel.connectedEcuDevice.lambda1 < EdevGaugesLimit.GAUGE_AFR.getLow()
                    viewModelConnectedEcuDeviceLambda1Low = viewModelConnectedEcuDeviceLambda1 < EdevGaugesLimit.GAUGE_AFR.getLow();
                    // A reading under the AFR low limit sets 0x2000000; otherwise 0x1000000, which
                    // allows the high-limit test after this block.
                    if ((dirtyFlags & 0x8882L) != 0) {
                        if (viewModelConnectedEcuDeviceLambda1Low) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x8282L) != 0) {

                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.lambdaSetP
                        viewModelConnectedEcuDeviceLambdaSetP = viewModelConnectedEcuDevice.getLambdaSetP();
                    }
                }

                // rpm is compared with the RPM low limit here; the high-limit test runs later only
                // when 0x40000 marks it as not low.
                if ((dirtyFlags & 0x8482L) != 0) {

                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.rpm
                        viewModelConnectedEcuDeviceRpm = viewModelConnectedEcuDevice.getRpm();
                    }
                    // read viewModel.connectedEcuDevice.rpm < EdevGaugesLimit.GAUGE_RPM.getLow()
                    viewModelConnectedEcuDeviceRpmLow = viewModelConnectedEcuDeviceRpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                    if ((dirtyFlags & 0x8482L) != 0) {
                        if (viewModelConnectedEcuDeviceRpmLow) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                }
            }

            // The stepper slots are re-registered so a replaced Stepper object is observed instead
            // of the old one.
            if ((dirtyFlags & 0x8084L) != 0) {
                // read viewModel.closedLoop
                viewModelClosedLoop = (viewModel != null) ? viewModel.closedLoop : null;
                updateRegistration(2, viewModelClosedLoop);
            }
            if ((dirtyFlags & 0x8090L) != 0) {
                // read viewModel.motorConnection
                ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = (viewModel != null) ? viewModel.motorConnection : null;
                updateRegistration(4, viewModelMotorConnection);

                // Reads the current value of the field; a null field leaves the toolbar's
                // connection value null.
                if (viewModelMotorConnection != null) {
                    // read viewModel.motorConnection.get()
                    motorConnectionGet = viewModelMotorConnection.get();
                }
            }
            if ((dirtyFlags & 0x80c0L) != 0) {
                // read viewModel.selfLearn
                viewModelSelfLearn = (viewModel != null) ? viewModel.selfLearn : null;
                updateRegistration(6, viewModelSelfLearn);
            }
        }

        // The green resource is fetched only when some speed comparison set a true bit: 0x20000
        // for slspd 1, 0x20000000 for 0 or 0x8000000 for 2.
        int radioStateGreenSrc = 0;
        if ((dirtyFlags & 0x28020000L) != 0) {
            // read Utils.RadioStateEnum.GREEN.getSrc()
            radioStateGreenSrc = Utils.RadioStateEnum.GREEN.getSrc();
        }

        // The grey resource is fetched only when some comparison set a false bit: 0x10000,
        // 0x10000000 or 0x4000000.
        int radioStateGreySrc = 0;
        if ((dirtyFlags & 0x14010000L) != 0) {
            // read Utils.RadioStateEnum.GREY.getSrc()
            radioStateGreySrc = Utils.RadioStateEnum.GREY.getSrc();
        }

        // Tested only when rpm was not already below the low limit (0x40000); otherwise the low
        // result alone makes the overlay show.
        boolean viewModelConnectedEcuDeviceRpmHigh = (dirtyFlags & 0x40000L) != 0
                && viewModelConnectedEcuDeviceRpm > EdevGaugesLimit.GAUGE_RPM.getHigh();
        boolean viewModelConnectedEcuDeviceLambda1High = (dirtyFlags & 0x1000000L) != 0
                && viewModelConnectedEcuDeviceLambda1 > EdevGaugesLimit.GAUGE_AFR.getHigh();

        float viewModelConnectedEcuDeviceAirBoxPress = 0.0f;
        float viewModelConnectedEcuDeviceVacBoost = 0.0f;
        boolean viewModelConnectedEcuDeviceAirBoxPressLow = false;
        boolean viewModelConnectedEcuDeviceVacBoostLow = false;
        // Taken whenever an induction-type bit is set, even when the first device read was
        // skipped. For example, a cMapFile-only change (0x1) sets the induction bits but not the
        // 0xce82 mask, so the device must be fetched here.
        if ((dirtyFlags & 0x300c00000L) != 0) {
            // read viewModel.connectedEcuDevice
            if (viewModel != null) {
                viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
            }
            // Registering slot 1 again with the same object keeps the existing observation; with a
            // different object it moves observation to it.
            updateRegistration(1, viewModelConnectedEcuDevice);

            if ((dirtyFlags & 0x200800000L) != 0) {

                if (viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.airBoxPress
                    viewModelConnectedEcuDeviceAirBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                }
                // Limits are checked only in the naturally aspirated branch (0x200000000);
                // 0x800000 alone just reads the value.
                if ((dirtyFlags & 0x200000000L) != 0) {
                    // read viewModel.connectedEcuDevice.airBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow()
                    viewModelConnectedEcuDeviceAirBoxPressLow = viewModelConnectedEcuDeviceAirBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow();
                    if (viewModelConnectedEcuDeviceAirBoxPressLow) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100400000L) != 0) {

                if (viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.vacBoost
                    viewModelConnectedEcuDeviceVacBoost = viewModelConnectedEcuDevice.getVacBoost();
                }
                // The same pattern for vacBoost: the low test runs only in the non-zero induction
                // branch, and sets 0x200000 when below the limit or 0x100000 when not.
                if ((dirtyFlags & 0x100000000L) != 0) {
                    // read viewModel.connectedEcuDevice.vacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow()
                    viewModelConnectedEcuDeviceVacBoostLow = viewModelConnectedEcuDeviceVacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                    if (viewModelConnectedEcuDeviceVacBoostLow) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
        }

        // selected speed button is green, the others grey
        int slowBackground = 0;
        int mediumBackground = 0;
        int fastBackground = 0;
        // For slspd 2, the slow button gets green and medium and fast get grey; for slspd 0 only
        // fast is green.
        if ((dirtyFlags & 0x8181L) != 0) {
            mediumBackground = viewModelCMapFileSlspdInt1 ? radioStateGreenSrc : radioStateGreySrc;
            slowBackground = viewModelCMapFileSlspdInt2 ? radioStateGreenSrc : radioStateGreySrc;
            fastBackground = viewModelCMapFileSlspdInt0 ? radioStateGreenSrc : radioStateGreySrc;
        }

        // The RPM overlay shows when the reading is outside the gauge range, either below its low
        // limit or above its high limit.
        boolean firstGaugeOverlay = (dirtyFlags & 0x8482L) != 0
                && (viewModelConnectedEcuDeviceRpmLow || viewModelConnectedEcuDeviceRpmHigh);
        // naturally aspirated engines show the manifold pressure, others vacuum/boost
        float secondGaugeReading = (dirtyFlags & 0xb083L) != 0
                ? (viewModelCMapFileInductionTypeInt0 ? viewModelConnectedEcuDeviceAirBoxPress : viewModelConnectedEcuDeviceVacBoost)
                : 0.0f;
        // The same out-of-range rule for lambda1 against the AFR gauge limits.
        boolean fourthGaugeOverlay = (dirtyFlags & 0x8882L) != 0
                && (viewModelConnectedEcuDeviceLambda1Low || viewModelConnectedEcuDeviceLambda1High);

        // These start from the high test; the blocks below then force them true for a low reading,
        // or false when their induction branch was not taken.
        boolean viewModelConnectedEcuDeviceVacBoostOverlay = (dirtyFlags & 0x100000L) != 0
                && viewModelConnectedEcuDeviceVacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
        boolean viewModelConnectedEcuDeviceAirBoxPressOverlay = (dirtyFlags & 0x40000000L) != 0
                && viewModelConnectedEcuDeviceAirBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh();
        // Example: the non-zero induction branch with vacBoost under its low limit gives true;
        // above the low limit, the high test decides.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (viewModelConnectedEcuDeviceVacBoostLow) {
                viewModelConnectedEcuDeviceVacBoostOverlay = true;
            }
        } else {
            viewModelConnectedEcuDeviceVacBoostOverlay = false;
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (viewModelConnectedEcuDeviceAirBoxPressLow) {
                viewModelConnectedEcuDeviceAirBoxPressOverlay = true;
            }
        } else {
            viewModelConnectedEcuDeviceAirBoxPressOverlay = false;
        }
        // The second gauge takes the vacBoost overlay by default and switches to the airBoxPress
        // overlay for induction type 0; with no induction bit set, it is false.
        boolean secondGaugeOverlay = viewModelConnectedEcuDeviceVacBoostOverlay;
        if ((dirtyFlags & 0xb083L) != 0) {
            if (viewModelCMapFileInductionTypeInt0) {
                secondGaugeOverlay = viewModelConnectedEcuDeviceAirBoxPressOverlay;
            }
        } else {
            secondGaugeOverlay = false;
        }

        // Constant setup such as titles, formats and button visibility runs only on a full refresh
        // (0x8000), not on data changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.mboundView1.setIsOrange(true);
            this.mboundView2.setIsOrange(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.text_air_fuel_ratios_fragment_advance));
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setShowDocuments(false);
            this.toolbarBottom.setFifthGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setFifthGaugeTitle(getRoot().getResources().getString(R.string.afr_target));
            this.toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(R.string.rpm));
            this.toolbarBottom.setFourthGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(R.string.afr));
            // Five gauges are shown: RPM, manifold, injection, AFR and AFR target, in titles one
            // to five.
            this.toolbarBottom.setGaugeListCount(5);
            this.toolbarBottom.setRightDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_ok_ic));
            this.toolbarBottom.setSecondGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.manifold));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowGaugeList(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
            this.toolbarBottom.setThirdGaugeFormat(com.telvomex.etuner.android.utils.Utils.FloatFormat.DOUBLE);
            this.toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.injection));
        }
        // Each stepper is re-set only when its own slot or the model changed.
        if ((dirtyFlags & 0x8084L) != 0) {
            this.mboundView1.setStepper(viewModelClosedLoop);
        }
        if ((dirtyFlags & 0x80c0L) != 0) {
            this.mboundView2.setStepper(viewModelSelfLearn);
        }
        // Each pair of views shares one listener, so tapping either the button or its text toggles
        // the same speed.
        if ((dirtyFlags & 0x8080L) != 0) {
            this.mboundView3.setOnClickListener(viewModelToggleSlowAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelToggleSlowAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelToggleMediumAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelToggleMediumAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelToggleFastAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelToggleFastAndroidViewViewOnClickListener);
            // The bottom toolbar gets the model's activity; it stays null without a model.
            this.toolbarBottom.setActivity(viewModelActivity);
        }
        // Backgrounds go only on the ImageButtons; the values come from the green/grey choice
        // worked out above.
        if ((dirtyFlags & 0x8181L) != 0) {
            Bindings.setDrawableBackground(this.mboundView3, slowBackground);
            Bindings.setDrawableBackground(this.mboundView5, mediumBackground);
            Bindings.setDrawableBackground(this.mboundView7, fastBackground);
        }
        // Forwards the MotorConnection value read earlier; null when the model or field is
        // missing.
        if ((dirtyFlags & 0x8090L) != 0) {
            this.toolbar.setMotorConnection(motorConnectionGet);
        }
        // The fifth gauge shows lambdaSetP; it has no overlay.
        if ((dirtyFlags & 0x8282L) != 0) {
            this.toolbarBottom.setFifthGaugeReading(viewModelConnectedEcuDeviceLambdaSetP);
        }
        // Reading and overlay are set together so the overlay always matches the value shown.
        if ((dirtyFlags & 0x8482L) != 0) {
            this.toolbarBottom.setFirstGaugeReading(viewModelConnectedEcuDeviceRpm);
            this.toolbarBottom.setFirstGaugeOverlay(firstGaugeOverlay);
        }
        if ((dirtyFlags & 0x8882L) != 0) {
            this.toolbarBottom.setFourthGaugeReading(viewModelConnectedEcuDeviceLambda1);
            this.toolbarBottom.setFourthGaugeOverlay(fourthGaugeOverlay);
        }
        // The second gauge's reading and overlay both follow the induction type, so they refresh
        // together under one mask.
        if ((dirtyFlags & 0xb083L) != 0) {
            this.toolbarBottom.setSecondGaugeReading(secondGaugeReading);
            this.toolbarBottom.setSecondGaugeOverlay(secondGaugeOverlay);
        }
        // The third gauge shows injection with no overlay check.
        if ((dirtyFlags & 0xc082L) != 0) {
            this.toolbarBottom.setThirdGaugeReading(viewModelConnectedEcuDeviceInjection);
        }

        // The included bindings run their own pending updates after the setters above, so the
        // toolbars and steppers show this pass's values right away.
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }

    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that click events are forwarded to; it is replaced on each rebind that
         * reads listeners.
         */
        private com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel value;

        /**
         * Returns null for a null model so the view's click listener is cleared instead of holding
         * a null target.
         */
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to toggleFast on the current model.
            this.value.toggleFast(arg0);
        }
    }

    /**
     * The same pattern as OnClickListenerImpl, but forwarding to toggleSlow.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel value;

        public OnClickListenerImpl1 setValue(com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleSlow(arg0);
        }
    }

    /**
     * The same pattern again, forwarding to toggleMedium.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel value;

        public OnClickListenerImpl2 setValue(com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleMedium(arg0);
        }
    }
}
