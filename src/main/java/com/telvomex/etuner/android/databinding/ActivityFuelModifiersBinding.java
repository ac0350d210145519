/*
 * Declares the fuel-modifiers layout's view fields, a button, three linear layouts and both
 * included toolbar bindings, plus static factories that inflate or bind
 * R.layout.activity_fuel_modifiers. The concrete subclass supplies setViewModel and the binding
 * logic. Every factory without a component argument passes the default component from
 * DataBindingUtil.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.FuelModifiersViewModel;

public abstract class ActivityFuelModifiersBinding extends ViewDataBinding {
  /**
   * The bound view model, written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable protected FuelModifiersViewModel mViewModel;

  public final Button button;

  public final LinearLayout global;

  public final LinearLayout selflearn;

  public final ViewToolbarTopBinding toolbar;

  public final ViewToolbarBottomBinding toolbarBottom;

  public final LinearLayout trims;

  /**
   * Every view reference is assigned once here and is final, so it stays fixed for the life of the
   * binding.
   */
  protected ActivityFuelModifiersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, LinearLayout global, LinearLayout selflearn,
      ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom, LinearLayout trims) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.global = global;
    this.selflearn = selflearn;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.trims = trims;
  }

  public abstract void setViewModel(@Nullable FuelModifiersViewModel viewModel);

  @Nullable
  public FuelModifiersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFuelModifiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuelModifiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated layout is
    // not added to it.
    return ViewDataBinding.<ActivityFuelModifiersBinding>inflateInternal(inflater, R.layout.activity_fuel_modifiers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFuelModifiersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuelModifiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout is returned unattached.
    return ViewDataBinding.<ActivityFuelModifiersBinding>inflateInternal(inflater, R.layout.activity_fuel_modifiers, null, false, component);
  }

  public static ActivityFuelModifiersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFuelModifiersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the view came from
    // activity_fuel_modifiers.
    return (ActivityFuelModifiersBinding)bind(component, view, R.layout.activity_fuel_modifiers);
  }
}
