/*
 * Connects the activity_base_timing layout to a BaseTimingViewModel through Android data binding.
 * An instance comes from inflate, which builds the view tree from the layout, or from bind, which
 * wraps a view that already exists. Both paths end in ViewDataBinding helpers keyed by
 * R.layout.activity_base_timing. The final fields give direct access to the layout's views and its
 * two toolbar bindings. The view model sits in a bindable field that a concrete subclass fills
 * through setViewModel.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.BaseTimingViewModel;

public abstract class ActivityBaseTimingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ignitionWarning;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Both toolbar fields hold child binding objects rather than views, so the toolbar's own views
   * are reached through them.
   */
  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final View view;

  /**
   * This field stays null until a setViewModel implementation stores a value, so getViewModel can
   * return null before that.
   */
  @Bindable
  protected BaseTimingViewModel mViewModel;

  protected ActivityBaseTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ignitionWarning, LinearLayout left, LinearLayout right, TextView textView3,
      TextView textView4, ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom,
      View view) {
    // The local field count goes unchanged to ViewDataBinding before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ignitionWarning = ignitionWarning;
    this.left = left;
    this.right = right;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable BaseTimingViewModel viewModel);

  @Nullable
  public BaseTimingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBaseTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's process-wide default component, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityBaseTimingBinding>inflateInternal(inflater, R.layout.activity_base_timing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned tree is detached, and its top view gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityBaseTimingBinding>inflateInternal(inflater, R.layout.activity_base_timing, null, false, component);
  }

  public static ActivityBaseTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBaseTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding for this layout id, so the cast narrows
    // it to this type.
    return (ActivityBaseTimingBinding)bind(component, view, R.layout.activity_base_timing);
  }
}
