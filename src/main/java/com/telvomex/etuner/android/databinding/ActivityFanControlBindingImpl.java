/*
 * Drives the fan-control screen from a FanControlViewModel. Its fan1 and fan2 steppers go to the
 * two included stepper layouts, and its motor connection and activity go to the included toolbars.
 * setViewModel and the change callbacks set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings clears the bits, re-reads only the matching view-model fields, moves
 * listeners onto them and passes the values on, then runs all four included bindings, which are
 * also invalidated, checked for pending work and given the lifecycle owner along with this
 * binding.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;

public class ActivityFanControlBindingImpl extends ActivityFanControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 and 2 are the left and right containers, 3 and 6 are the
        // stepper layouts included in them, 4 and 5 are the toolbars included in the root, and 7
        // is a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_bottom", "view_toolbar_top"},
            new int[] {4, 5},
            new int[] {R.layout.view_toolbar_bottom, R.layout.view_toolbar_top});
        sIncludes.setIncludes(1, 
            new String[] {"view_stepper"},
            new int[] {3},
            new int[] {R.layout.view_stepper});
        sIncludes.setIncludes(2, 
            new String[] {"view_stepper"},
            new int[] {6},
            new int[] {R.layout.view_stepper});
        sViewsWithIds = new SparseIntArray();
        // view2 is located by its id and stored in slot 7.
        sViewsWithIds.put(R.id.view2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView1;
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView2;

    public ActivityFanControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFanControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields, matching onFieldChange cases 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) bindings[5]
            , (com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.left.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The stepper bindings stay private here; they are reached only through setStepper in
        // executeBindings.
        this.mboundView1 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.right.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 remains, and every mask tested below contains it, so a full pass
                // re-reads fan1, fan2, motorConnection and mActivity and applies the fixed toolbar
                // setup.
                mDirtyFlags = 0x40L;
        }
        // All four included bindings are invalidated so they rebind in the same pass.
        mboundView1.invalidateAll();
        toolbarBottom.invalidateAll();
        toolbar.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the four children also counts.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (toolbarBottom.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding untouched and report false.
        boolean variableSet = true;
        // 172 is the binding id of the viewModel variable
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.FanControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.FanControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask, so all fields are re-read, but the 0x40 toolbar
            // setup is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to each child so they observe with the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        toolbarBottom.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 3 and 4 are the Stepper objects themselves, not observable fields inside them.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBottom((com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMotorConnection((androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.telvomex.etuner.android.databinding.ViewToolbarTopBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFan2((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
            case 4 :
                return onChangeViewModelFan1((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    // fieldId 0 signals that the whole observed object changed
    private boolean onChangeToolbarBottom(com.telvomex.etuner.android.databinding.ViewToolbarBottomBinding Toolbarbottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeViewModelFan2(com.telvomex.etuner.android.utils.Stepper ViewModelFan2, int fieldId) {
        // Only a whole-object notification from the Stepper sets its bit; a notification for a
        // single property id returns false here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFan1(com.telvomex.etuner.android.utils.Stepper ViewModelFan1, int fieldId) {
        // Example: fan1 notifies with fieldId 0 and sets 0x10. The 0x7a mask lets the reads run,
        // and of the inner masks only 0x70 contains 0x10, so fan1 is re-read and handed to the
        // left stepper while fan2 and the toolbars are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed together under the lock, so bits set during this pass cause
        // a later pass rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the view model. When it is null, every field stays null, listeners are
        // removed, and the steppers and toolbars receive null.
        com.telvomex.etuner.android.viewmodels.FanControlViewModel viewModel = mViewModel;
        com.telvomex.etuner.android.utils.Stepper viewModelFan1 = null;
        com.telvomex.etuner.android.utils.Stepper viewModelFan2 = null;
        androidx.databinding.ObservableField<com.telvomex.etuner.android.managers.ECUManager.MotorConnection> viewModelMotorConnection = null;
        BaseToolbarActivity viewModelMActivity = null;
        com.telvomex.etuner.android.managers.ECUManager.MotorConnection viewModelMotorConnectionGet = null;

        // 0x7a joins the view-model bits with 0x40; changes only inside the toolbars (0x1, 0x4)
        // skip every read.
        if ((dirtyFlags & 0x7aL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorConnection
                        viewModelMotorConnection = viewModel.motorConnection;
                    }
                    updateRegistration(1, viewModelMotorConnection);


                    if (viewModelMotorConnection != null) {
                        // read viewModel.motorConnection.get()
                        viewModelMotorConnectionGet = viewModelMotorConnection.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fan2
                        viewModelFan2 = viewModel.fan2;
                    }
                    // Registering under id 3 moves the listener off any previous stepper, so a
                    // swapped view model no longer reports changes to its old fan.
                    updateRegistration(3, viewModelFan2);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fan1
                        viewModelFan1 = viewModel.fan1;
                    }
                    updateRegistration(4, viewModelFan1);
            }
            // mActivity has no listener; the toolbar sees a new value only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mActivity
                        viewModelMActivity = viewModel.mActivity;
                    }
            }
        }
        // Each write reuses its read mask, so a stepper is set only in a pass that re-read it;
        // fan1 goes to the stepper in slot 3 inside the left container.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setStepper(viewModelFan1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setStepper(viewModelFan2);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.toolbar.setMotorConnection(viewModelMotorConnectionGet);
        }
        // The fixed settings, including the finish drawable resolved from the root's context, are
        // applied only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.toolbar.setShowDocuments(false);
            this.toolbar.setShowExit(false);
            this.toolbar.setShowHelp(true);
            this.toolbar.setShowInfo(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.fan_control_title));
            this.toolbarBottom.setRightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_finish));
            this.toolbarBottom.setShowBackBtn(true);
            this.toolbarBottom.setShowHomeBtn(true);
            this.toolbarBottom.setShowRightBtn(true);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbarBottom.setActivity(viewModelMActivity);
        }
        // The children run last, so they bind the steppers and toolbar values set above.
        executeBindingsOn(mboundView1);
        executeBindingsOn(toolbarBottom);
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBottom
        flag 1 (0x2L): viewModel.motorConnection
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.fan2
        flag 4 (0x10L): viewModel.fan1
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
