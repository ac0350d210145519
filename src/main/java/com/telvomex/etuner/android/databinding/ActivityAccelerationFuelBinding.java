/*
 * Typed binding for the acceleration-fuel screen layout. It holds one field for each view the
 * layout gives an id to, the two included toolbar bindings, and the view model those views are
 * bound to. Callers get an instance through inflate or bind and then pass an
 * AccelerationFuelViewModel to setViewModel, which a concrete subclass implements.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.AccelerationFuelViewModel;

public abstract class ActivityAccelerationFuelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @Bindable
  protected AccelerationFuelViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved from the inflated layout. _localFieldCount is
   * the number of observable slots the subclass will register listeners on.
   */
  protected ActivityAccelerationFuelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout center, RelativeLayout left, RelativeLayout right,
      ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.left = left;
    this.right = right;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.view = view;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable AccelerationFuelViewModel viewModel);

  @Nullable
  public AccelerationFuelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_acceleration_fuel with the process-wide default binding component. With
   * attachToRoot false, root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityAccelerationFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAccelerationFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccelerationFuelBinding>inflateInternal(inflater, R.layout.activity_acceleration_fuel, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is attached to nothing.
   */
  @NonNull
  public static ActivityAccelerationFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAccelerationFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccelerationFuelBinding>inflateInternal(inflater, R.layout.activity_acceleration_fuel, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from activity_acceleration_fuel. The cast relies on
   * that layout's binding being of this type.
   */
  @NonNull
  public static ActivityAccelerationFuelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAccelerationFuelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccelerationFuelBinding)bind(component, view, R.layout.activity_acceleration_fuel);
  }
}
