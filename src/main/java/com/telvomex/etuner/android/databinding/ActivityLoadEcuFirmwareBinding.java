/*
 * Abstract typed binding for R.layout.activity_load_ecu_firmware. It holds final references to one
 * FrameLayout, three LinearLayouts, a RecyclerView, a ProgressBar, four TextViews, the included
 * top and bottom toolbar bindings and a LoadECUFirmwareViewModel variable. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, and the concrete subclass they return implements setViewModel. Use one factory first, then
 * set the view model; getViewModel returns null until then.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel;

public abstract class ActivityLoadEcuFirmwareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout mapsContainer;

  @NonNull
  public final RecyclerView rvFirmware;

  @NonNull
  public final ProgressBar setupWizardLoadingBaseMap;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @Bindable
  protected LoadECUFirmwareViewModel mViewModel;

  /**
   * Twelve views arrive in the order of the fields and each is stored once; _localFieldCount is
   * forwarded unchanged for the observable fields the subclass tracks.
   */
  protected ActivityLoadEcuFirmwareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LinearLayout left, LinearLayout linearLayout,
      LinearLayout mapsContainer, RecyclerView rvFirmware, ProgressBar setupWizardLoadingBaseMap,
      TextView textView11, TextView textView12, TextView textView13, TextView textView8,
      ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.left = left;
    this.linearLayout = linearLayout;
    this.mapsContainer = mapsContainer;
    this.rvFirmware = rvFirmware;
    this.setupWizardLoadingBaseMap = setupWizardLoadingBaseMap;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable LoadECUFirmwareViewModel viewModel);

  @Nullable
  public LoadECUFirmwareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoadEcuFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadEcuFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false uses the root only for layout parameters, leaving the
    // new views detached.
    return ViewDataBinding.<ActivityLoadEcuFirmwareBinding>inflateInternal(inflater, R.layout.activity_load_ecu_firmware, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadEcuFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadEcuFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must add getRoot() to a
    // view hierarchy.
    return ViewDataBinding.<ActivityLoadEcuFirmwareBinding>inflateInternal(inflater, R.layout.activity_load_ecu_firmware, null, false, component);
  }

  public static ActivityLoadEcuFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadEcuFirmwareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and narrows the ViewDataBinding result to this
    // type.
    return (ActivityLoadEcuFirmwareBinding)bind(component, view, R.layout.activity_load_ecu_firmware);
  }
}
