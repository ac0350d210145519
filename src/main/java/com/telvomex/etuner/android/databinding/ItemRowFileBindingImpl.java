/*
 * Shows a file item's name in the row's TextView. setFileItemModel registers the model in
 * observable slot 0, stores it and sets bit 0x1; a fieldId 0 notification from that model sets the
 * same bit. executeBindings reads getName and passes it to the TextView when 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvomex.etuner.android.viewmodels.FileItemViewModel;

public class ItemRowFileBindingImpl extends ItemRowFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;

    /**
     * Bits: 0x1 means the model was replaced or sent a fieldId 0 notification; 0x2 means
     * invalidateAll asked for a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemRowFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRowFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.itemFile.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 53 is the same id this class notifies in setFileItemModel; any other id returns false.
        if (53 == variableId) {
            setFileItemModel((FileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileItemModel(@Nullable FileItemViewModel FileItemModel) {
        // Registering first moves the observation off the previous model, so its later changes no
        // longer rebind this row.
        updateRegistration(0, FileItemModel);
        this.mFileItemModel = FileItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFileItemModel((FileItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileItemModel(FileItemViewModel FileItemModel, int fieldId) {
        // Only fieldId 0 counts; notifications for other properties return false and leave the
        // text as it is.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so a change made during this
            // pass schedules another pass.
            mDirtyFlags = 0;
        }
        String fileItemModelName = null;
        FileItemViewModel fileItemModel = mFileItemModel;

        // Example: a fieldId 0 notification sets 0x1, and 0x1 & 0x3 is non-zero, so the name is
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fileItemModel != null) {
                    // read fileItemModel.name
                    fileItemModelName = fileItemModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the name stays null, and that null is passed on to the TextView.
            TextViewBindingAdapter.setText(this.mboundView1, fileItemModelName);
        }
    }
}
