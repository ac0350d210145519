/*
 * Keeps a progress bar in step with a view model's ObservableInt progress. Setting the view model,
 * or a notification from the registered progress observable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, re-registers on the
 * current progress observable and pushes its value to the bar. mDirtyFlags is shared by the
 * setters and the binding pass, and is only read or written inside synchronized(this).
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel;

/**
 * Binds the sw500dp loading base map layout to a LoadBaseMapViewModel: the progress bar follows
 * the view model's progress.
 */
public class FragmentLoadingBaseMapBindingSw500dpImpl extends FragmentLoadingBaseMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so both slots are bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoadingBaseMapBindingSw500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout and 1 is the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLoadingBaseMapBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only field 0, the progress observable, is
        // ever registered.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views. setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        this.setupWizardLoadingBaseMap.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first binding pass sets the bar's progress even
        // before a view model arrives. With no view model that progress is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is progress changed, 0x2 is view model replaced and 0x4 is invalidate
                // all. Assigning drops the other bits, but 0x4 alone already passes the 0x7 mask
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 172, the same id setViewModel reports, is handled. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the progress observable registered in executeBindings, and it
                // is the only local field.
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        // Only field id 0 marks the progress dirty. Returning true lets the framework request a
        // rebind, while false leaves the binding alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt ViewModelProgress = null;
        LoadBaseMapViewModel ViewModel = mViewModel;
        int ViewModelProgressValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModel != null) {
                    ViewModelProgress = ViewModel.progress;
                }
                // Moves the observer of local field 0 to the current view model's progress. With a
                // null view model this passes null, which drops the old registration so the old
                // observable no longer triggers rebinds.
                updateRegistration(0, ViewModelProgress);

                if (ViewModelProgress != null) {
                    ViewModelProgressValue = ViewModelProgress.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                    // Example: a view model whose progress holds 40 sets the bar to 40. A null
                    // view model, or a null progress, sets it to 0.
                    this.setupWizardLoadingBaseMap.setProgress(ViewModelProgressValue);
        }
    }
}
