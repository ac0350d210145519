/*
 * Declares the binding for the fragment_etuner_display layout: it keeps final references to the
 * gauge, progress bar and overlay views that a subclass constructor passes in, plus the current
 * EtunerDisplayViewModel in a bindable field. The static inflate methods inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already
 * inflated. The overloads that take no component fill in DataBindingUtil's default component and
 * then delegate to the deprecated overload that takes one.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.EtunerDisplayViewModel;
import com.telvomex.etuner.android.views.GaugeView;

@SuppressWarnings("unchecked")
public abstract class FragmentEtunerDisplayBinding extends ViewDataBinding {
  @NonNull
  public final GaugeView largeGaugeView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout transparentOverlay;

  /**
   * Only the subclass's setViewModel writes this, since that method is abstract here; getViewModel
   * just returns it, so it is null until a model has been set.
   */
  @Bindable
  protected EtunerDisplayViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the slots for the observable
   * fields the subclass will register.
   */
  protected FragmentEtunerDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GaugeView largeGaugeView, ProgressBar progressBar2, RelativeLayout transparentOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.largeGaugeView = largeGaugeView;
    this.progressBar2 = progressBar2;
    this.transparentOverlay = transparentOverlay;
  }

  public abstract void setViewModel(@Nullable EtunerDisplayViewModel viewModel);

  @Nullable
  public EtunerDisplayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEtunerDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only used as the parent for layout params and, if attachToRoot is true, as the view
    // the inflated layout is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEtunerDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEtunerDisplayBinding>inflateInternal(inflater, R.layout.fragment_etuner_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEtunerDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEtunerDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view has no parent and is not attached; the
    // caller has to add it to a container.
    return ViewDataBinding.<FragmentEtunerDisplayBinding>inflateInternal(inflater, R.layout.fragment_etuner_display, null, false, component);
  }

  public static FragmentEtunerDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an untyped Object.
   */
  @Deprecated
  public static FragmentEtunerDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for fragment_etuner_display; the cast
    // assumes the view really is that layout's root.
    return (FragmentEtunerDisplayBinding)bind(component, view, R.layout.fragment_etuner_display);
  }
}
