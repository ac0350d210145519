/*
 * Concrete binding for the limiters layout that keeps its views in step with a LimitersViewModel.
 * The constructor maps ten layout nodes into an array, registers the two included view_stepper
 * bindings and both toolbars as children, and marks everything dirty. setViewModel and the
 * observable-field callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later snapshots and clears those bits, re-reads just the view model members whose bits are set,
 * pushes them into the child bindings and then runs each child's own bindings. mDirtyFlags is read
 * and written inside synchronized(this) blocks, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to all four children.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public class ActivityLimitersBindingImpl extends ActivityLimitersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten node slots, 0 to 9: slot 0 is the root ConstraintLayout, 1 and 2 are the two
        // RelativeLayouts, 3 to 6 are included layouts and 7 to 9 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root node includes the bottom toolbar at slot 5 and the top toolbar at slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {5, 6},
            new int[] {com.telvomex.etuner.android.R.layout.view_toolbar_bottom,
                com.telvomex.etuner.android.R.layout.view_toolbar_top});
        // Slot 1 (revlimiter) contains a view_stepper at slot 3, and slot 2 (boostlimiter) below
        // contains one at slot 4; these become mboundView1 and mboundView2.
        sIncludes.setIncludes(1, 
            new String[] {"view_stepper"},
            new int[] {3},
            new int[] {com.telvomex.etuner.android.R.layout.view_stepper});
        sIncludes.setIncludes(2, 
            new String[] {"view_stepper"},
            new int[] {4},
            new int[] {com.telvomex.etuner.android.R.layout.view_stepper});
        // Views without binding tags are located by their R.id and placed in slots 7, 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.revlimiter_help, 7);
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.boostlimiter_help, 8);
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView1;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView2;

    public ActivityLimitersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten-slot array from the include and id tables above before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLimitersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: slot 2 is boostlimiter and slot
        // 1 is revlimiter, so each stepper ends up inside the container whose Stepper it is given
        // in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[6]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.boostlimiter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[3];
        // Registers the included stepper binding as a child of this binding; the two toolbars are
        // registered the same way below.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.revlimiter.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        // Runs after mDirtyFlags has taken its all-ones initial value and replaces it with 0x40,
        // so the first executeBindings applies the fixed toolbar setup and, through the masks that
        // contain 0x40, every view model read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 stands for values that depend on nothing; every mask in executeBindings
                // contains it, so this bit alone forces a full rebind. Children are invalidated as
                // well because they keep their own flags.
                mDirtyFlags = 0x40L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        toolbarBottom.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then each child in turn; the first one with
        // pending work ends the search with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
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
        // Any id other than 172 returns false so callers can tell the variable does not belong to
        // this layout; a value of another type under id 172 fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 172: id of the viewModel variable
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.LimitersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.LimitersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x20 is set, yet it is part of the 0x61, 0x64, 0x70 and 0x60 masks, so every
            // member read from the view model is refreshed.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged lets listeners on this binding see the new view model, and
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 boostlimiter, 2 motorConnection
        // and 4 revlimiter are registered in executeBindings, while 1 and 3 route to the toolbar
        // handlers. A true result means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoostlimiter((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 1 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 4 :
                return onChangeViewModelRevlimiter((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoostlimiter(com.telvomex.etuner.android.utils.Stepper ViewModelBoostlimiter, int fieldId) {
        // Only fieldId 0 sets flag 0x1; any other fieldId returns false and leaves the flags
        // alone. The other four handlers follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding ToolbarBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMotorConnection(androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> ViewModelMotorConnection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvomex.etuner.android.databinding.ViewToolbarTopBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRevlimiter(com.telvomex.etuner.android.utils.Stepper ViewModelRevlimiter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives while
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvomex.etuner.android.viewmodels.LimitersViewModel viewModel = mViewModel;
        com.telvomex.etuner.android.utils.Stepper viewModelBoostlimiter = null;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> viewModelMotorConnection = null;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection viewModelMotorConnectionGet = null;
        com.telvomex.etuner.android.utils.Stepper viewModelRevlimiter = null;
        com.telvomex.etuner.android.activities.BaseToolbarActivity viewModelMActivity = null;

        // 0x75 joins every flag that needs a view model read: 0x1, 0x4, 0x10, 0x20 and 0x40; the
        // toolbar-only bits 0x2 and 0x8 skip this block.
        if ((dirtyFlags & 0x75L) != 0) {


            // Example: a change to the boostlimiter Stepper sets 0x1; 0x1 & 0x61 is non-zero so it
            // is re-read here, while 0x1 & 0x64 and 0x1 & 0x70 are zero, leaving motorConnection
            // and revlimiter untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                // With no view model every member stays null, and null is what the child bindings
                // receive.
                if (viewModel != null) {
                    // read viewModel.boostlimiter
                    viewModelBoostlimiter = viewModel.boostlimiter;
                }
                // Switches local field 0 to observe the current Stepper, so its later changes
                // arrive in onFieldChange case 0.
                updateRegistration(0, viewModelBoostlimiter);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.motorConnection
                    viewModelMotorConnection = viewModel.motorConnection;
                }
                updateRegistration(2, viewModelMotorConnection);

                // get() is called only when the field exists; a null field and a field holding
                // null both give the toolbar a null MotorConnection.
                if (viewModelMotorConnection != null) {
                    // read viewModel.motorConnection.get()
                    viewModelMotorConnectionGet = viewModelMotorConnection.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.revlimiter
                    viewModelRevlimiter = viewModel.revlimiter;
                }
                updateRegistration(4, viewModelRevlimiter);
            }
            // mActivity is not observed, so it is re-read only when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mActivity
                    viewModelMActivity = viewModel.mActivity;
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView1 sits inside the revlimiter container and so gets the revlimiter Stepper;
            // mboundView2 gets boostlimiter.
            this.mboundView1.setStepper(viewModelRevlimiter);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setStepper(viewModelBoostlimiter);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // Fixed toolbar setup that depends on no view model value, applied only when 0x40 is set,
        // which invalidateAll does.
        if ((dirtyFlags & 0x40L) != 0) {

            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.limiters_title));
            this.toolbarBottom.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_ok_ic));
            this.toolbarBottom.setRightText(getRoot().getResources().getString(R.string.limiters_ok_text));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbarBottom.setActivity(viewModelMActivity);
        }
        // Children run last so they apply the values just set on them in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boostlimiter
        flag 1 (0x2L): toolbarBottom
        flag 2 (0x4L): viewModel.motorConnection
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.revlimiter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
