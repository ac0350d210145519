/*
 * Gives typed access to the button layout view_etuner_button. Three bindable values (a click
 * listener, a label and an image) live in protected fields that the concrete subclass's setters
 * fill and its binding pass reads. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ViewEtunerButtonBinding extends ViewDataBinding {
  /**
   * Read back by getOnClick and set as the click listener of the layout's root LinearLayout on the
   * next binding pass; null is allowed.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected Drawable mImageDrawable;

  /**
   * The local field count is forwarded unchanged; ViewEtunerButtonBindingImpl passes 0, as none of
   * its values are observable objects to watch.
   */
  protected ViewEtunerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  public abstract void setImageDrawable(@Nullable Drawable imageDrawable);

  @Nullable
  public Drawable getImageDrawable() {
    return mImageDrawable;
  }

  @NonNull
  public static ViewEtunerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEtunerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The new view is added to root only when attachToRoot is true, but root still supplies the
    // layout parameters for the inflated view.
    return (ViewEtunerButtonBinding)ViewDataBinding.<ViewEtunerButtonBinding>inflateInternal(inflater, R.layout.view_etuner_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewEtunerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEtunerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewEtunerButtonBinding)ViewDataBinding.<ViewEtunerButtonBinding>inflateInternal(inflater, R.layout.view_etuner_button, null, false, bindingComponent);
  }

  public static ViewEtunerButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEtunerButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated instead of creating a new one, keyed by this layout's
    // id.
    return (ViewEtunerButtonBinding)bind(bindingComponent, view, R.layout.view_etuner_button);
  }
}
