/*
 * Declares the binding for the fragment_fuel_injectors layout, which exposes one view with the id
 * view and keeps the current FuelInjectorsViewModel in a bindable field. The static inflate
 * methods create the layout from its resource id through ViewDataBinding.inflateInternal, and bind
 * attaches to an existing root view. Variants without a component supply DataBindingUtil's default
 * component before delegating. A concrete subclass must implement setViewModel, and getViewModel
 * returns whatever that implementation stored.
 */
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
import com.telvomex.etuner.android.viewmodels.FuelInjectorsViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentFuelInjectorsBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel exposes it unchanged.
   */
  @Bindable
  protected FuelInjectorsViewModel mViewModel;

  /**
   * The subclass locates view in the inflated tree and passes it here, fixing the final reference
   * once.
   */
  protected FragmentFuelInjectorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  public abstract void setViewModel(@Nullable FuelInjectorsViewModel viewModel);

  @Nullable
  public FuelInjectorsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFuelInjectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFuelInjectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFuelInjectorsBinding>inflateInternal(inflater, R.layout.fragment_fuel_injectors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFuelInjectorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFuelInjectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add it to a container itself.
    return ViewDataBinding.<FragmentFuelInjectorsBinding>inflateInternal(inflater, R.layout.fragment_fuel_injectors, null, false, component);
  }

  public static FragmentFuelInjectorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an untyped Object.
   */
  @Deprecated
  public static FragmentFuelInjectorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding class, and the cast depends on the view being
    // fragment_fuel_injectors' root.
    return (FragmentFuelInjectorsBinding)bind(component, view, R.layout.fragment_fuel_injectors);
  }
}
