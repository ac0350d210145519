/*
 * Gives typed access to the four mode panels and the two toolbar bindings of the air-fuel-ratio
 * screen, and holds its view model. Callers either build the view tree with an inflate overload or
 * wrap an existing tree with a bind overload. Overloads without a component fetch
 * DataBindingUtil's default one and delegate to the Object-typed versions. The view model is
 * stored through the subclass's setViewModel and read back through getViewModel.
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
import com.telvomex.etuner.android.viewmodels.AirFuelRatiosViewModel;

public abstract class ActivityAirFuelRatiosBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout acceleration;

  @NonNull
  public final RelativeLayout boost;

  @NonNull
  public final RelativeLayout cruise;

  @NonNull
  public final RelativeLayout idle;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @Bindable
  protected AirFuelRatiosViewModel mViewModel;

  /**
   * The fields are final, so the view references are fixed at construction and stay the same for
   * the life of this binding.
   */
  protected ActivityAirFuelRatiosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout acceleration, RelativeLayout boost,
      RelativeLayout cruise, RelativeLayout idle, ViewToolbarTopBinding toolbar,
      ViewToolbarBottomBinding toolbarBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceleration = acceleration;
    this.boost = boost;
    this.cruise = cruise;
    this.idle = idle;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
  }

  public abstract void setViewModel(@Nullable AirFuelRatiosViewModel viewModel);

  @Nullable
  public AirFuelRatiosViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is true, the inflated layout is added to root. If it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityAirFuelRatiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAirFuelRatiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirFuelRatiosBinding>inflateInternal(inflater, R.layout.activity_air_fuel_ratios, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirFuelRatiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAirFuelRatiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityAirFuelRatiosBinding>inflateInternal(inflater, R.layout.activity_air_fuel_ratios, null, false, component);
  }

  @NonNull
  public static ActivityAirFuelRatiosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAirFuelRatiosBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this view from the layout id, then narrows it to this type. The view
    // must come from this layout.
    return (ActivityAirFuelRatiosBinding)bind(component, view, R.layout.activity_air_fuel_ratios);
  }
}
