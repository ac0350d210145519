/*
 * Binds the EFI dashboard layout to an EFIDashboardViewModel, pushing engine RPM, rev-limit, loop
 * and connection state into the gauge, the status image and the two included toolbars. Observed
 * objects report changes through onFieldChange, which sets bits in mDirtyFlags, while setViewModel
 * and invalidateAll set their own bits and request a rebind. executeBindings then snapshots the
 * bits, recomputes only the values whose masks match and calls only the setters whose masks match.
 * Every access to mDirtyFlags is synchronized on the binding, so changes arriving from other
 * threads are not lost between the snapshot and the clear.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel;
import com.telvomex.etuner.android.views.GaugeView;
import com.telvomex.etuner.android.views.OptionalSwipeViewPager;

public class ActivityEfiDashboardBindingImpl extends ActivityEfiDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: the root at 0, the gauge at 1, the status image at 2, the two
        // included toolbars at 3 and 4, and the id-only views at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit under the root (index 0) and fill slots 3 and 4, which the constructor
        // casts to the toolbar binding types.
        sIncludes.setIncludes(0, new String[]{"view_toolbar_top", "view_toolbar_bottom"}, new int[]{3, 4}, new int[]{com.telvomex.etuner.android.R.layout.view_toolbar_top, com.telvomex.etuner.android.R.layout.view_toolbar_bottom});
        // Views that have an id but no bound expression; they fill slots 5 and 6, which become
        // rpmGroup and channelPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.rpm_group, 5);
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.channel_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnStatusClickedAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = -1L;

    /**
     * Collects the views into the seven slots first and hands that array to the private
     * constructor.
     */
    public ActivityEfiDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The 5 passed up is the number of observed local fields; it must match cases 0 to 4 in
     * onFieldChange.
     */
    private ActivityEfiDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (OptionalSwipeViewPager) bindings[6]
                , (GaugeView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[3]
                , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[4]
        );
        // Clearing the tags on the bound views removes the layout markers once the views have been
        // collected.
        this.largeGaugeView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links each included toolbar binding to this one, so their rebinds can run from
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // Marks everything dirty so the first bind sets every view, including the fixed toolbar
        // settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 appears in every mask tested in executeBindings, so it forces a full recompute
            // and the one-time toolbar configuration.
            mDirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        toolbarBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included toolbar still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 172: id of the viewModel variable
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel) variable);
        } else {
            // Any id other than 172 is rejected, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of every view-model mask, so a new view model recomputes all derived
            // values and the click listener.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed; the rebind itself
        // runs later through requestRebind.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Passes the owner to both included toolbars so their LiveData-backed bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.toolbarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateRegistration in executeBindings: 0
        // cMapFile, 1 connected ECU device, 3 motorConnection; 2 and 4 are the included toolbars.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCMapFile((com.telvomex.etuner.android.model.CMapFile) object, fieldId);
            case 1:
                return onChangeViewModelConnectedEcuDevice((ECUDevice) object, fieldId);
            case 2:
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 3:
                return onChangeViewModelMotorConnection((ObservableField<ECUManager.MotorConnection>) object, fieldId);
            case 4:
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change (field id 0) sets 0x1, field id 109 sets 0x40; both feed the rev-limit
     * and warning masks 0x461 and 0x663.
     */
    private boolean onChangeViewModelCMapFile(CMapFile ViewModelCMapFile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 109) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property of the device maps to its own bit so only the dependent views rebind: 0x80 for
     * field 23 (loop state), 0x100 for 93 (O2 state), 0x200 for 116 (RPM text and target); field
     * id 0 sets 0x2, which covers all three.
     */
    private boolean onChangeViewModelConnectedEcuDevice(ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change of the included binding is tracked; it is not part of any mask
     * below, so it only leads to executeBindingsOn.
     */
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMotorConnection(ObservableField<ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change arriving during binding sets a
     * fresh bit and schedules another pass instead of being erased.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EFIDashboardViewModel viewModel = mViewModel;
        float currRPM = 0f;
        CMapFile viewModelCMapFile = null;
        String rpmText;
        boolean rpmBelowLow;
        ECUManager.MotorConnection viewModelMotorConnectionVal;
        boolean viewModelMotorConnectionGetCONNECTED;
        BaseToolbarActivity viewModelActivity;
        Utils.RadioStateEnum setClosedLoopStateValue;
        android.view.View.OnClickListener viewModelOnStatusClickedAndroidViewViewOnClickListener;
        short viewModelCMapFileRevLk;
        Utils.RadioStateEnum setO2LeanStateValue;

        // 0x7eb covers every bit that depends on the view model; when only the toolbar bits 0x4 or
        // 0x10 are set, all values take their defaults and only the included bindings run.
        if ((dirtyFlags & 0x7ebL) != 0) {
            if ((dirtyFlags & 0x461L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cMapFile
                    viewModelCMapFile = viewModel.cMapFile;
                } else {
                    viewModelCMapFile = null;
                }
                // Slot 0 now observes the current cMapFile; passing null when there is no view
                // model drops the previous observation.
                updateRegistration(0, viewModelCMapFile);
                // read viewModel.cMapFile.revLk
                viewModelCMapFileRevLk = viewModelCMapFile != null ? viewModelCMapFile.getRevLk() : (short) 0;
            } else {
                viewModelCMapFileRevLk = 0;
                viewModelCMapFile = null;
            }
            // 0x7e3 adds 0x1 and 0x40 from cMapFile to the device bits, because a new rev limit
            // has to re-evaluate the warning, which needs the current rpm.
            if ((dirtyFlags & 0x7e3L) != 0) {
                ECUDevice viewModelConnectedEcuDevice = null;
                if (viewModel != null) {
                    // read viewModel.connectedEcuDevice
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                }
                updateRegistration(1, viewModelConnectedEcuDevice);
                // 0x522 is the mask for field id 93 of the device, plus a whole device change, a
                // new view model or a full invalidate.
                if ((dirtyFlags & 0x522L) != 0) {
                    // read viewModel.connectedEcuDevice.learnNearBreak
                    float learnNearBreak = viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getLearnNearBreak() : 0f;
                    // Exact float comparison: 1.0 gives GREEN, while 0.5 or a missing device (0)
                    // gives RED.
                    boolean isWideband = learnNearBreak == 1.0F;
                    if (isWideband) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                    setO2LeanStateValue = isWideband ? Utils.RadioStateEnum.GREEN : Utils.RadioStateEnum.RED;
                } else {
                    setO2LeanStateValue = null;
                }
                float rpm;
                // 0x663 includes 0x1 and 0x40 because the warning compares rpm with the cMapFile rev limit.
                if ((dirtyFlags & 0x663L) != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.rpm
                        rpm = viewModelConnectedEcuDevice.getRpm();
                    } else {
                        rpm = 0f;
                    }
                    // Text is rebuilt only when rpm itself may have changed (0x622), not when just
                    // the rev limit changed.
                    if ((dirtyFlags & 0x622L) != 0) {
                        // Math.round turns a float such as 3499.6 into 3500, shown as "3500".
                        rpmText = String.valueOf(Math.round(rpm));
                    } else {
                        rpmText = null;
                    }
                    // The result picks one branch bit: 0x4000 when below the gauge low limit,
                    // otherwise 0x2000, which later enables the rev-limit comparison.
                    rpmBelowLow = rpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                    if (rpmBelowLow) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                } else {
                    rpm = 0f;
                    rpmText = null;
                    rpmBelowLow = false;
                }
                if ((dirtyFlags & 0x4a2L) != 0) {
                    float clc1Flag = 0f;
                    if (viewModelConnectedEcuDevice != null) {
                        // read viewModel.connectedEcuDevice.clc1Flag
                        clc1Flag = viewModelConnectedEcuDevice.getClc1Flag();
                    }
                    // clc1Flag below 2 means RED; for example 1.0, or 0 with no device, gives RED,
                    // and 2.0 or more gives GREEN.
                    boolean openLoop = clc1Flag < 2.0F;
                    if (openLoop) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                    setClosedLoopStateValue = openLoop ? Utils.RadioStateEnum.RED : Utils.RadioStateEnum.GREEN;
                } else {
                    setClosedLoopStateValue = null;
                }
                // Carried out of the block for the gauge target and the rev-limit comparison; it
                // stays 0 when no device bit was set.
                currRPM = rpm;
            } else {
                setClosedLoopStateValue = null;
                rpmText = null;
                setO2LeanStateValue = null;
                rpmBelowLow = false;
            }
            if ((dirtyFlags & 0x428L) != 0) {
                ObservableField<ECUManager.MotorConnection> viewModelMotorConnection = null;
                if (viewModel != null) {
                    // read viewModel.motorConnection
                    viewModelMotorConnection = viewModel.motorConnection;
                }
                // Slot 3 observes the ObservableField itself, so a set() on it arrives as field id
                // 0 and marks 0x8.
                updateRegistration(3, viewModelMotorConnection);
                if (viewModelMotorConnection != null) {
                    // read viewModel.motorConnection.get()
                    viewModelMotorConnectionVal = viewModelMotorConnection.get();
                } else {
                    viewModelMotorConnectionVal = null;
                }
                if (viewModelMotorConnectionVal != null) {
                    viewModelMotorConnectionGetCONNECTED = viewModelMotorConnectionVal.equals(ECUManager.MotorConnection.CONNECTED);
                } else {
                    viewModelMotorConnectionGetCONNECTED = false;
                }
                // Sets 0x100000 for CONNECTED, otherwise 0x80000, which later selects between the
                // CONNECTING and the not-connected image.
                if (viewModelMotorConnectionGetCONNECTED) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            } else {
                viewModelMotorConnectionVal = null;
                viewModelMotorConnectionGetCONNECTED = false;
            }
            // The listener and the activity are only produced for a non-null view model; otherwise
            // both become null and the image loses its click handler.
            if ((dirtyFlags & 0x420L) != 0 && viewModel != null) {
                // read viewModel.mActivity
                viewModelActivity = viewModel.mActivity;
                // One listener object is kept across rebinds and only its view model is swapped.
                if (mViewModelOnStatusClickedAndroidViewViewOnClickListener == null) {
                    mViewModelOnStatusClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // read viewModel::onStatusClicked
                viewModelOnStatusClickedAndroidViewViewOnClickListener = mViewModelOnStatusClickedAndroidViewViewOnClickListener.setValue(viewModel);
            } else {
                viewModelOnStatusClickedAndroidViewViewOnClickListener = null;
                viewModelActivity = null;
            }
        } else {
            // Defaults when no view-model bit is set; none of the setters guarded by these masks
            // run in that case.
            currRPM = 0f;
            viewModelOnStatusClickedAndroidViewViewOnClickListener = null;
            viewModelMotorConnectionVal = null;
            viewModelActivity = null;
            rpmText = null;
            setClosedLoopStateValue = null;
            setO2LeanStateValue = null;
            rpmBelowLow = false;
            viewModelMotorConnectionGetCONNECTED = false;
            viewModelCMapFileRevLk = 0;
        }

        boolean isWarning;
        // Runs only when rpm is not below the low limit, so the warning becomes rpm above the rev
        // limit; with revLk 6000 and rpm 6500 it is true.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read viewModel.cMapFile
                viewModelCMapFile = viewModel.cMapFile;
            }
            // Re-registers slot 0 with the same cMapFile so the observation stays in place when
            // this path reads it again.
            updateRegistration(0, viewModelCMapFile);
            // rpm above the rev limit
            isWarning = currRPM > (viewModelCMapFile != null ? viewModelCMapFile.getRevLk() : (short) 0);
        } else {
            isWarning = false;
        }
        // Each image source is resolved only if its branch bit was set, otherwise 0.
        int connectedSrc = (dirtyFlags & 0x100000L) != 0 ? Utils.RadioStateEnum.GREEN.getSrc() : 0;
        boolean viewModelMotorConnectionGetCONNECTING;
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModelMotorConnectionVal != null) {
                viewModelMotorConnectionGetCONNECTING = viewModelMotorConnectionVal.equals(ECUManager.MotorConnection.CONNECTING);
            } else {
                viewModelMotorConnectionGetCONNECTING = false;
            }
            // CONNECTING sets 0x10000 for the yellow image, anything else (including null) sets
            // 0x8000 for the red one.
            if (viewModelMotorConnectionGetCONNECTING) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        } else {
            viewModelMotorConnectionGetCONNECTING = false;
        }
        // Combined with the check above, the overlay shows when rpm is below the gauge low limit
        // or above the rev limit.
        if ((dirtyFlags & 0x663L) != 0) {
            // rpm below the gauge's low limit also shows the warning
            if (rpmBelowLow) {
                isWarning = true;
            }
        } else {
            // This value goes unused, because the overlay setter runs under the same 0x663 mask.
            isWarning = false;
        }
        int notConnectedSrc = (dirtyFlags & 0x8000L) != 0 ? Utils.RadioStateEnum.RED.getSrc() : 0;
        int connectingSrc = (dirtyFlags & 0x10000L) != 0 ? Utils.RadioStateEnum.YELLOW.getSrc() : 0;
        // For a non-connected state, CONNECTING replaces the red source with the yellow one.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModelMotorConnectionGetCONNECTING) {
                notConnectedSrc = connectingSrc;
            }
        } else {
            notConnectedSrc = 0;
        }
        // Final status image: GREEN for CONNECTED, YELLOW for CONNECTING, RED for any other value
        // or null; for example a null motorConnection sets 0x80000 and then 0x8000, giving RED.
        int statusSrc = (dirtyFlags & 0x428L) != 0 ? (viewModelMotorConnectionGetCONNECTED ? connectedSrc : notConnectedSrc) : 0;

        // Target and label move together; a change to field 23 or 93 alone does not touch the
        // gauge.
        if ((dirtyFlags & 0x622L) != 0) {
            Bindings.setTargetValue(this.largeGaugeView, currRPM);
            Bindings.setTextValue(this.largeGaugeView, rpmText);
        }
        if ((dirtyFlags & 0x663L) != 0) {
            this.largeGaugeView.setShowWarningOverlay(isWarning);
        }
        // The rev limit becomes the gauge's warning start; without a cMapFile it is 0.
        if ((dirtyFlags & 0x461L) != 0) {
            Bindings.setWarningMin(this.largeGaugeView, viewModelCMapFileRevLk);
        }
        // The same connection value feeds both the status image and the top toolbar, so they
        // always agree.
        if ((dirtyFlags & 0x428L) != 0) {
            Bindings.setDrawableBackground(this.mboundView2, statusSrc);
            this.toolbar.setMotorConnection(viewModelMotorConnectionVal);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.mboundView2.setOnClickListener(viewModelOnStatusClickedAndroidViewViewOnClickListener);
            this.toolbarBottom.setActivity(viewModelActivity);
        }
        // Fixed settings for the included toolbars are applied only on a full invalidate, not on
        // later partial rebinds.
        if ((dirtyFlags & 0x400L) != 0) {
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowHome(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.text_title_efi_dashboard));
            this.toolbarBottom.setIsTransparent(true);
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowChanelGroup(true);
            this.toolbarBottom.setShowClosedO2(true);
        }
        // Both radio states can be null when the view model or device is missing; those nulls are
        // passed on to the bottom toolbar.
        if ((dirtyFlags & 0x4a2L) != 0) {
            this.toolbarBottom.setClosedLoopState(setClosedLoopStateValue);
        }
        if ((dirtyFlags & 0x522L) != 0) {
            this.toolbarBottom.setO2LeanState(setO2LeanStateValue);
        }
        // The included bindings run after their variables were set above, so they draw the new
        // values in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBottom);
    }

    /**
     * Forwards clicks on the status image to onStatusClicked of the current view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel value;

        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the binding clear the click listener
            // instead of keeping one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue hands out this listener only after storing
            // a non-null view model.
            this.value.onStatusClicked(arg0);
        }
    }
}
