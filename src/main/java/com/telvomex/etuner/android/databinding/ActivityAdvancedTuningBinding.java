/*
 * Typed binding for the advanced-tuning screen layout. It exposes twelve included button bindings,
 * the top and bottom toolbar bindings, and the AdvanceTuningViewModel they are bound to. An
 * instance is obtained through inflate or bind, and the model is supplied through setViewModel,
 * which a concrete subclass implements.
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
import com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel;

public abstract class ActivityAdvancedTuningBinding extends ViewDataBinding {
  /**
   * Each includeNN field is the binding of one included button, typed ViewEtunerButtonNoBgBinding.
   * The numbers in the names are not consecutive (there is no include32), so match fields to
   * layout entries by name, not by position.
   */
  @NonNull
  public final ViewEtunerButtonNoBgBinding include22;

  @NonNull
  public final ViewEtunerButtonNoBgBinding include23;

  @NonNull
  public final ViewEtunerButtonNoBgBinding include24;

  @NonNull
  public final ViewEtunerButtonNoBgBinding include25;

  @NonNull
  public final ViewEtunerButtonNoBgBinding include26;

  @NonNull
  public final ViewEtunerButtonNoBgBinding include27;

  @NonNull
  public final ViewEtunerButtonNoBgBinding include28;

  @NonNull
  public final ViewEtunerButtonNoBgBinding include29;

  @NonNull
  public final ViewEtunerButtonNoBgBinding include30;

  @NonNull
  public final ViewEtunerButtonNoBgBinding include31;

  @NonNull
  public final ViewEtunerButtonNoBgBinding include33;

  @NonNull
  public final ViewEtunerButtonNoBgBinding include66;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  /**
   * Null until setViewModel is called; getViewModel returns it as it is.
   */
  @Bindable
  protected AdvanceTuningViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields. The subclass passes the nested bindings it
   * resolved from the inflated layout, and _localFieldCount sets how many observable slots it may
   * register.
   */
  protected ActivityAdvancedTuningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewEtunerButtonNoBgBinding include22,
      ViewEtunerButtonNoBgBinding include23, ViewEtunerButtonNoBgBinding include24,
      ViewEtunerButtonNoBgBinding include25, ViewEtunerButtonNoBgBinding include26,
      ViewEtunerButtonNoBgBinding include27, ViewEtunerButtonNoBgBinding include28,
      ViewEtunerButtonNoBgBinding include29, ViewEtunerButtonNoBgBinding include30,
      ViewEtunerButtonNoBgBinding include31, ViewEtunerButtonNoBgBinding include33,
      ViewEtunerButtonNoBgBinding include66, ViewToolbarTopBinding toolbar,
      ViewToolbarBottomBinding toolbarBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include22 = include22;
    this.include23 = include23;
    this.include24 = include24;
    this.include25 = include25;
    this.include26 = include26;
    this.include27 = include27;
    this.include28 = include28;
    this.include29 = include29;
    this.include30 = include30;
    this.include31 = include31;
    this.include33 = include33;
    this.include66 = include66;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
  }

  public abstract void setViewModel(@Nullable AdvanceTuningViewModel viewModel);

  @Nullable
  public AdvanceTuningViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_advanced_tuning with the default binding component. When attachToRoot is
   * true, the new view is added to root.
   */
  @NonNull
  public static ActivityAdvancedTuningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAdvancedTuningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvancedTuningBinding>inflateInternal(inflater, R.layout.activity_advanced_tuning, root, attachToRoot, component);
  }

  /**
   * Parentless variant: the layout is inflated with no root and attached to nothing.
   */
  @NonNull
  public static ActivityAdvancedTuningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAdvancedTuningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvancedTuningBinding>inflateInternal(inflater, R.layout.activity_advanced_tuning, null, false, component);
  }

  /**
   * For a view already inflated from activity_advanced_tuning. The cast assumes the binding found
   * for that layout is of this type.
   */
  @NonNull
  public static ActivityAdvancedTuningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAdvancedTuningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvancedTuningBinding)bind(component, view, R.layout.activity_advanced_tuning);
  }
}
