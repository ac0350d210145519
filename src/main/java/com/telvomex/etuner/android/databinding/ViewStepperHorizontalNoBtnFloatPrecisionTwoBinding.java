/*
 * Declares the row binding for the view_stepper_horizontal_no_btn_float_precision_two layout,
 * holding its value TextView and the current Stepper. The static inflate and bind methods build a
 * binding for that layout and cast it to this type, while subclasses supply setStepper.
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

import com.telvomex.etuner.android.utils.Stepper;

public abstract class ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView2;
  @Bindable
  protected Stepper mStepper;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
  }

  public abstract void setStepper(@Nullable Stepper stepper);

  @Nullable
  public Stepper getStepper() {
    return mStepper;
  }

  /**
   * Passes the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot keep
    // their LayoutInflater meaning.
    return ((ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding)inflateInternal(inflater, com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn_float_precision_two, root, attachToRoot, component));
  }

  @NonNull
  public static ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached for the caller to add.
    return ((ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding)inflateInternal(inflater, com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn_float_precision_two, null, false, component));
  }

  @NonNull
  public static ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return ((ViewStepperHorizontalNoBtnFloatPrecisionTwoBinding)bind(component, view, com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn_float_precision_two));
  }
}
