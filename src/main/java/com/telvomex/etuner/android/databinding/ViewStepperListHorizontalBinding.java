package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;

import java.util.List;

/**
 * Base for the view_stepper_list_horizontal layout. Its one bindable input is a list of steppers.
 */
public abstract class ViewStepperListHorizontalBinding extends ViewDataBinding {
  @Bindable
  protected List mStepperList;

  protected ViewStepperListHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewStepperListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates the views included in the layout with the given parent for the definition files. */
  @Deprecated
  @NonNull
  public static ViewStepperListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewStepperListHorizontalBinding>inflateInternal(inflater, R.layout.view_stepper_list_horizontal, parent, attachToParent, component);
  }

  @NonNull
  public static ViewStepperListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStepperListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ViewStepperListHorizontalBinding>inflateInternal(inflater, R.layout.view_stepper_list_horizontal, null, false, component);
  }

  @NonNull
  public static ViewStepperListHorizontalBinding bind(@NonNull View view) {
    // Throws IllegalArgumentException if the view was not inflated from
    // view_stepper_list_horizontal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind to the given layout view.
   * @param view View which should match the layout
   * @param component The Data Binding Component associated with this binding.
   * @return an instance of the generated binding
   * @throws IllegalArgumentException if view is invalid for the layout.
   */
  @Deprecated
  public static ViewStepperListHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewStepperListHorizontalBinding)bind(component, view, R.layout.view_stepper_list_horizontal);
  }

  /**
   * Setting the list schedules a rebind of the rows it feeds.
   */
  public abstract void setStepperList(@Nullable List value);
  @Nullable
  public List getStepperList() { return mStepperList;}
}
