/*
 * Implements the button group binding. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings then applies only the changed values to the root layout's
 * visibility, the button's background and enabled state, and the label's text, visibility, color
 * and size. The button's click listener is an OnClickListener object built with this binding as
 * its Listener and is attached once, on a full bind. _internalCallbackOnClick reads the current
 * activity and button type when a click arrives, so those two variables have dirty bits but no
 * view work in executeBindings.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;

public class ViewToolbarBottomBtnGroupBindingImpl extends ViewToolbarBottomBtnGroupBinding implements com.telvomex.etuner.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * A single listener, created in the constructor with this binding as its Listener and source
     * id 1. Because it is final, it only has to be attached once.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public ViewToolbarBottomBtnGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the root LinearLayout, the ImageButton and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewToolbarBottomBtnGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBottomButton.setTag(null);
        this.toolbarBottomTextview.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so that the first pass has a listener to
        // attach under bit 0x80.
        mCallback = new com.telvomex.etuner.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask in executeBindings, so setting it alone refreshes
                // all views and reattaches the listener.
                mDirtyFlags = 0x80L;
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
        if (84 == variableId) {
            setIsOrangeText((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (86 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setBtnClickType((com.telvomex.etuner.android.activities.BaseToolbarActivity.ToolbarBottomBtnType) variable);
        }
        else if (1 == variableId) {
            setActivity((com.telvomex.etuner.android.activities.BaseToolbarActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOrangeText(@Nullable Boolean IsOrangeText) {
        this.mIsOrangeText = IsOrangeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in no mask of executeBindings. The type is read only when a click arrives,
     * so the rebind this triggers changes no view.
     */
    @Override
    public void setBtnClickType(@Nullable BaseToolbarActivity.ToolbarBottomBtnType BtnClickType) {
        this.mBtnClickType = BtnClickType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x40 likewise drives no view update, because the activity is used only at click time.
     */
    @Override
    public void setActivity(@Nullable BaseToolbarActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps any setter call made during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOrangeText = mIsOrangeText;
        java.lang.Boolean isEnabled = mIsEnabled;
        android.graphics.drawable.Drawable drawable = mDrawable;
        java.lang.Boolean isVisible = mIsVisible;
        java.lang.String buttonText = mButtonText;
        com.telvomex.etuner.android.activities.BaseToolbarActivity.ToolbarBottomBtnType btnClickType = mBtnClickType;
        com.telvomex.etuner.android.activities.BaseToolbarActivity activity = mActivity;
        float textviewDimensionIsOrangeTextToolbarBottomTextviewDimenDefault_large_text_sizeToolbarBottomTextviewDimenDefault_small_text_size = 0;
        int isOrangeTextToolbarBottomTextviewAndroidColorEtOrangeToolbarBottomTextviewAndroidColorEtWhite = 0;
        boolean buttonTextNotNull = false;

        // safeUnbox turns a null isOrangeText into false. For example, TRUE gives the et_orange
        // color and the default_large_text_size dimension, while null or FALSE gives et_white and
        // default_small_text_size.
        if ((dirtyFlags & 0x81L) != 0) {
            // read isOrangeText
            boolean isOrangeText1 = ViewDataBinding.safeUnbox(isOrangeText);
            if((dirtyFlags & 0x81L) != 0) {
                if(isOrangeText1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(isOrangeText1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read isOrangeText ? @dimen/default_large_text_size : @dimen/default_small_text_size
            textviewDimensionIsOrangeTextToolbarBottomTextviewDimenDefault_large_text_sizeToolbarBottomTextviewDimenDefault_small_text_size = ((isOrangeText1) ? (toolbarBottomTextview.getResources().getDimension(R.dimen.default_large_text_size)) : (toolbarBottomTextview.getResources().getDimension(R.dimen.default_small_text_size)));
            // read isOrangeText ? @color/et_orange : @color/et_white
            isOrangeTextToolbarBottomTextviewAndroidColorEtOrangeToolbarBottomTextviewAndroidColorEtWhite = ((isOrangeText1) ? (getColorFromResource(toolbarBottomTextview, R.color.et_orange)) : (getColorFromResource(toolbarBottomTextview, R.color.et_white)));
        }
        // Only nullness matters here, so an empty string still counts as present text.
        if ((dirtyFlags & 0x90L) != 0) {
            // read buttonText != null
            buttonTextNotNull = (buttonText) != (null);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Root visibility follows isVisible, which may be null. It is passed as given to the
            // Bindings helper, with null as the third argument.
            com.telvomex.etuner.android.Bindings.setVisibility(this.rootLayout, isVisible, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarBottomButton, drawable);
        }
        // Runs only on a full rebind. The listener object never changes, so attaching it once
        // after construction or invalidateAll is enough.
        if ((dirtyFlags & 0x80L) != 0) {

            this.toolbarBottomButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // isEnabled may be null here. It is passed to Bindings.setImageButtonEnabled with true
            // as the third argument.
            com.telvomex.etuner.android.Bindings.setImageButtonEnabled(this.toolbarBottomButton, isEnabled, (java.lang.Boolean) true);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Text and label visibility share mask 0x90 because the visibility is derived from the
            // same buttonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarBottomTextview, buttonText);
            com.telvomex.etuner.android.Bindings.setVisibility(this.toolbarBottomTextview, buttonTextNotNull, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.toolbarBottomTextview.setTextColor(isOrangeTextToolbarBottomTextviewAndroidColorEtOrangeToolbarBottomTextviewAndroidColorEtWhite);
            // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies the size
            // in pixels, so no unit conversion is needed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.toolbarBottomTextview, textviewDimensionIsOrangeTextToolbarBottomTextviewDimenDefault_large_text_sizeToolbarBottomTextviewDimenDefault_small_text_size);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time without the lock, so the most recently set activity and
        // type are used even if no rebind has run. A null activity makes the click do nothing,
        // while a null type is passed on unchanged.
        com.telvomex.etuner.android.activities.BaseToolbarActivity activity = mActivity;
        com.telvomex.etuner.android.activities.BaseToolbarActivity.ToolbarBottomBtnType btnClickType = mBtnClickType;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onBottomToolbarClicked(btnClickType);
        }
    }
    // bits 0-6 mark changed variables, bit 7 a full rebind; higher bits record branches taken in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
