/*
 * Declares the binding type for the engine displacement layout. It exposes the single view with an
 * id, holds the bindable view model, and offers static factories that either inflate the layout or
 * attach to an already inflated view. Subclasses provide setViewModel and the binding work itself.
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
import com.telvomex.etuner.android.viewmodels.EngineDisplacementViewModel;

public abstract class FragmentEngineDisplacementBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected EngineDisplacementViewModel mViewModel;

  protected FragmentEngineDisplacementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  public abstract void setViewModel(@Nullable EngineDisplacementViewModel viewModel);

  @Nullable
  public EngineDisplacementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; every inflate overload ends in inflateInternal with
   * R.layout.fragment_engine_displacement.
   */
  @NonNull
  public static FragmentEngineDisplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEngineDisplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEngineDisplacementBinding>inflateInternal(inflater, R.layout.fragment_engine_displacement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false.
   */
  @NonNull
  public static FragmentEngineDisplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEngineDisplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEngineDisplacementBinding>inflateInternal(inflater, R.layout.fragment_engine_displacement, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view comes from
   * fragment_engine_displacement.
   */
  @NonNull
  public static FragmentEngineDisplacementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEngineDisplacementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEngineDisplacementBinding)bind(component, view, R.layout.fragment_engine_displacement);
  }
}
