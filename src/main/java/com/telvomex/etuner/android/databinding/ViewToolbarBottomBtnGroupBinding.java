/*
 * Declares the view references and bindable state for a bottom-toolbar button group layout. The
 * views are an image button and an auto-fitting text view, and seven bindable values cover the
 * click target, visibility, drawable, label text and label styling. The setters are abstract, for
 * the implementing class, while the getters return the stored fields directly. The static inflate
 * and bind methods create a binding for R.layout.view_toolbar_bottom_btn_group or attach one to an
 * existing view.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;

import me.grantland.widget.AutofitTextView;

public abstract class ViewToolbarBottomBtnGroupBinding extends ViewDataBinding {
  /**
   * The constructor sets these view references once, and they are never reassigned.
   */
  @NonNull
  public final ImageButton toolbarBottomButton;

  @NonNull
  public final AutofitTextView toolbarBottomTextview;

  @Bindable
  protected BaseToolbarActivity.ToolbarBottomBtnType mBtnClickType;

  @Bindable
  protected BaseToolbarActivity mActivity;

  /**
   * Boxed Booleans allow null; the implementation unboxes a null isOrangeText as false.
   */
  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected Drawable mDrawable;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected Boolean mIsOrangeText;

  @Bindable
  protected Boolean mIsEnabled;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the implementation
   * passes 0.
   */
  protected ViewToolbarBottomBtnGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton toolbarBottomButton, AutofitTextView toolbarBottomTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBottomButton = toolbarBottomButton;
    this.toolbarBottomTextview = toolbarBottomTextview;
  }

  public abstract void setBtnClickType(@Nullable BaseToolbarActivity.ToolbarBottomBtnType btnClickType);

  @Nullable
  public BaseToolbarActivity.ToolbarBottomBtnType getBtnClickType() {
    return mBtnClickType;
  }

  public abstract void setActivity(@Nullable BaseToolbarActivity activity);

  @Nullable
  public BaseToolbarActivity getActivity() {
    return mActivity;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setDrawable(@Nullable Drawable mDrawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setButtonText(@Nullable String mButtonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setIsOrangeText(@Nullable Boolean mIsOrangeText);

  @Nullable
  public Boolean getIsOrangeText() {
    return mIsOrangeText;
  }

  public abstract void setIsEnabled(@Nullable Boolean mIsEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  /**
   * Uses the default binding component. attachToParent has its LayoutInflater meaning: when true,
   * the inflated root is added to parent.
   */
  @NonNull
  public static ViewToolbarBottomBtnGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBottomBtnGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the button group layout and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ViewToolbarBottomBtnGroupBinding>inflateInternal(inflater, R.layout.view_toolbar_bottom_btn_group, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ViewToolbarBottomBtnGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBottomBtnGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarBottomBtnGroupBinding>inflateInternal(inflater, R.layout.view_toolbar_bottom_btn_group, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static ViewToolbarBottomBtnGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBottomBtnGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from view_toolbar_bottom_btn_group.
    return (ViewToolbarBottomBtnGroupBinding)bind(component, view, R.layout.view_toolbar_bottom_btn_group);
  }
}
