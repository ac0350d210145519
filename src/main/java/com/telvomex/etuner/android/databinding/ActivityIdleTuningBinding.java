/*
 * Abstract typed binding for the R.layout.activity_idle_tuning layout under Android data binding.
 * It holds final references to a GaugeView, two RelativeLayouts, two plain Views, the included top
 * and bottom toolbar bindings and an IdleTuningViewModel variable. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and
 * the concrete subclass they return implements setViewModel. Inflate or bind first, then set the
 * view model; getViewModel returns null until a setViewModel call has stored one.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.IdleTuningViewModel;
import com.telvomex.etuner.android.views.GaugeView;

public abstract class ActivityIdleTuningBinding extends ViewDataBinding {
  @NonNull
  public final GaugeView gaugeView;

  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @Bindable
  protected IdleTuningViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout, and each field is assigned once
   * here; _localFieldCount tells ViewDataBinding how many observable fields the subclass will
   * track.
   */
  protected ActivityIdleTuningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GaugeView gaugeView, RelativeLayout left, RelativeLayout right, ViewToolbarTopBinding toolbar,
      ViewToolbarBottomBinding toolbarBottom, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gaugeView = gaugeView;
    this.left = left;
    this.right = right;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.view = view;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable IdleTuningViewModel viewModel);

  @Nullable
  public IdleTuningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIdleTuningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the four-argument overload below does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdleTuningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdleTuningBinding>inflateInternal(inflater, R.layout.activity_idle_tuning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdleTuningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdleTuningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityIdleTuningBinding>inflateInternal(inflater, R.layout.activity_idle_tuning, null, false, component);
  }

  public static ActivityIdleTuningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdleTuningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view for the activity_idle_tuning layout id and narrows the
    // returned ViewDataBinding to this type.
    return (ActivityIdleTuningBinding)bind(component, view, R.layout.activity_idle_tuning);
  }
}
