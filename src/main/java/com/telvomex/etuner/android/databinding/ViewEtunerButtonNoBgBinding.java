/*
 * Gives typed access to view_etuner_button_no_bg, holding the same three values as
 * ViewEtunerButtonBinding plus a boolean isColorOrange. Setters are abstract and supplied by
 * ViewEtunerButtonNoBgBindingImpl. Getters read the protected fields, and the static factories
 * inflate or bind this layout through ViewDataBinding, defaulting the component from
 * DataBindingUtil.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

public abstract class ViewEtunerButtonNoBgBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected boolean mIsColorOrange;

  @Bindable
  protected Drawable mImageDrawable;

  protected ViewEtunerButtonNoBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setIsColorOrange(boolean isColorOrange);

  public boolean getIsColorOrange() {
    return mIsColorOrange;
  }

  public abstract void setImageDrawable(@Nullable Drawable imageDrawable);

  @Nullable
  public Drawable getImageDrawable() {
    return mImageDrawable;
  }

  @NonNull
  public static ViewEtunerButtonNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEtunerButtonNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root supplying layout parameters, and adds the view to root only when
    // attachToRoot is true.
    return (ViewEtunerButtonNoBgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_etuner_button_no_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEtunerButtonNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEtunerButtonNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout attributes from the XML are not applied against a
    // container, and the view comes back detached.
    return (ViewEtunerButtonNoBgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_etuner_button_no_bg, null, false, component);
  }

  public static ViewEtunerButtonNoBgBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEtunerButtonNoBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEtunerButtonNoBgBinding)bind(component, view, R.layout.view_etuner_button_no_bg);
  }
}
