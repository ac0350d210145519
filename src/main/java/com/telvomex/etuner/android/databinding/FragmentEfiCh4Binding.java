/*
 * Declares the binding type for the fragment_efi_ch4 layout, holding five gauge views and an
 * EFIChViewModel. Its static inflate and bind methods pass that layout id to the data binding
 * library, which returns a concrete subclass that implements setViewModel.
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
import com.telvomex.etuner.android.viewmodels.EFIChViewModel;
import com.telvomex.etuner.android.views.GaugeView;

public abstract class FragmentEfiCh4Binding extends ViewDataBinding {
  @NonNull
  public final GaugeView airGauge;

  @NonNull
  public final GaugeView batteryGauge;

  @NonNull
  public final GaugeView coolantGauge;

  @NonNull
  public final GaugeView fuelGauge;

  @NonNull
  public final GaugeView injectionGauge;

  @Bindable
  protected EFIChViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the gauges arrive already
   * found in the inflated layout.
   */
  protected FragmentEfiCh4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GaugeView airGauge, GaugeView batteryGauge, GaugeView coolantGauge, GaugeView fuelGauge,
      GaugeView injectionGauge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airGauge = airGauge;
    this.batteryGauge = batteryGauge;
    this.coolantGauge = coolantGauge;
    this.fuelGauge = fuelGauge;
    this.injectionGauge = injectionGauge;
  }

  public abstract void setViewModel(@Nullable EFIChViewModel viewModel);

  @Nullable
  public EFIChViewModel getViewModel() {
    // Null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static FragmentEfiCh4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_efi_ch4,
  *   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEfiCh4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEfiCh4Binding>inflateInternal(inflater, R.layout.fragment_efi_ch4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEfiCh4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_efi_ch4, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEfiCh4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentEfiCh4Binding>inflateInternal(inflater, R.layout.fragment_efi_ch4, null, false, component);
  }

  public static FragmentEfiCh4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEfiCh4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_efi_ch4 layout, since the binding is built for
    // that layout id.
    return (FragmentEfiCh4Binding)bind(component, view, R.layout.fragment_efi_ch4);
  }
}
