/*
 * Declares the binding for the fragment_efi_ch3 layout, exposing five GaugeView fields and an
 * EFIChViewModel slot that concrete subclasses fill through setViewModel. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_efi_ch3.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentEfiCh3Binding extends ViewDataBinding {
  @NonNull
  public final GaugeView afrCorrGauge;

  @NonNull
  public final GaugeView afrGauge;

  @NonNull
  public final GaugeView afrIdlGauge;

  @NonNull
  public final GaugeView coolantGauge;

  @NonNull
  public final GaugeView throttleGauge;

  @Bindable
  protected EFIChViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the concrete binding registers.
   */
  protected FragmentEfiCh3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GaugeView afrCorrGauge, GaugeView afrGauge, GaugeView afrIdlGauge, GaugeView coolantGauge,
      GaugeView throttleGauge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afrCorrGauge = afrCorrGauge;
    this.afrGauge = afrGauge;
    this.afrIdlGauge = afrIdlGauge;
    this.coolantGauge = coolantGauge;
    this.throttleGauge = throttleGauge;
  }

  public abstract void setViewModel(@Nullable EFIChViewModel viewModel);

  @Nullable
  public EFIChViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static FragmentEfiCh3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEfiCh3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEfiCh3Binding>inflateInternal(inflater, R.layout.fragment_efi_ch3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the view.
   */
  @NonNull
  public static FragmentEfiCh3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEfiCh3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEfiCh3Binding>inflateInternal(inflater, R.layout.fragment_efi_ch3, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_efi_ch3 layout. The cast assumes the library
   * returns this binding type for that layout.
   */
  @NonNull
  public static FragmentEfiCh3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEfiCh3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEfiCh3Binding)bind(component, view, R.layout.fragment_efi_ch3);
  }
}
