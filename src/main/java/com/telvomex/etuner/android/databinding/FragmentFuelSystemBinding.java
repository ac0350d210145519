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
import com.telvomex.etuner.android.viewmodels.FuelSystemViewModel;

/**
 * Base binding for fragment_fuel_system. Subclasses supply setViewModel and the logic that pushes
 * viewModel values into the views.
 */
public abstract class FragmentFuelSystemBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it unchanged, so callers
   * must handle null.
   */
  @Bindable
  protected FuelSystemViewModel mViewModel;

  protected FragmentFuelSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  /**
   * Implementations are expected to store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FuelSystemViewModel viewModel);

  @Nullable
  public FuelSystemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout into {@code container} using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param container The parent that the binding layout may be attached to
   * @param attachToRoot Whether the inflated layout is attached to {@code container}
   *
   * @return The FragmentFuelSystemBinding for the inflated layout.
   */
  @NonNull
  public static FragmentFuelSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentFuelSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fuel_system, container, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   *
   * @return The FragmentFuelSystemBinding for the inflated layout.
   */
  @NonNull
  public static FragmentFuelSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentFuelSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentFuelSystemBinding>inflateInternal(inflater, R.layout.fragment_fuel_system, null, false, component);
  }

  @Deprecated
  public static FragmentFuelSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_fuel_system layout.
    return (FragmentFuelSystemBinding)bind(component, view, R.layout.fragment_fuel_system);
  }
  /**
   * Binds the specified {@code view} using the default binding component.
   *
   * @param view The root view of the fragment_fuel_system layout
   *
   * @return The FragmentFuelSystemBinding bound to the specified {@code view}.
   */
  @NonNull
  public static FragmentFuelSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
