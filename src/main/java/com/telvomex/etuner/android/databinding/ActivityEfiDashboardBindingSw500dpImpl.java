/*
 * Binds the EFI dashboard layout to an EFIDashboardViewModel: the large gauge shows engine RPM, a
 * rev-limit marker and a warning overlay, an image view shows the motor connection status and
 * forwards clicks to the view model, and two included toolbar bindings receive the connection,
 * activity, closed-loop and O2 states. Observed objects report changes through onFieldChange,
 * which sets bits in mDirtyFlags. executeBindings takes and clears those bits, recomputes only the
 * values whose masks meet them, and writes the results to the views before running the included
 * bindings.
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
import com.telvomex.etuner.android.model.EdevGaugesLimit;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel;

public class ActivityEfiDashboardBindingSw500dpImpl extends ActivityEfiDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped: slot 0 is the root, 1 the gauge, 2 the status image, 3 and 4 the
        // included toolbar layouts, and 5 and 6 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_top", "view_toolbar_bottom"},
            new int[] {3, 4},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_top,
                com.telvomex.etuner.android.R.layout.view_toolbar_bottom});
        // These two views are reached only by id and get no values from this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.rpm_group, 5);
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.channel_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Status icon whose background and click listener are set in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnStatusClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityEfiDashboardBindingSw500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-entry array indexed by the slots set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEfiDashboardBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observed fields, ids 0 to 4, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.telvomex.etuner.android.views.OptionalSwipeViewPager) bindings[6]
            , (com.telvomex.etuner.android.views.GaugeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[3]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[4]
            );
        // Clears the layout tag that was used to locate this view.
        this.largeGaugeView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the includes as children of this binding, so they take part in this binding's
        // rebinds.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // Starting fully dirty makes the first pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask tested in executeBindings, so this forces a full
                // recompute, including the fixed toolbar setup that only this bit triggers.
                mDirtyFlags = 0x400L;
        }
        // Each included binding keeps its own dirty flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        toolbarBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because executeBindings runs them as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the generated id of the viewModel variable; any other id is refused and false is
        // returned.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask that reads the view model, so a new view model refreshes
            // everything except the fixed toolbar setup.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the includes observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 3 match the updateRegistration calls in executeBindings; 2 and 4 are the
        // toolbars. A true result reports that a dirty bit was set.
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
        }
        return false;
    }
    private boolean onChangeViewModelCMapFile(com.telvomex.etuner.android.model.CMapFile ViewModelCMapFile, int fieldId) {
        // Field 0 means the whole object changed. Field 109 raises only 0x40, which appears in the
        // rev-limit mask 0x461 and the rpm and overlay mask 0x663.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectedEcuDevice(com.telvomex.etuner.android.model.ECUDevice ViewModelConnectedEcuDevice, int fieldId) {
        // Each device property gets its own bit. 23 maps to 0x80 (closed-loop mask 0x4a2), 93 to
        // 0x100 (O2 lean mask 0x522), and 116 to 0x200 (rpm mask 0x663).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        // Only a change of the whole value, field 0, is tracked; it sets 0x8, which is in the
        // connection mask 0x428.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            // Toolbar bits 0x10 here and 0x4 above are in none of the masks, so they start a pass
            // but change none of this binding's own values.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EFIDashboardViewModel viewModel = mViewModel;
        float viewModelConnectedEcuDeviceRpm = 0f;
        CMapFile viewModelCMapFile = null;
        String rpmText;
        boolean rpmBelowLow;
        ECUManager.MotorConnection viewModelMotorConnectionGetValue;
        boolean isConnected;
        BaseToolbarActivity viewModelActivity;
        Utils.RadioStateEnum closedLoopState;
        OnClickListenerImpl onStatusClickedListener;
        short revLk;
        Utils.RadioStateEnum o2LeanState;

        // 0x7eb covers every input bit except the toolbar bits 0x4 and 0x10. When none of them is
        // set, all values keep their defaults and only the includes run.
        if ((dirtyFlags & 0x7ebL) != 0) {
            if ((dirtyFlags & 0x461L) != 0) {
                if (viewModel != null) {
                    viewModelCMapFile = viewModel.cMapFile;
                } else {
                    viewModelCMapFile = null;
                }
                // Moves observation to the current map file, so a file that was replaced in the
                // view model stops reporting to slot 0.
                updateRegistration(0, viewModelCMapFile);
                // With no map file the limit is 0.
                revLk = viewModelCMapFile != null ? viewModelCMapFile.getRevLk() : (short) 0;
            } else {
                revLk = 0;
                viewModelCMapFile = null;
            }
            if ((dirtyFlags & 0x7e3L) != 0) {
                ECUDevice viewModelConnectedEcuDevice;
                if (viewModel != null) {
                    viewModelConnectedEcuDevice = viewModel.connectedEcuDevice;
                } else {
                    viewModelConnectedEcuDevice = null;
                }
                updateRegistration(1, viewModelConnectedEcuDevice);
                long o2LeanDirty = dirtyFlags & 0x522L;
                if (o2LeanDirty != 0) {
                    // A device reading of exactly 1 gives GREEN; anything else, such as 0.5, or a
                    // missing device (read as 0), gives RED.
                    boolean learnNearBreakActive = (viewModelConnectedEcuDevice != null ? viewModelConnectedEcuDevice.getLearnNearBreak() : 0f) == 1f;
                    if (o2LeanDirty != 0) {
                        dirtyFlags |= learnNearBreakActive ? 0x1000L : 0x800L;
                    }
                    o2LeanState = learnNearBreakActive ? Utils.RadioStateEnum.GREEN : Utils.RadioStateEnum.RED;
                } else {
                    o2LeanState = null;
                }
                long rpmDirty = dirtyFlags & 0x663L;
                float rpm;
                if (rpmDirty != 0) {
                    if (viewModelConnectedEcuDevice != null) {
                        rpm = viewModelConnectedEcuDevice.getRpm();
                    } else {
                        rpm = 0f;
                    }
                    if ((dirtyFlags & 0x622L) != 0) {
                        // Rounded before display, for example 2499.6 becomes "2500".
                        rpmText = String.valueOf(Math.round(rpm));
                    } else {
                        rpmText = null;
                    }
                    // The chosen bit, 0x4000 below the limit or 0x2000 otherwise, decides below
                    // whether the rev-limit comparison runs.
                    rpmBelowLow = rpm < EdevGaugesLimit.GAUGE_RPM.getLow();
                    if (rpmDirty != 0) {
                        if (rpmBelowLow) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                } else {
                    rpm = 0f;
                    rpmText = null;
                    rpmBelowLow = false;
                }
                long closedLoopDirty = dirtyFlags & 0x4a2L;
                if (closedLoopDirty != 0) {
                    float clc1Flag = 0f;
                    if (viewModelConnectedEcuDevice != null) {
                        clc1Flag = viewModelConnectedEcuDevice.getClc1Flag();
                    }
                    // For example a flag of 1.0 gives RED and 2.0 gives GREEN; a missing device
                    // reads as 0 and so gives RED.
                    boolean clc1FlagBelow2 = clc1Flag < 2f;
                    if (closedLoopDirty != 0) {
                        dirtyFlags |= clc1FlagBelow2 ? 0x40000L : 0x20000L;
                    }
                    if (clc1FlagBelow2) {
                        closedLoopState = Utils.RadioStateEnum.RED;
                    } else {
                        closedLoopState = Utils.RadioStateEnum.GREEN;
                    }
                } else {
                    closedLoopState = null;
                }
                // Carried out of this block for the gauge; it stays 0 when no rpm input changed.
                viewModelConnectedEcuDeviceRpm = rpm;
            } else {
                closedLoopState = null;
                rpmText = null;
                o2LeanState = null;
                rpmBelowLow = false;
            }
            long motorConnectionDirty = dirtyFlags & 0x428L;
            if (motorConnectionDirty != 0) {
                ObservableField<ECUManager.MotorConnection> viewModelMotorConnection;
                if (viewModel != null) {
                    viewModelMotorConnection = viewModel.motorConnection;
                } else {
                    viewModelMotorConnection = null;
                }
                updateRegistration(3, viewModelMotorConnection);
                if (viewModelMotorConnection != null) {
                    viewModelMotorConnectionGetValue = viewModelMotorConnection.get();
                } else {
                    viewModelMotorConnectionGetValue = null;
                }
                if (viewModelMotorConnectionGetValue != null) {
                    // CONNECTED sets 0x100000; any other value, or null, sets 0x80000, which is
                    // then tested for CONNECTING.
                    isConnected = viewModelMotorConnectionGetValue.equals(ECUManager.MotorConnection.CONNECTED);
                } else {
                    isConnected = false;
                }
                if (motorConnectionDirty != 0) {
                    if (isConnected) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                viewModelMotorConnectionGetValue = null;
                isConnected = false;
            }
            // The listener object is reused across passes; with a null view model both the
            // listener and the activity stay null.
            if ((dirtyFlags & 0x420L) != 0 && viewModel != null) {
                viewModelActivity = viewModel.mActivity;
                if (mViewModelOnStatusClickedAndroidViewViewOnClickListener == null) {
                    mViewModelOnStatusClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                onStatusClickedListener = mViewModelOnStatusClickedAndroidViewViewOnClickListener.setValue(viewModel);
            } else {
                onStatusClickedListener = null;
                viewModelActivity = null;
            }
        } else {
            viewModelConnectedEcuDeviceRpm = 0f;
            onStatusClickedListener = null;
            viewModelMotorConnectionGetValue = null;
            viewModelActivity = null;
            rpmText = null;
            closedLoopState = null;
            o2LeanState = null;
            rpmBelowLow = false;
            isConnected = false;
            revLk = 0;
        }

        boolean showWarningOverlay;
        // The map file is loaded again because the first block skips it when only device bits,
        // such as 0x200, changed. With a rev limit of 7000, an rpm of 7200 gives true and 6000
        // gives false.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelCMapFile = viewModel.cMapFile;
            }
            updateRegistration(0, viewModelCMapFile);
            showWarningOverlay = viewModelConnectedEcuDeviceRpm > (viewModelCMapFile != null ? viewModelCMapFile.getRevLk() : (short) 0);
        } else {
            showWarningOverlay = false;
        }
        // The icon resolves to GREEN for CONNECTED, YELLOW for CONNECTING, and RED for any other
        // value or null.
        int connectedSrc = (dirtyFlags & 0x100000L) != 0 ? Utils.RadioStateEnum.GREEN.getSrc() : 0;
        long notConnectedDirty = dirtyFlags & 0x80000L;
        boolean isConnecting;
        if (notConnectedDirty != 0) {
            if (viewModelMotorConnectionGetValue != null) {
                isConnecting = viewModelMotorConnectionGetValue.equals(ECUManager.MotorConnection.CONNECTING);
            } else {
                isConnecting = false;
            }
            if (notConnectedDirty != 0) {
                if (isConnecting) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            isConnecting = false;
        }
        // When no rpm input changed, the overlay value is discarded and the gauge overlay is left
        // untouched.
        long warningDirty = dirtyFlags & 0x663L;
        // below the low gauge limit the warning is shown regardless of the rev limit
        if (warningDirty != 0) {
            if (rpmBelowLow) {
                showWarningOverlay = true;
            }
        } else {
            showWarningOverlay = false;
        }
        int disconnectedSrc = (dirtyFlags & 0x8000L) != 0 ? Utils.RadioStateEnum.RED.getSrc() : 0;
        int connectingSrc = (dirtyFlags & 0x10000L) != 0 ? Utils.RadioStateEnum.YELLOW.getSrc() : 0;
        if ((dirtyFlags & 0x80000L) != 0) {
            if (isConnecting) {
                disconnectedSrc = connectingSrc;
            }
        } else {
            disconnectedSrc = 0;
        }
        long motorConnectionDirty = dirtyFlags & 0x428L;
        // Picks between the connected source and the yellow or red source chosen above; it stays 0
        // when the connection inputs are clean.
        int statusSrc = motorConnectionDirty != 0 ? (isConnected ? connectedSrc : disconnectedSrc) : 0;

        if ((dirtyFlags & 0x622L) != 0) {
            // The gauge gets the numeric rpm as its target and the rounded text as its label.
            Bindings.setTargetValue(this.largeGaugeView, viewModelConnectedEcuDeviceRpm);
            Bindings.setTextValue(this.largeGaugeView, rpmText);
        }
        if (warningDirty != 0) {
            this.largeGaugeView.setShowWarningOverlay(showWarningOverlay);
        }
        if ((dirtyFlags & 0x461L) != 0) {
            // The rev limit from the map file, 0 when there is none, is handed to the gauge as its
            // warning minimum.
            Bindings.setWarningMin(this.largeGaugeView, revLk);
        }
        if (motorConnectionDirty != 0) {
            Bindings.setDrawableBackground(this.mboundView2, statusSrc);
            // The top toolbar gets the raw connection state rather than the resolved icon.
            this.toolbar.setMotorConnection(viewModelMotorConnectionGetValue);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.mboundView2.setOnClickListener(onStatusClickedListener);
            this.toolbarBottom.setActivity(viewModelActivity);
        }
        // Fixed toolbar configuration, applied only on a full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowHome(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.text_title_efi_dashboard));
            this.toolbarBottom.setIsTransparent(true);
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowChanelGroup(true);
            this.toolbarBottom.setShowClosedO2(true);
        }
        if ((dirtyFlags & 0x4a2L) != 0) {
            this.toolbarBottom.setClosedLoopState(closedLoopState);
        }
        if ((dirtyFlags & 0x522L) != 0) {
            this.toolbarBottom.setO2LeanState(o2LeanState);
        }
        // The includes run last so they bind the values set on them above.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBottom);
    }

    /**
     * Holds the view model between passes so one listener instance can be reused.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel value;
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller clear the view's listener
            // instead of installing this one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onStatusClicked.
            this.value.onStatusClicked(arg0); 
        }
    }
}
