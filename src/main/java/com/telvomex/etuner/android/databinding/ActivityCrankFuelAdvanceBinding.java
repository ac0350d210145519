/*
 * Holds typed references to the views of the crank fuel advance layout and a bindable
 * CrankFuelAdvanceViewModel. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate
 * R.layout.activity_crank_fuel_advance through inflateInternal. bind wraps a view already inflated
 * from that layout. setViewModel is left to subclasses; getViewModel returns mViewModel as last
 * stored.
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
import com.telvomex.etuner.android.viewmodels.CrankFuelAdvanceViewModel;

public abstract class ActivityCrankFuelAdvanceBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout indicatorLights;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final View view;

  /**
   * Null until a subclass stores a view model through setViewModel.
   */
  @Bindable
  protected CrankFuelAdvanceViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the view fields are
   * final and set once here.
   */
  protected ActivityCrankFuelAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicatorLights, LinearLayout left, RelativeLayout right, ViewToolbarTopBinding toolbar,
      ViewToolbarBottomBinding toolbarBottom, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLights = indicatorLights;
    this.left = left;
    this.right = right;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable CrankFuelAdvanceViewModel viewModel);

  @Nullable
  public CrankFuelAdvanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static ActivityCrankFuelAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrankFuelAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrankFuelAdvanceBinding>inflateInternal(inflater, R.layout.activity_crank_fuel_advance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrankFuelAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrankFuelAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityCrankFuelAdvanceBinding>inflateInternal(inflater, R.layout.activity_crank_fuel_advance, null, false, component);
  }

  public static ActivityCrankFuelAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrankFuelAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding to create for view; the result is
    // cast to this type.
    return (ActivityCrankFuelAdvanceBinding)bind(component, view, R.layout.activity_crank_fuel_advance);
  }
}
