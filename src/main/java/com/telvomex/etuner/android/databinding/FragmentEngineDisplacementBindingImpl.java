/*
 * Concrete binding for the engine displacement layout, which embeds a view_stepper layout with its
 * own binding. setViewModel and whole-object changes on the stepper mark dirty bits.
 * executeBindings then reads viewModel.cid, observes it, hands it to the included stepper binding
 * and runs that binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach the included binding, so the parent and the child stay in step.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEngineDisplacementBindingImpl extends FragmentEngineDisplacementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the LinearLayout that holds the include, 2 is the
        // included view_stepper binding, and 3 is the view found by R.id.view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_stepper"},
            new int[] {2},
            new int[] {com.telvomex.etuner.android.R.layout.view_stepper});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvomex.etuner.android.R.id.view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for the included stepper; this class invalidates it and runs its bindings.
     */
    @NonNull
    private final com.telvomex.etuner.android.databinding.ViewStepperBinding mboundView11;

    public FragmentEngineDisplacementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEngineDisplacementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the Stepper read from viewModel.cid.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.telvomex.etuner.android.databinding.ViewStepperBinding) bindings[2];
        // Registers the stepper binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and mask 0x7 in executeBindings includes it, so the
                // next pass re-reads cid. Invalidating the child as well makes it refresh its own
                // views.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here even when this binding's own flags are
        // zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the only accepted variable id; any other id returns false without changing
        // anything.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.EngineDisplacementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.EngineDisplacementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass reads cid from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Pass the lifecycle owner on to the included stepper binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCid((com.telvomex.etuner.android.utils.Stepper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCid(com.telvomex.etuner.android.utils.Stepper ViewModelCid, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change on the Stepper (field id 0) sets 0x1; any other property
            // id returns false and causes no rebind here.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvomex.etuner.android.utils.Stepper viewModelCid = null;
        com.telvomex.etuner.android.viewmodels.EngineDisplacementViewModel viewModel = mViewModel;

        // All three bits share this mask, so any change re-reads cid. A null view model gives a
        // null stepper, which removes the registration and is passed to the child as null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cid
                    viewModelCid = viewModel.cid;
                }
                updateRegistration(0, viewModelCid);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView11.setStepper(viewModelCid);
        }
        // Runs the child's pending bindings right after giving it the stepper, so both update in
        // the same pass; this call happens even when none of this binding's own bits were set.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
