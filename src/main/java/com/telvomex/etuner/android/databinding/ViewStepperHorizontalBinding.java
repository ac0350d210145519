/*
 * Declares the binding for the view_stepper_horizontal layout. It exposes textView2 and holds a
 * Stepper and a Stepper.RadioState, which a subclass binds through its abstract setters. It also
 * provides static inflate and bind factories. The factories without a component argument fill in
 * DataBindingUtil's default component and delegate to their deprecated overloads, which pass
 * R.layout.view_stepper_horizontal to ViewDataBinding.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.utils.Stepper;

public abstract class ViewStepperHorizontalBinding extends ViewDataBinding {

  @Bindable
  protected Stepper mStepper;

  /**
   * getRadioState returns whatever value was last stored here, or null until a value is stored.
   */
  @Bindable
  protected Stepper.RadioState mRadioState;

  @NonNull
  public final TextView textView2;

  protected ViewStepperHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2) {
    // The subclass supplies the local field count, which sizes the table of observed fields that
    // updateRegistration uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
  }

  public abstract void setStepper(@Nullable Stepper stepper);

  @Nullable
  public Stepper getStepper() {
    return mStepper;
  }

  public abstract void setRadioState(@Nullable Stepper.RadioState radioState);

  @Nullable
  public Stepper.RadioState getRadioState() {
    return mRadioState;
  }

  @NonNull
  public static ViewStepperHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStepperHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding
        .<ViewStepperHorizontalBinding>inflateInternal(inflater, R.layout.view_stepper_horizontal, root,
            attachToRoot, component);
  }

  @NonNull
  public static ViewStepperHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStepperHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and gets no parent layout parameters.
    return ViewDataBinding
        .<ViewStepperHorizontalBinding>inflateInternal(inflater, R.layout.view_stepper_horizontal, null,
            false, component);
  }

  @NonNull
  public static ViewStepperHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStepperHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from R.layout.view_stepper_horizontal and casts the result
    // to this type.
    return (ViewStepperHorizontalBinding) bind(component, view, R.layout.view_stepper_horizontal);
  }
}
