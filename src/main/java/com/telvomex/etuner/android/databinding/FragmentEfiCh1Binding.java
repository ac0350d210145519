/*
 * Binds the fragment_efi_ch1 layout to an EFIChViewModel. It exposes two GaugeView fields, three
 * ProgressBars and three LinearLayouts as public final fields that the constructor sets once.
 * Every inflate and bind overload resolves the same layout id, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). setViewModel is left to a subclass.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.EFIChViewModel;
import com.telvomex.etuner.android.views.GaugeView;

public abstract class FragmentEfiCh1Binding extends ViewDataBinding {
  @NonNull
  public final GaugeView afrCorrGauge;

  @NonNull
  public final GaugeView coolantGauge;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final LinearLayout t1;

  @NonNull
  public final LinearLayout t2;

  @NonNull
  public final LinearLayout t3;

  /**
   * Null until a view model is stored; getViewModel returns it unchanged.
   */
  @Bindable
  protected EFIChViewModel mViewModel;

  /**
   * Fields are assigned in parameter order. Views of the same type, such as the two gauges or the
   * three progress bars, can be swapped by a caller without any compile error, so callers must
   * keep this order.
   */
  protected FragmentEfiCh1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GaugeView afrCorrGauge, GaugeView coolantGauge, ProgressBar progressBar1,
      ProgressBar progressBar2, ProgressBar progressBar3, LinearLayout t1, LinearLayout t2,
      LinearLayout t3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afrCorrGauge = afrCorrGauge;
    this.coolantGauge = coolantGauge;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
  }

  public abstract void setViewModel(@Nullable EFIChViewModel viewModel);

  @Nullable
  public EFIChViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEfiCh1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument overload, which calls
    // inflateInternal with fragment_efi_ch1.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEfiCh1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEfiCh1Binding>inflateInternal(inflater, R.layout.fragment_efi_ch1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEfiCh1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEfiCh1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentEfiCh1Binding>inflateInternal(inflater, R.layout.fragment_efi_ch1, null, false, component);
  }

  @NonNull
  public static FragmentEfiCh1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEfiCh1Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the layout id, so the result is
    // cast to this class.
    return (FragmentEfiCh1Binding)bind(component, view, R.layout.fragment_efi_ch1);
  }
}
