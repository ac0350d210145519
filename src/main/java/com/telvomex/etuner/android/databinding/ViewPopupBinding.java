/*
 * Declares the popup layout's binding contract: three view references fixed at construction and
 * four bindable values (dialog, button group, body text and title) whose setters a subclass
 * implements. The getters return whatever the setters last stored in the protected fields. The
 * static inflate and bind overloads all target R.layout.view_popup. The overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * Object-typed overloads, which call the ViewDataBinding helpers.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.fragments.PopupWindowFragment;

public abstract class ViewPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final TextView textViewBody;

  /**
   * Set only through the subclass's setters. The getters below just return these fields.
   */
  @Bindable
  protected PopupWindowFragment mDialog;

  @Bindable
  protected PopupWindowFragment.ButtonGroup mButtonGroup;

  @Bindable
  protected CharSequence mTextBody;

  @Bindable
  protected String mTitle;

  /**
   * The three views are stored once here and never reassigned. _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected ViewPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton, ImageButton imageButton2, TextView textViewBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.textViewBody = textViewBody;
  }

  public abstract void setDialog(@Nullable PopupWindowFragment dialog);

  @Nullable
  public PopupWindowFragment getDialog() {
    return mDialog;
  }

  public abstract void setButtonGroup(@Nullable PopupWindowFragment.ButtonGroup buttonGroup);

  @Nullable
  public PopupWindowFragment.ButtonGroup getButtonGroup() {
    return mButtonGroup;
  }

  public abstract void setTextBody(@Nullable CharSequence textBody);

  @Nullable
  public CharSequence getTextBody() {
    return mTextBody;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated popup is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPopupBinding>inflateInternal(inflater, R.layout.view_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the popup is inflated detached.
    return ViewDataBinding.<ViewPopupBinding>inflateInternal(inflater, R.layout.view_popup, null, false, component);
  }

  public static ViewPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating one, and casts the result to this
    // type.
    return (ViewPopupBinding)bind(component, view, R.layout.view_popup);
  }
}
