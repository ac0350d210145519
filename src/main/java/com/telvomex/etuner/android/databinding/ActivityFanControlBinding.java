/*
 * Declares the fan-control layout's view fields and the static entry points that inflate or bind
 * it, leaving setViewModel to the concrete subclass. Each factory hands
 * R.layout.activity_fan_control to the ViewDataBinding helpers and casts the result.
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
import com.telvomex.etuner.android.viewmodels.FanControlViewModel;

public abstract class ActivityFanControlBinding extends ViewDataBinding {
  /**
   * Holds the current view model; the subclass writes it in setViewModel, and getViewModel only
   * returns it.
   */
  @Bindable protected FanControlViewModel mViewModel;

  public final RelativeLayout left;

  public final RelativeLayout right;

  public final ViewToolbarTopBinding toolbar;

  public final ViewToolbarBottomBinding toolbarBottom;

  public final View view2;

  /**
   * The included toolbars arrive as their own bindings rather than as views.
   */
  protected ActivityFanControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout left, RelativeLayout right, ViewToolbarTopBinding toolbar,
      ViewToolbarBottomBinding toolbarBottom, View view2) {
    // _localFieldCount sizes the base class's table of observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable FanControlViewModel viewModel);

  @Nullable
  public FanControlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFanControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFanControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFanControlBinding>inflateInternal(inflater, R.layout.activity_fan_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFanControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFanControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is not added to any view
    // group.
    return ViewDataBinding.<ActivityFanControlBinding>inflateInternal(inflater, R.layout.activity_fan_control, null, false, component);
  }

  public static ActivityFanControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFanControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_fan_control.
    return (ActivityFanControlBinding)bind(component, view, R.layout.activity_fan_control);
  }
}
