/*
 * Gives typed access to the views of the advanced air-fuel-ratio screen layout and holds the view
 * model used for data binding. Static inflate overloads build the view tree from the layout
 * resource, and bind overloads wrap a tree that already exists. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated Object-typed versions, which
 * call into ViewDataBinding. A concrete subclass implements setViewModel, and getViewModel reads
 * the shared mViewModel field.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel;

import me.grantland.widget.AutofitTextView;

public abstract class ActivityAirFuelRatiosAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final LinearLayout fast;

  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final LinearLayout medium;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final LinearLayout slow;

  @NonNull
  public final AutofitTextView textView;

  /**
   * Included toolbar layouts come through as their own binding objects rather than plain views, so
   * their child views are reached through these fields.
   */
  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @Bindable
  protected AirFuelRatiosAdvanceViewModel mViewModel;

  /**
   * Each view is stored once in a final field. The base constructor takes the binding component,
   * the root view and the count of observable local fields that the base class tracks.
   */
  protected ActivityAirFuelRatiosAdvanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout center, LinearLayout fast, RelativeLayout left,
      LinearLayout medium, RelativeLayout right, LinearLayout slow, AutofitTextView textView,
      ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.fast = fast;
    this.left = left;
    this.medium = medium;
    this.right = right;
    this.slow = slow;
    this.textView = textView;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.view = view;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable AirFuelRatiosAdvanceViewModel viewModel);

  @Nullable
  public AirFuelRatiosAdvanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is true, the inflated layout is added to root. If it is false, root only
   * supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityAirFuelRatiosAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAirFuelRatiosAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirFuelRatiosAdvanceBinding>inflateInternal(inflater, R.layout.activity_air_fuel_ratios_advance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirFuelRatiosAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAirFuelRatiosAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // and is not attached to anything.
    return ViewDataBinding.<ActivityAirFuelRatiosAdvanceBinding>inflateInternal(inflater, R.layout.activity_air_fuel_ratios_advance, null, false, component);
  }

  @NonNull
  public static ActivityAirFuelRatiosAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAirFuelRatiosAdvanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding from the layout id, and the cast assumes the view came from that layout.
    return (ActivityAirFuelRatiosAdvanceBinding)bind(component, view, R.layout.activity_air_fuel_ratios_advance);
  }
}
