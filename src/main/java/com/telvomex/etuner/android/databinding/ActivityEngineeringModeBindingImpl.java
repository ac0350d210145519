/*
 * Keeps the engineering-mode screen's three text views and its two included toolbars in step with
 * an EngineeringModeViewModel. Setters and change callbacks only OR bits into mDirtyFlags under
 * the object lock and then ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads just the view-model fields whose bits are set, moves listeners onto them and pushes the
 * values into the views. The included toolbar bindings are invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one, so callers only need to drive the
 * outer binding.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;

public class ActivityEngineeringModeBindingImpl extends ActivityEngineeringModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root, slots 1 to 3 are the text views, and slots 4 and
        // 5 are the toolbar layouts included under the root, matching the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {4, 5},
            new int[] {R.layout.view_toolbar_bottom, R.layout.view_toolbar_top});
        // No view is located by id, so mapBindings fills every slot from the includes table and
        // the layout's tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEngineeringModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the six-element array that the
        // private constructor unpacks; the count must equal the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEngineeringModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, one for each onFieldChange case 0 to 5
        // and each updateRegistration id.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[5]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.textviewDataChannel.setTag(null);
        this.textviewModifierStats.setTag(null);
        this.textviewPacketStats.setTag(null);
        // Linking the included toolbars to this binding lets their rebind requests be handled
        // through this one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything stale so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x80 remains, replacing the field's
                // all-ones start value. Every mask tested in executeBindings contains 0x80, so a
                // full pass re-reads every view-model field and also applies the fixed toolbar
                // settings.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so their own state is rebound in the same pass.
        toolbarBottom.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit counts as pending,
        // including 0x1 or 0x4 from toolbar changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise, pending work in either included toolbar also counts.
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored.
        boolean variableSet = true;
        // 172 is the binding id of the viewModel variable
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.EngineeringModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.EngineeringModeViewModel ViewModel) {
        // The field is written before the bit is set. Setting 0x40 makes every view-model mask
        // match, so all four observable fields and mActivity are re-read, while the toolbar setup
        // that needs 0x80 is skipped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies anything observing this binding's viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included toolbars observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each listener id used with updateRegistration back to its dirty bit; true tells the
        // base class to schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 3 :
                return onChangeViewModelModifiersText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPacketStatsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEcuDeviceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 signals that the whole observed object changed
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding Toolbarbottom, int fieldId) {
        // A change reported for one property id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in the 0xc2 mask, so this change re-reads the connection and updates
     * the top toolbar alone.
     */
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a modifiers-text change sets 0x8; of the inner masks only 0xc8 contains it, so only
     * textviewModifierStats is reset.
     */
    private boolean onChangeViewModelModifiersText(androidx.databinding.ObservableField<java.lang.String> ViewModelModifiersText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPacketStatsText(androidx.databinding.ObservableField<java.lang.String> ViewModelPacketStatsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEcuDeviceText(androidx.databinding.ObservableField<java.lang.String> ViewModelEcuDeviceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPacketStatsTextGet = null;
        BaseToolbarActivity viewModelMActivity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPacketStatsText = null;
        java.lang.String viewModelModifiersTextGet = null;
        // The view model is read once into a local, so one pass sees a single instance. If it is
        // null, every read below stays null, listeners are dropped and the text views receive
        // null.
        com.telvomex.etuner.android.viewmodels.EngineeringModeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> viewModelMotorConnection = null;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModifiersText = null;
        java.lang.String viewModelEcuDeviceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEcuDeviceText = null;

        // 0xfa joins the view-model bits with 0x80; toolbar-only changes (0x1, 0x4) skip all reads
        // and reach only the child passes at the end.
        if ((dirtyFlags & 0xfaL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                    // Moves the id-1 listener to the current observable, or removes it when that
                    // is null, so a replaced view model stops delivering changes from its old
                    // field.
                    updateRegistration(1, viewModelMotorConnection);


                    if (viewModelMotorConnection != null) {
                        // read viewModel.motorConnection.get()
                        viewModelMotorConnectionGet = viewModelMotorConnection.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modifiersText
                        viewModelModifiersText = viewModel.modifiersText;
                    }
                    updateRegistration(3, viewModelModifiersText);


                    if (viewModelModifiersText != null) {
                        // read viewModel.modifiersText.get()
                        viewModelModifiersTextGet = viewModelModifiersText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packetStatsText
                        viewModelPacketStatsText = viewModel.packetStatsText;
                    }
                    updateRegistration(4, viewModelPacketStatsText);


                    if (viewModelPacketStatsText != null) {
                        // read viewModel.packetStatsText.get()
                        viewModelPacketStatsTextGet = viewModelPacketStatsText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ecuDeviceText
                        viewModelEcuDeviceText = viewModel.ecuDeviceText;
                    }
                    updateRegistration(5, viewModelEcuDeviceText);


                    if (viewModelEcuDeviceText != null) {
                        // read viewModel.ecuDeviceText.get()
                        viewModelEcuDeviceTextGet = viewModelEcuDeviceText.get();
                    }
            }
            // mActivity has no listener; a new value reaches the bottom toolbar only when the view
            // model is set again or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mActivity
                        viewModelMActivity = viewModel.mActivity;
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only in a pass that freshly
        // read its value.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDataChannel, viewModelEcuDeviceTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewModifierStats, viewModelModifiersTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPacketStats, viewModelPacketStatsTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // The fixed top and bottom toolbar settings are applied only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.title_engineering_mode));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.toolbarBottom.setActivity(viewModelMActivity);
        }
        // The included bindings run after the setters above, so they bind the values just passed
        // in.
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBottom
        flag 1 (0x2L): viewModel.motorConnection
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.modifiersText
        flag 4 (0x10L): viewModel.packetStatsText
        flag 5 (0x20L): viewModel.ecuDeviceText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
