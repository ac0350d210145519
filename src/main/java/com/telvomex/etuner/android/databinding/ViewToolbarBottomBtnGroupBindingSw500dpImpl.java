/*
 * Keeps a bottom-toolbar button group (a LinearLayout holding an ImageButton and an
 * AutofitTextView) in step with seven bindable values, and routes button clicks to a
 * BaseToolbarActivity. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those flags under the object lock and updates
 * only the views whose bits are set. Bit 0x80 marks a full refresh and is part of every mask in
 * executeBindings, so invalidateAll, which the constructor calls last, makes the first pass apply
 * every value and attach the click listener.
 */
package com.telvomex.etuner.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvomex.etuner.android.Bindings;
import com.telvomex.etuner.android.R;

/**
 * Implements the callback Listener so that clicks wrapped by mCallback1 come back to
 * _internalCallbackOnClick on this object.
 */
public class ViewToolbarBottomBtnGroupBindingSw500dpImpl extends ViewToolbarBottomBtnGroupBinding implements com.telvomex.etuner.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no extra views looked up
        // by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewToolbarBottomBtnGroupBindingSw500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views of the layout into an array with the root at
        // index 0, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewToolbarBottomBtnGroupBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange has nothing to track,
        // then the button from index 1 and the text view from index 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags used while mapping the views are cleared now that each view is held in a field;
        // setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.toolbarBottomButton.setTag(null);
        this.toolbarBottomTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telvomex.etuner.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 on its own is enough: every block in
                // executeBindings tests it, so all views get refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was not taken. A value of the wrong type for a known id throws ClassCastException from
        // the cast.
        boolean variableSet = true;
        if (84 == variableId) {
            setIsOrangeText((Boolean) variable);
        }
        else if (82 == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (37 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (86 == variableId) {
            setIsVisible((Boolean) variable);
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

    public void setIsOrangeText(@Nullable Boolean IsOrangeText) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // listeners with its id, then schedule a rebind. Setting an equal value again still marks
        // the bit dirty.
        this.mIsOrangeText = IsOrangeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setBtnClickType(@Nullable com.telvomex.etuner.android.activities.BaseToolbarActivity.ToolbarBottomBtnType BtnClickType) {
        // The bits for btnClickType (0x20) and activity (0x40) appear in no mask in
        // executeBindings, because these two values are only read when a click arrives.
        this.mBtnClickType = BtnClickType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.telvomex.etuner.android.activities.BaseToolbarActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOrangeText = mIsOrangeText;
        java.lang.Boolean isEnabled = mIsEnabled;
        android.graphics.drawable.Drawable drawable = mDrawable;
        float toolbarBottomTextviewTextSize = 0.0f;
        java.lang.Boolean isVisible = mIsVisible;
        java.lang.String buttonText = mButtonText;
        int isOrangeTextToolbarBottomTextviewAndroidTextColor = 0;
        boolean buttonTextMButtonTextNull = false;

        if ((dirtyFlags & 0x81L) != 0) {

                // safeUnbox turns a null Boolean into false, so a null isOrangeText gives white
                // text at the small size.
                boolean safeUnboxIsOrangeText = androidx.databinding.ViewDataBinding.safeUnbox(isOrangeText);

                if((dirtyFlags & 0x81L) != 0) {
                    if(safeUnboxIsOrangeText) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read isOrangeText ? @dimen/default_large_text_size : @dimen/default_small_text_size
                toolbarBottomTextviewTextSize = safeUnboxIsOrangeText
                    ? toolbarBottomTextview.getResources().getDimension(R.dimen.default_large_text_size)
                    : toolbarBottomTextview.getResources().getDimension(R.dimen.default_small_text_size);

                // read isOrangeText ? @color/et_orange : @color/et_white
                isOrangeTextToolbarBottomTextviewAndroidTextColor = safeUnboxIsOrangeText
                    ? getColorFromResource(toolbarBottomTextview, R.color.et_orange)
                    : getColorFromResource(toolbarBottomTextview, R.color.et_white);
        }
        // buttonTextMButtonTextNull ends up true when the text is non-null. For example,
        // setButtonText(null) sets bit 0x10, this block yields false, and that false is passed to
        // Bindings.setVisibility for the text view.
        if ((dirtyFlags & 0x90L) != 0) {



                // read buttonText == null
                buttonTextMButtonTextNull = (buttonText) == (null);
                // read !(buttonText == null)
                buttonTextMButtonTextNull = !buttonTextMButtonTextNull;
        }

        if ((dirtyFlags & 0x88L) != 0) {

            // isVisible is passed on as a Boolean that may be null, without unboxing.
            Bindings.setVisibility(this.rootLayout, isVisible, null);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarBottomButton, drawable);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full refresh, since mCallback1 is final and never changes after
            // construction.
            this.toolbarBottomButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            Bindings.setImageButtonEnabled(this.toolbarBottomButton, isEnabled, true);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarBottomTextview, buttonText);
            Bindings.setVisibility(this.toolbarBottomTextview, buttonTextMButtonTextNull, null);
        }
        // Example: setIsOrangeText(true) sets 0x1, so the pass matches 0x81, resolves et_orange
        // and default_large_text_size above, and applies both here.
        if ((dirtyFlags & 0x81L) != 0) {

            this.toolbarBottomTextview.setTextColor(isOrangeTextToolbarBottomTextviewAndroidTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.toolbarBottomTextview, toolbarBottomTextviewTextSize);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityNull = false;
        // activity
        com.telvomex.etuner.android.activities.BaseToolbarActivity activity = mActivity;
        // btnClickType
        com.telvomex.etuner.android.activities.BaseToolbarActivity.ToolbarBottomBtnType btnClickType = mBtnClickType;



        // activity != null
        activityNull = (activity) != (null);
        // The fields are read into locals once, so a concurrent setter cannot change them between
        // the null check and the call. A null activity makes the click do nothing, while
        // btnClickType is passed on even when it is null.
        if (activityNull) {


            activity.onBottomToolbarClicked(btnClickType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOrangeText
        flag 1 (0x2L): isEnabled
        flag 2 (0x4L): drawable
        flag 3 (0x8L): isVisible
        flag 4 (0x10L): buttonText
        flag 5 (0x20L): btnClickType
        flag 6 (0x40L): activity
        flag 7 (0x80L): null
        flag 8 (0x100L): isOrangeText ? @color/et_orange : @color/et_white
        flag 9 (0x200L): isOrangeText ? @color/et_orange : @color/et_white
        flag 10 (0x400L): isOrangeText ? @dimen/default_large_text_size : @dimen/default_small_text_size
        flag 11 (0x800L): isOrangeText ? @dimen/default_large_text_size : @dimen/default_small_text_size
    flag mapping end*/
}
