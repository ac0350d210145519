/*
 * Shows a Bluetooth device item's name in the row's TextView. Setting the item model registers it
 * in observable slot 0, stores it and marks bit 0x1, and a fieldId 0 notification from that model
 * marks the same bit. executeBindings reads getName once and passes it to the TextView whenever
 * 0x1 or the full-refresh bit 0x2 is set.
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

import com.telvomex.etuner.android.viewmodels.BluetoothDeviceItemViewModel;

public class ItemRowDeviceBindingImpl extends ItemRowDeviceBinding  {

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
     * Bits: 0x1 means the item model was replaced or sent a fieldId 0 notification; 0x2 means
     * invalidateAll asked for a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemRowDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRowDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.itemDevice.setTag(null);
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
        // 16 is the same id this class notifies in setBluetoothDeviceItemModel; any other id is
        // rejected with false.
        if (16 == variableId) {
            setBluetoothDeviceItemModel((BluetoothDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBluetoothDeviceItemModel(@Nullable BluetoothDeviceItemViewModel BluetoothDeviceItemModel) {
        // Registering before storing the field moves the observation off the previous model, so
        // its later changes no longer rebind this row.
        updateRegistration(0, BluetoothDeviceItemModel);
        this.mBluetoothDeviceItemModel = BluetoothDeviceItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBluetoothDeviceItemModel((BluetoothDeviceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBluetoothDeviceItemModel(BluetoothDeviceItemViewModel BluetoothDeviceItemModel, int fieldId) {
        // Only fieldId 0 notifications count; a notification for any other property returns false
        // and leaves the text unchanged.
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
            // The flags are taken and cleared together under the lock, so a change made during
            // this pass triggers another pass.
            mDirtyFlags = 0;
        }
        BluetoothDeviceItemViewModel BluetoothDeviceItemModel = mBluetoothDeviceItemModel;
        String bluetoothDeviceItemModelName = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the name
        // is read even if the model never changed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (BluetoothDeviceItemModel != null) {
                    // read bluetoothDeviceItemModel.name
                    bluetoothDeviceItemModelName = BluetoothDeviceItemModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the name null, and that null is passed on to the TextView.
            TextViewBindingAdapter.setText(this.mboundView1, bluetoothDeviceItemModelName);
        }
    }
}
