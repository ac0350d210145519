/*
 * Binds an OnOffOptionsViewModel to a screen with four switch buttons, two text views and included
 * top and bottom toolbars, and the bottom toolbar shows four gauge readings. The observable
 * sources are the view model's cMapFile, connectedEcuDevice and motorConnection, plus the two
 * included bindings. Each reports changes through onFieldChange, whose helpers set bits in
 * mDirtyFlags under a lock. executeBindings then takes and clears those bits, recomputes only the
 * values whose masks match, pushes them into the views and toolbars, and runs the included
 * bindings last. invalidateAll sets bit 0x8000, which is in every source mask, so a full
 * invalidation refreshes everything, including the one-time toolbar setup.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.ImageButtonSquare;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.OnOffOptionsViewModel;

@SuppressWarnings("unchecked")
public class ActivityOnOffOptionsBindingImpl extends ActivityOnOffOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are reserved for mapBindings. Slot 0 is the root, slots 1 to 6 are the
        // tagged text views and buttons, 7 and 8 hold the included toolbars, and 9 to 11 hold the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both layouts are included directly under the root (index 0). The bottom toolbar lands in
        // slot 7 and the top one in slot 8, which matches the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {7, 8},
            new int[] {R.layout.view_toolbar_bottom,
                R.layout.view_toolbar_top});
        // These views are looked up by resource id rather than by tag, and each id maps to the
        // slot the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.right, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageButtonSquare mboundView3;
    @NonNull
    private final ImageButtonSquare mboundView4;
    @NonNull
    private final ImageButtonSquare mboundView5;
    @NonNull
    private final ImageButtonSquare mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelToggleIdleControlAndroidViewViewOnClickListener;
    /**
     * Like the field above, each listener field is created on the first bind that has a view
     * model. On later passes setValue points it at the current view model instead of a new
     * instance being allocated.
     */
    private OnClickListenerImpl1 mViewModelToggleClosedLoopAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToggleFuelPumpAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToggleSelfLearningAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root once and returns the 12-slot array that the private
     * constructor unpacks.
     */
    public ActivityOnOffOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOnOffOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of local observable slots, matching cases 0 to 4 in
        // onFieldChange. Slots 9, 11, 8, 7 and 10 fill the inherited view fields in that order.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (ViewToolbarTopBinding) bindings[8]
            , (ViewToolbarBottomBinding) bindings[7]
            , (View) bindings[10]
            );
        // setTag(null) clears the tag that mapBindings used to locate each view, so the view's tag
        // is free again after binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageButtonSquare) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageButtonSquare) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageButtonSquare) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageButtonSquare) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the included toolbars as contained in this binding, so their pending work is
        // checked and executed together with it.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // Requests the first full bind; until it runs, no view shows view model data.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8000 instead of ORing. That bit is in every mask tested in
     * executeBindings, so it alone forces each value to be recomputed and every setter to run.
     * Both included toolbars are invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        toolbarBottom.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding has dirty bits or either included toolbar has pending
     * bindings. The flags are read under the same lock the writers use.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 172 is accepted, and it is routed to setViewModel. Any other id returns
     * false and changes nothing. A non-null value of the wrong type for 172 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((OnOffOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnOffOptionsViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized. Bit 0x20 is
        // in the listener mask 0x8020 and in every cMapFile and device mask, so a new view model
        // rebuilds the listeners and re-reads all sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included toolbars, so their bindings observe with the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local slot of the changed source: 0 is cMapFile, 1 the connected ECU
     * device and 3 the motor connection (all registered through updateRegistration), while 2 and 4
     * are the bottom and top toolbars. Returning true means a bit was set and a rebind is wanted.
     * Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCMapFile((CMapFile) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedEcuDevice((ECUDevice) object, fieldId);
            case 2 :
                return onChangeToolbarBottom((ViewToolbarBottomBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMotorConnection((ObservableField<ECUManager.MotorConnection>) object, fieldId);
            case 4 :
                return onChangeToolbar((ViewToolbarTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets 0x1, which feeds every cMapFile-derived
     * mask. Each other listed id sets a single bit used by one switch button mask only: 0x40 idle,
     * 0x80 self-learning, 0x100 closed loop, 0x200 fuel pump. Other ids are ignored.
     */
    private boolean onChangeViewModelCMapFile(CMapFile ViewModelCMapFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, which every device-derived mask includes. The specific ids narrow the
     * update: 0x400 feeds rpm, 0x2000 lambda correction and 0x4000 idle output, while 0x800 and
     * 0x1000 feed only the second gauge mask 0x9823. Ids not listed return false.
     */
    private boolean onChangeViewModelConnectedEcuDevice(ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 90) {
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
        return false;
    }
    /**
     * Only a change of the whole binding (fieldId 0) sets 0x4. That bit is outside the 0xffeb
     * mask, so it recomputes nothing here and only leads to executeBindingsOn refreshing the
     * toolbar.
     */
    private boolean onChangeToolbarBottom(ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the ObservableField's value (fieldId 0) sets 0x8, and only the motor
     * connection mask 0x8028 uses that bit.
     */
    private boolean onChangeViewModelMotorConnection(ObservableField<ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the bottom toolbar, bit 0x10 is excluded from 0xffeb and only causes the included
     * binding to run.
     */
    private boolean onChangeToolbar(ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in phases. It snapshots the flags, reads and compares source values, and widens the
     * snapshot with branch bits recording which side of each comparison was taken. It then derives
     * display values from those bits and calls only the setters whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change arriving mid-bind sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnOffOptionsViewModel viewModel = mViewModel;
        ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        ECUDevice viewModelConnectedEcuDevice = null;
        OnClickListenerImpl viewModelToggleIdleControlAndroidViewViewOnClickListener;
        OnClickListenerImpl1 viewModelToggleClosedLoopAndroidViewViewOnClickListener;
        OnClickListenerImpl2 viewModelToggleFuelPumpAndroidViewViewOnClickListener;
        OnClickListenerImpl3 viewModelToggleSelfLearningAndroidViewViewOnClickListener;
        BaseToolbarActivity viewModelActivity;
        boolean idleEnabled;
        boolean inductionTypeZero;
        boolean closedLoopEnabled;
        boolean fuelPumpModeTwo;
        boolean selfLearningEnabled;
        boolean rpmBelowLow;
        float rpm;
        float lambdaCorr;
        float idleout;

        // 0xffeb covers every source bit except the toolbar-only bits 0x4 and 0x10. If only those
        // are set, all locals take their defaults in the else branch and no view model data is
        // read.
        if ((dirtyFlags & 0xffebL) != 0) {
            // Listeners are rebound only for a new view model (0x20) or a full invalidation. With
            // a null view model all four become null, so the 0x8020 block below clears the
            // buttons' click handlers and the bottom toolbar's activity.
            if ((dirtyFlags & 0x8020L) != 0 && viewModel != null) {
                if (mViewModelToggleIdleControlAndroidViewViewOnClickListener == null) {
                    mViewModelToggleIdleControlAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelToggleIdleControlAndroidViewViewOnClickListener = mViewModelToggleIdleControlAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelToggleClosedLoopAndroidViewViewOnClickListener == null) {
                    mViewModelToggleClosedLoopAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelToggleClosedLoopAndroidViewViewOnClickListener = mViewModelToggleClosedLoopAndroidViewViewOnClickListener.setValue(viewModel);
                // The activity is read straight from the view model field and goes to the bottom
                // toolbar in the same block that installs the listeners.
                viewModelActivity = viewModel.mActivity;
                if (mViewModelToggleFuelPumpAndroidViewViewOnClickListener == null) {
                    mViewModelToggleFuelPumpAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelToggleFuelPumpAndroidViewViewOnClickListener = mViewModelToggleFuelPumpAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelToggleSelfLearningAndroidViewViewOnClickListener == null) {
                    mViewModelToggleSelfLearningAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewModelToggleSelfLearningAndroidViewViewOnClickListener = mViewModelToggleSelfLearningAndroidViewViewOnClickListener.setValue(viewModel);
            }
            else {
                viewModelToggleIdleControlAndroidViewViewOnClickListener = null;
                viewModelToggleFuelPumpAndroidViewViewOnClickListener = null;
                viewModelToggleSelfLearningAndroidViewViewOnClickListener = null;
                viewModelActivity = null;
                viewModelToggleClosedLoopAndroidViewViewOnClickListener = null;
            }
            // 0x9be3 is the union of all cMapFile-derived masks. The registration below runs even
            // when the view model or cMapFile is null, so a previously observed cMapFile is
            // replaced by nothing.
            if ((dirtyFlags & 0x9be3L) != 0) {
                CMapFile viewModelCMapFile = null;
                if (viewModel != null) {
                    // read viewModel.cMapFile
                    viewModelCMapFile = viewModel.cMapFile;
                }
                updateRegistration(0, viewModelCMapFile);
                // Each switch flag follows the same pattern: a null cMapFile reads as 0 and counts
                // as off, and the result sets one of two branch bits. For example, enidle 3 gives
                // true and sets 0x20000, which later selects greenSrc; enidle 0 or a negative byte
                // sets 0x10000 and red.
                if ((dirtyFlags & 0x8061L) != 0) {
                    // read viewModel.cMapFile.getEnidle() > 0
                    idleEnabled = (viewModelCMapFile != null ? viewModelCMapFile.getEnidle() : (byte) 0) > 0;
                    if (idleEnabled) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                else {
                    idleEnabled = false;
                }
                // Type 0 sets 0x800000 and 0x80000000, so the airbox pressure is read and
                // range-checked further down. Any other type sets 0x400000 and 0x40000000 for the
                // boost reading instead. A null cMapFile reads as type 0.
                if ((dirtyFlags & 0x9823L) != 0) {
                    // read viewModel.cMapFile.getInductionType() == 0
                    inductionTypeZero = (viewModelCMapFile != null ? viewModelCMapFile.getInductionType() : (byte) 0) == 0;
                    if (inductionTypeZero) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                else {
                    inductionTypeZero = false;
                }
                // Closed loop uses branch bits 0x200000000 for on and 0x100000000 for off. Both
                // lie above bit 31, which is why the icon masks below are long literals.
                if ((dirtyFlags & 0x8121L) != 0) {
                    // read viewModel.cMapFile.getEnclc() > 0
                    closedLoopEnabled = (viewModelCMapFile != null ? viewModelCMapFile.getEnclc() : (byte) 0) > 0;
                    if (closedLoopEnabled) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                else {
                    closedLoopEnabled = false;
                }
                // Only a value of exactly 2 counts as green. Values 0, 1 or any other, and a null
                // cMapFile, set 0x10000000 and give red.
                if ((dirtyFlags & 0x8221L) != 0) {
                    // read viewModel.cMapFile.getFuelPump() == 2
                    fuelPumpModeTwo = (viewModelCMapFile != null ? viewModelCMapFile.getFuelPump() : (byte) 0) == 2;
                    if (fuelPumpModeTwo) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                else {
                    fuelPumpModeTwo = false;
                }
                // Self-learning on sets 0x2000000 and off sets 0x1000000; these feed the green and
                // red masks just as the other switches do.
                if ((dirtyFlags & 0x80a1L) != 0) {
                    // read viewModel.cMapFile.getEnlearn() > 0
                    selfLearningEnabled = (viewModelCMapFile != null ? viewModelCMapFile.getEnlearn() : (byte) 0) > 0;
                    if (selfLearningEnabled) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                else {
                    selfLearningEnabled = false;
                }
            }
            else {
                selfLearningEnabled = false;
                fuelPumpModeTwo = false;
                idleEnabled = false;
                inductionTypeZero = false;
                closedLoopEnabled = false;
            }
            // 0xe422 unites the rpm, lambda correction and idle output masks. The second gauge
            // reads the device separately in a later block.
            if ((dirtyFlags & 0xe422L) != 0) {
                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(1, viewModelConnectedEcuDevice);
                // With no device, lambda correction and idle output fall back to 0, and those
                // zeros are still pushed to the gauges.
                if ((dirtyFlags & 0xa022L) != 0 && viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.lambdaCorr
                    lambdaCorr = viewModelConnectedEcuDevice.getLambdaCorr();
                }
                else {
                    lambdaCorr = 0f;
                }
                if ((dirtyFlags & 0x8422L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.rpm
                        rpm = viewModelConnectedEcuDevice.getRpm();
                    }
                    else {
                        rpm = 0f;
                    }
                    // Rpm below the gauge's low limit sets 0x80000. Otherwise 0x40000 is set, and
                    // that is the only case in which rpmAboveHigh is evaluated. With no device,
                    // rpm is 0 and is compared against the low limit like any reading.
                    rpmBelowLow = rpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                    if (rpmBelowLow) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                else {
                    rpm = 0f;
                    rpmBelowLow = false;
                }
                if ((dirtyFlags & 0xc022L) != 0 && viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.idleout
                    idleout = viewModelConnectedEcuDevice.getIdleout();
                }
                else {
                    idleout = 0f;
                }
            }
            else {
                rpm = 0f;
                idleout = 0f;
                lambdaCorr = 0f;
                viewModelConnectedEcuDevice = null;
                rpmBelowLow = false;
            }
            // motorConnection is registered as slot 3, so set() on it marks 0x8. A null field
            // leaves the value null, and that null is passed to the toolbar.
            if ((dirtyFlags & 0x8028L) != 0) {
                ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
                if (viewModel != null) {
                    // read viewModel.motorConnection
                    viewModelMotorConnection = viewModel.motorConnection;
                }
                updateRegistration(3, viewModelMotorConnection);
                if (viewModelMotorConnection != null) {
                    // read viewModel.motorConnection.get()
                    viewModelMotorConnectionGet = viewModelMotorConnection.get();
                }
            }
        }
        else {
            rpm = 0f;
            idleout = 0f;
            lambdaCorr = 0f;
            viewModelToggleIdleControlAndroidViewViewOnClickListener = null;
            viewModelToggleSelfLearningAndroidViewViewOnClickListener = null;
            viewModelToggleFuelPumpAndroidViewViewOnClickListener = null;
            viewModelActivity = null;
            viewModelMotorConnectionGet = null;
            viewModelToggleClosedLoopAndroidViewViewOnClickListener = null;
            rpmBelowLow = false;
            selfLearningEnabled = false;
            fuelPumpModeTwo = false;
            idleEnabled = false;
            inductionTypeZero = false;
            closedLoopEnabled = false;
        }
        // The red icon is fetched only if some switch took its off branch. 0x111010000 combines
        // 0x10000 idle, 0x1000000 self-learning, 0x10000000 fuel pump and 0x100000000 closed loop.
        // Otherwise redSrc stays 0, and no switch uses it in that pass.
        int redSrc;
        if ((dirtyFlags & 0x111010000L) != 0) {
            redSrc = Utils.RadioStateEnum.RED.getSrc();
        }
        else {
            redSrc = 0;
        }
        int greenSrc;
        // Green mirrors red with the on branches 0x20000, 0x2000000, 0x20000000 and 0x200000000.
        if ((dirtyFlags & 0x222020000L) != 0) {
            greenSrc = Utils.RadioStateEnum.GREEN.getSrc();
        }
        else {
            greenSrc = 0;
        }
        // This check runs only when rpm was not below the low limit, so the low and high checks
        // never both run for one reading.
        boolean rpmAboveHigh = (dirtyFlags & 0x40000L) != 0 && rpm > EdevGaugesLimit.GAUGE_RPM.getHigh();
        boolean airBoxPressBelowLow;
        boolean vacBoostBelowLow;
        float vacBoost;
        float airBoxPress;
        // These bits are set only by the induction type branch above, so this block runs only when
        // the second gauge is recomputed. The device is read again because the earlier device
        // block may have been skipped, for example when only 0x800 or 0x1000 changed, which leaves
        // the local null.
        if ((dirtyFlags & 0xc0c00000L) != 0) {
            if (viewModel != null) {
                // read viewModel.connectedEcuDevice
                viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
            }
            updateRegistration(1, viewModelConnectedEcuDevice);
            if ((dirtyFlags & 0x80800000L) != 0) {
                if (viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.airBoxPress
                    airBoxPress = viewModelConnectedEcuDevice.getAirBoxPress();
                }
                else {
                    airBoxPress = 0f;
                }
                // Airbox pressure is checked against the vacuum gauge limits. Below low sets
                // 0x8000000; otherwise 0x4000000 lets the high check run later.
                if ((dirtyFlags & 0x80000000L) != 0) {
                    airBoxPressBelowLow = airBoxPress < EdevGaugesLimit.GAUGE_VACUUM.getLow();
                    if (airBoxPressBelowLow) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                else {
                    airBoxPressBelowLow = false;
                }
            }
            else {
                airBoxPress = 0f;
                airBoxPressBelowLow = false;
            }
            if ((dirtyFlags & 0x40400000L) != 0) {
                if (viewModelConnectedEcuDevice != null) {
                    // read viewModel.connectedEcuDevice.vacBoost
                    vacBoost = viewModelConnectedEcuDevice.getVacBoost();
                }
                else {
                    vacBoost = 0f;
                }
                // Boost is checked against GAUGE_VACBOOST. Below low sets 0x200000; otherwise
                // 0x100000 enables the high check.
                if ((dirtyFlags & 0x40000000L) != 0) {
                    vacBoostBelowLow = vacBoost < EdevGaugesLimit.GAUGE_VACBOOST.getLow();
                    if (vacBoostBelowLow) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                else {
                    vacBoostBelowLow = false;
                }
            }
            else {
                vacBoost = 0f;
                vacBoostBelowLow = false;
            }
        }
        else {
            vacBoost = 0f;
            airBoxPress = 0f;
            airBoxPressBelowLow = false;
            vacBoostBelowLow = false;
        }
        // Each switch icon is green or red according to its flag, and 0 when its mask is unset.
        // That 0 is never applied, because the matching setter below tests the same mask.
        int idleControlSrc = (dirtyFlags & 0x8061L) != 0 ? (idleEnabled ? greenSrc : redSrc) : 0;
        // Example with limits 500 and 7000: rpm 8000 is not below low, so 0x40000 is set,
        // rpmAboveHigh is true and the overlay is true. Rpm 3000 fails both checks, giving false.
        boolean firstGaugeOverlay = (dirtyFlags & 0x8422L) != 0 && (rpmBelowLow || rpmAboveHigh);
        // the second gauge shows airbox pressure for induction type 0, boost otherwise
        float secondGaugeReading = (dirtyFlags & 0x9823L) != 0 ? (inductionTypeZero ? airBoxPress : vacBoost) : 0f;
        int selfLearningSrc = (dirtyFlags & 0x80a1L) != 0 ? (selfLearningEnabled ? greenSrc : redSrc) : 0;
        int fuelPumpSrc = (dirtyFlags & 0x8221L) != 0 ? (fuelPumpModeTwo ? greenSrc : redSrc) : 0;
        int closedLoopSrc = (dirtyFlags & 0x8121L) != 0 ? (closedLoopEnabled ? greenSrc : redSrc) : 0;
        // The overlay flags are built in steps. First comes the high check, then the flag is
        // forced true if the reading was below low, and finally it is reset to false when that
        // reading was not chosen in this pass.
        boolean secondGaugeOverlay = (dirtyFlags & 0x100000L) != 0 && vacBoost > EdevGaugesLimit.GAUGE_VACBOOST.getHigh();
        boolean airBoxPressOverlay = (dirtyFlags & 0x4000000L) != 0 && airBoxPress > EdevGaugesLimit.GAUGE_VACUUM.getHigh();
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (vacBoostBelowLow) {
                secondGaugeOverlay = true;
            }
        }
        else {
            secondGaugeOverlay = false;
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (airBoxPressBelowLow) {
                airBoxPressOverlay = true;
            }
        }
        else {
            airBoxPressOverlay = false;
        }
        // For induction type 0 the second gauge overlay takes the airbox result; otherwise it
        // keeps the boost result. Example: with type 0 and airbox pressure below the vacuum low
        // limit, the boost bits are unset, so secondGaugeOverlay is false after the boost step and
        // then becomes true here.
        if ((dirtyFlags & 0x9823L) != 0) {
            if (inductionTypeZero) {
                secondGaugeOverlay = airBoxPressOverlay;
            }
        }
        else {
            secondGaugeOverlay = false;
        }
        // Fixed texts, titles, toolbar buttons and gauge setup depend on no observable source, so
        // they are applied only on a full invalidation.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.text_troubleshooting_1));
            TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.text_troubleshooting_2));
            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.text_on_off_title));
            this.toolbarBottom.setFirstGaugeTitle(getRoot().getResources().getString(R.string.rpm));
            // Four gauge titles are set here for the four readings pushed below: rpm, the second
            // gauge, lambdaCorr and idleout.
            this.toolbarBottom.setGaugeListCount(4);
            this.toolbarBottom.setRightDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.selector_btn_finish));
            this.toolbarBottom.setSecondGaugeFormat(Utils.FloatFormat.SINGLE);
            this.toolbarBottom.setSecondGaugeTitle(getRoot().getResources().getString(R.string.manifold));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowGaugeList(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
            this.toolbarBottom.setThirdGaugeTitle(getRoot().getResources().getString(R.string.afr_corr));
            this.toolbarBottom.setFourthGaugeTitle(getRoot().getResources().getString(R.string.iac));
        }
        // Buttons 3 to 6 are idle control, self-learning, closed loop and fuel pump. This order
        // matches both their icon masks and the listeners attached in the 0x8020 block.
        if ((dirtyFlags & 0x8061L) != 0) {
            Bindings.setDrawableBackground(this.mboundView3, idleControlSrc);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            this.mboundView3.setOnClickListener(viewModelToggleIdleControlAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelToggleSelfLearningAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelToggleClosedLoopAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelToggleFuelPumpAndroidViewViewOnClickListener);
            this.toolbarBottom.setActivity(viewModelActivity);
        }
        if ((dirtyFlags & 0x80a1L) != 0) {
            Bindings.setDrawableBackground(this.mboundView4, selfLearningSrc);
        }
        if ((dirtyFlags & 0x8121L) != 0) {
            Bindings.setDrawableBackground(this.mboundView5, closedLoopSrc);
        }
        if ((dirtyFlags & 0x8221L) != 0) {
            Bindings.setDrawableBackground(this.mboundView6, fuelPumpSrc);
        }
        if ((dirtyFlags & 0x8028L) != 0) {
            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // The overlay and the reading share one mask, so they are always updated together.
        if ((dirtyFlags & 0x8422L) != 0) {
            this.toolbarBottom.setFirstGaugeOverlay(firstGaugeOverlay);
            this.toolbarBottom.setFirstGaugeReading(rpm);
        }
        if ((dirtyFlags & 0x9823L) != 0) {
            this.toolbarBottom.setSecondGaugeReading(secondGaugeReading);
            this.toolbarBottom.setSecondGaugeOverlay(secondGaugeOverlay);
        }
        if ((dirtyFlags & 0xa022L) != 0) {
            this.toolbarBottom.setThirdGaugeReading(lambdaCorr);
        }
        if ((dirtyFlags & 0xc022L) != 0) {
            this.toolbarBottom.setFourthGaugeReading(idleout);
        }
        // The included bindings run last, so the setters called above reach their views in this
        // same pass. They also run when only their own bits 0x4 or 0x10 were set.
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private OnOffOptionsViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener. Otherwise the
         * same instance is reused with the new target. onClick depends on this, because it calls
         * the view model without a null check.
         */
        public OnClickListenerImpl3 setValue(OnOffOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.toggleSelfLearning(view);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private OnOffOptionsViewModel value;
        public OnClickListenerImpl2 setValue(OnOffOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.toggleFuelPump(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private OnOffOptionsViewModel value;
        public OnClickListenerImpl1 setValue(OnOffOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.toggleClosedLoop(view);
        }
    }
    /**
     * Same pattern as the other listeners: setValue retargets the reused instance, and onClick
     * forwards the clicked view to toggleIdleControl.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private OnOffOptionsViewModel value;
        public OnClickListenerImpl setValue(OnOffOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.toggleIdleControl(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
