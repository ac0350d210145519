/*
 * Declares the binding type for the diagnostic screen, holding the layout's views that have ids,
 * the two included toolbars and a bindable DiagnosticViewModel. Setting the model is left to a
 * subclass. The static inflate methods inflate R.layout.activity_diagnostic, and the bind methods
 * attach to a view that is already inflated. The forms without a component pass the default
 * component from DataBindingUtil.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.DiagnosticViewModel;

public abstract class ActivityDiagnosticBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout MAPO2;

  @NonNull
  public final LinearLayout airTps;

  @NonNull
  public final LinearLayout injector12;

  @NonNull
  public final LinearLayout injector34;

  @NonNull
  public final LinearLayout injector56;

  @NonNull
  public final LinearLayout injector78;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout pfuelVbatt;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final LinearLayout waterVIgnsw;

  /**
   * getViewModel returns this field as it is, so it is null before any model has been set; this
   * class only reads it, since setViewModel is abstract.
   */
  @Bindable
  protected DiagnosticViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; every view
   * argument is stored unchanged.
   */
  protected ActivityDiagnosticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout MAPO2, LinearLayout airTps, LinearLayout injector12, LinearLayout injector34,
      LinearLayout injector56, LinearLayout injector78, LinearLayout left, LinearLayout pfuelVbatt,
      LinearLayout right, ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom,
      LinearLayout waterVIgnsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MAPO2 = MAPO2;
    this.airTps = airTps;
    this.injector12 = injector12;
    this.injector34 = injector34;
    this.injector56 = injector56;
    this.injector78 = injector78;
    this.left = left;
    this.pfuelVbatt = pfuelVbatt;
    this.right = right;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.waterVIgnsw = waterVIgnsw;
  }

  public abstract void setViewModel(@Nullable DiagnosticViewModel viewModel);

  @Nullable
  public DiagnosticViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnosticBinding>inflateInternal(inflater, R.layout.activity_diagnostic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityDiagnosticBinding>inflateInternal(inflater, R.layout.activity_diagnostic, null, false, component);
  }

  public static ActivityDiagnosticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosticBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the bind go through the binding for activity_diagnostic, and the
    // result is cast to this type.
    return (ActivityDiagnosticBinding)bind(component, view, R.layout.activity_diagnostic);
  }
}
