/*
 * Wraps the acceleration fuel advance screen layout in typed view references plus a bindable view
 * model. Every inflate and bind overload resolves to ViewDataBinding using this layout's resource
 * id. The shorter overloads pass DataBindingUtil's default component into the deprecated overloads
 * that take one.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.AccelerationFuelAdvanceViewModel;

/**
 * The final view fields are fixed once in the constructor. The two toolbar fields are nested
 * binding objects rather than plain views.
 */
public abstract class ActivityAccelerationFuelAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorLights;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final View view;

  @Bindable
  protected AccelerationFuelAdvanceViewModel mViewModel;

  protected ActivityAccelerationFuelAdvanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout indicatorLights, LinearLayout left, RelativeLayout right,
      TextView textView19, ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom,
      View view) {
    // The superclass receives the binding component, the root view and the count of locally
    // observed fields before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLights = indicatorLights;
    this.left = left;
    this.right = right;
    this.textView19 = textView19;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.view = view;
  }

  /**
   * Subclasses supply the body, so whether and when mViewModel changes depends on them.
   */
  public abstract void setViewModel(@Nullable AccelerationFuelAdvanceViewModel viewModel);

  @Nullable
  public AccelerationFuelAdvanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccelerationFuelAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccelerationFuelAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<ActivityAccelerationFuelAdvanceBinding>inflateInternal(inflater, R.layout.activity_acceleration_fuel_advance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccelerationFuelAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccelerationFuelAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityAccelerationFuelAdvanceBinding>inflateInternal(inflater, R.layout.activity_acceleration_fuel_advance, null, false, component);
  }

  @NonNull
  public static ActivityAccelerationFuelAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccelerationFuelAdvanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding ViewDataBinding returns for this layout id.
    return (ActivityAccelerationFuelAdvanceBinding)bind(component, view, R.layout.activity_acceleration_fuel_advance);
  }
}
