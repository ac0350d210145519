/*
 * Declares the typed binding for the activity_spark_control layout: two LinearLayout fields, a
 * plain view, the two included toolbar bindings and a bindable SparkControlViewModel. setViewModel
 * is abstract and left to a subclass, while getViewModel reads the field directly. The inflate and
 * bind factories resolve R.layout.activity_spark_control through ViewDataBinding, using the
 * default component unless one is given.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.SparkControlViewModel;

public abstract class ActivitySparkControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final View view;

  /**
   * Written only through a subclass's setViewModel; this class never assigns it.
   */
  @Bindable
  protected SparkControlViewModel mViewModel;

  /**
   * The base class records the observable slot count, then the already-resolved views are stored
   * as final fields.
   */
  protected ActivitySparkControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout left, LinearLayout right, ViewToolbarTopBinding toolbar,
      ViewToolbarBottomBinding toolbarBottom, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable SparkControlViewModel viewModel);

  @Nullable
  public SparkControlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySparkControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySparkControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under the given parent and returns the typed binding.
    return ViewDataBinding.<ActivitySparkControlBinding>inflateInternal(inflater, R.layout.activity_spark_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySparkControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySparkControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ActivitySparkControlBinding>inflateInternal(inflater, R.layout.activity_spark_control, null, false, component);
  }

  @NonNull
  public static ActivitySparkControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySparkControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ActivitySparkControlBinding)bind(component, view, R.layout.activity_spark_control);
  }
}
