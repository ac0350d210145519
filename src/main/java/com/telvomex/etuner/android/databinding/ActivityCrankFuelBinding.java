/*
 * Holds typed references to the views of the crank fuel layout and a bindable CrankFuelViewModel.
 * The short inflate overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which inflate R.layout.activity_crank_fuel via inflateInternal. bind wraps
 * an already inflated view of that layout. setViewModel is abstract; getViewModel returns whatever
 * mViewModel holds.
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
import com.telvomex.etuner.android.viewmodels.CrankFuelViewModel;

public abstract class ActivityCrankFuelBinding extends ViewDataBinding {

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
   * Stays null until a subclass sets it through setViewModel.
   */
  @Bindable
  protected CrankFuelViewModel mViewModel;

  /**
   * The superclass gets the observable slot count; each view reference is final and assigned once.
   */
  protected ActivityCrankFuelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout left, RelativeLayout right, ViewToolbarTopBinding toolbar,
      ViewToolbarBottomBinding toolbarBottom, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable CrankFuelViewModel viewModel);

  @Nullable
  public CrankFuelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated layout to root, which may be null.
   */
  @NonNull
  public static ActivityCrankFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrankFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrankFuelBinding>inflateInternal(inflater, R.layout.activity_crank_fuel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrankFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrankFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view itself.
    return ViewDataBinding.<ActivityCrankFuelBinding>inflateInternal(inflater, R.layout.activity_crank_fuel, null, false, component);
  }

  public static ActivityCrankFuelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrankFuelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it to this type.
    return (ActivityCrankFuelBinding)bind(component, view, R.layout.activity_crank_fuel);
  }
}
