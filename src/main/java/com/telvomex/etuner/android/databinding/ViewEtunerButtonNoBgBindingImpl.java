/*
 * Implements the no-background button binding with the same dirty-bit scheme as
 * ViewEtunerButtonBindingImpl. The three view-facing setters store a value, set a bit, notify
 * listeners and request a rebind, and executeBindings consumes the bits and updates only the
 * affected views. Here invalidateAll uses bit 0x10, which every mask in executeBindings contains,
 * so the constructor's call refreshes the click listener, image and text together.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewEtunerButtonNoBgBindingImpl extends ViewEtunerButtonNoBgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewEtunerButtonNoBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root LinearLayout at index 0, the ImageView at 1 and the
        // TextView at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewEtunerButtonNoBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so every view field exists before the requested rebind uses it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 rather than adding it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setImageDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (103 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (81 == variableId) {
            // The cast unboxes, so id 81 needs a non-null Boolean; a null value throws
            // NullPointerException.
            setIsColorOrange((Boolean) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding does not own that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageDrawable(@Nullable android.graphics.drawable.Drawable ImageDrawable) {
        this.mImageDrawable = ImageDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners fire only after the value and its bit are in place.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setIsColorOrange(boolean IsColorOrange) {
        this.mIsColorOrange = IsColorOrange;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setter racing this pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // imageDrawable
        android.graphics.drawable.Drawable imageDrawable = mImageDrawable;
        // onClick
        android.view.View.OnClickListener onClick = mOnClick;
        // buttonText
        java.lang.String buttonText = mButtonText;

        // Worked case: setOnClick alone leaves dirtyFlags at 0x2, so 0x12 & 0x2 is non-zero while
        // 0x11 and 0x14 give zero, and only the root's listener is replaced; 0x10 from
        // invalidateAll passes all three tests.
        if ((dirtyFlags & 0x12) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x11) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, imageDrawable);
        }
        if ((dirtyFlags & 0x14) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, buttonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageDrawable
        flag 1 (0x2L): onClick
        flag 2 (0x4L): buttonText
    flag mapping end*/
}
