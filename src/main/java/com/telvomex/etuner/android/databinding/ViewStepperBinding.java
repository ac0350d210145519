/*
 * Declares the binding for the view_stepper layout. It exposes the minus ImageButton and holds the
 * Stepper and isOrange variables, which a subclass binds through its setters. It also offers
 * static inflate and bind factories. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated overload, which hands
 * R.layout.view_stepper to ViewDataBinding.
 */
package com.telvomex.etuner.android.databinding;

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
import com.telvomex.etuner.android.utils.Stepper;

public abstract class ViewStepperBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton buttonMinus;
  @Bindable
  protected Stepper mStepper;

  @Bindable
  protected boolean mIsOrange;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ViewStepperBindingImpl passes 3.
   */
  protected ViewStepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonMinus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMinus = buttonMinus;
  }

  /**
   * In ViewStepperBindingImpl this setter also registers the stepper for change events and
   * requests a rebind.
   */
  public abstract void setStepper(@Nullable Stepper stepper);

  @Nullable
  public Stepper getStepper() {
    return mStepper;
  }

  public abstract void setIsOrange(boolean isOrange);

  public boolean getIsOrange() {
    return mIsOrange;
  }

  @NonNull
  public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding
        .<ViewStepperBinding>inflateInternal(inflater, R.layout.view_stepper, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is created detached and gets no parent layout parameters.
    return ViewDataBinding
        .<ViewStepperBinding>inflateInternal(inflater, R.layout.view_stepper, null, false, component);
  }

  @NonNull
  public static ViewStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStepperBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from R.layout.view_stepper and casts the result to this type.
    return (ViewStepperBinding) bind(component, view, R.layout.view_stepper);
  }
}
