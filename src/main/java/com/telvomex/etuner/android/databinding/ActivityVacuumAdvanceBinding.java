/*
 * Declares the binding for the vacuum-advance layout. It holds the layout's views and included
 * toolbar bindings as final fields set once in the constructor, and keeps the bound
 * VacuumAdvanceViewModel. Its static inflate and bind entry points all resolve to
 * R.layout.activity_vacuum_advance, and a concrete subclass supplies setViewModel.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.VacuumAdvanceViewModel;

public abstract class ActivityVacuumAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout boostretard;

  @NonNull
  public final TextView boostretardHelp;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final RelativeLayout vacuumadvance;

  @NonNull
  public final TextView vacuumadvanceHelp;

  @NonNull
  public final View view;

  /**
   * The bindable view-model property written by the subclass's setViewModel; getViewModel returns
   * null until it is set.
   */
  @Bindable
  protected VacuumAdvanceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected ActivityVacuumAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout boostretard, TextView boostretardHelp, ViewToolbarTopBinding toolbar,
      ViewToolbarBottomBinding toolbarBottom, RelativeLayout vacuumadvance,
      TextView vacuumadvanceHelp, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostretard = boostretard;
    this.boostretardHelp = boostretardHelp;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.vacuumadvance = vacuumadvance;
    this.vacuumadvanceHelp = vacuumadvanceHelp;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable VacuumAdvanceViewModel viewModel);

  @Nullable
  public VacuumAdvanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityVacuumAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVacuumAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVacuumAdvanceBinding>inflateInternal(inflater, R.layout.activity_vacuum_advance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityVacuumAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVacuumAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVacuumAdvanceBinding>inflateInternal(inflater, R.layout.activity_vacuum_advance, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityVacuumAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVacuumAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_vacuum_advance.
    return (ActivityVacuumAdvanceBinding)bind(component, view, R.layout.activity_vacuum_advance);
  }
}
