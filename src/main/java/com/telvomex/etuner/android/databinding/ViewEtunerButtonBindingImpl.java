/*
 * Implements the button binding with dirty bits: each setter stores its value, sets one bit in
 * mDirtyFlags, notifies property listeners and requests a rebind. executeBindings then takes the
 * bits and writes only the changed values into the root LinearLayout, the ImageView and the text
 * view. invalidateAll sets bit 0x8, which every mask includes, so the constructor's call makes the
 * first pass write all three.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewEtunerButtonBindingImpl extends ViewEtunerButtonBinding {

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
    private final me.grantland.widget.AutofitTextView mboundView2;

    public ViewEtunerButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array by index; with no included
        // layouts and no separately identified views, both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewEtunerButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (me.grantland.widget.AutofitTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs only after all three view fields are assigned, because the rebind it requests
        // touches each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // all-values bit.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false, telling the caller this binding has no such variable; a value
        // of the wrong type throws ClassCastException.
        if (75 == variableId) {
            setImageDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (103 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageDrawable(@Nullable android.graphics.drawable.Drawable ImageDrawable) {
        this.mImageDrawable = ImageDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told after the field and its bit are set, so a callback reading
        // getImageDrawable sees the new value.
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
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a setter that runs during this
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // imageDrawable
        android.graphics.drawable.Drawable imageDrawable = mImageDrawable;
        // onClick
        android.view.View.OnClickListener onClick = mOnClick;
        // buttonText
        java.lang.String buttonText = mButtonText;

        // Each mask pairs one value's bit with 0x8: after only setButtonText, dirtyFlags is 0x4,
        // so 0xa and 0x9 give zero and just the text is set; after invalidateAll it is 0x8 and all
        // three tests pass.
        if ((dirtyFlags & 0xa) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, imageDrawable);
        }
        if ((dirtyFlags & 0xc) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, buttonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageDrawable
        flag 1 (0x2L): onClick
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): null
    flag mapping end*/
}
