/*
 * Declares the binding for the fragment_firing_order layout, which exposes a single view with the
 * id view and keeps the current FiringOrderViewModel in a bindable field. Callers obtain an
 * instance through the static inflate methods, which inflate the layout by its resource id, or
 * through bind for a view that is already inflated. A concrete subclass supplies setViewModel and
 * the binding logic, and the base getViewModel only reports whatever that subclass stored.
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
import com.telvomex.etuner.android.viewmodels.FiringOrderViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentFiringOrderBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  /**
   * Protected so the subclass can store the model it is given; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected FiringOrderViewModel mViewModel;

  /**
   * The subclass finds view in the inflated hierarchy and hands it in here, so the final field is
   * set exactly once.
   */
  protected FragmentFiringOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  public abstract void setViewModel(@Nullable FiringOrderViewModel viewModel);

  @Nullable
  public FiringOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFiringOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFiringOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFiringOrderBinding>inflateInternal(inflater, R.layout.fragment_firing_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiringOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFiringOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root receives no layout params from a container, and attachToRoot false
    // leaves the caller to insert it.
    return ViewDataBinding.<FragmentFiringOrderBinding>inflateInternal(inflater, R.layout.fragment_firing_order, null, false, component);
  }

  public static FragmentFiringOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an untyped Object.
   */
  @Deprecated
  public static FragmentFiringOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of fragment_firing_order, so the library returns
    // a binding of this type.
    return (FragmentFiringOrderBinding)bind(component, view, R.layout.fragment_firing_order);
  }
}
