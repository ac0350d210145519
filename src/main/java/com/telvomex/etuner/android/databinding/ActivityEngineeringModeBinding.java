/*
 * Declares the binding for the engineering mode layout: it holds three text views and the two
 * included toolbar bindings, keeps an EngineeringModeViewModel for a subclass to bind, and creates
 * instances by inflating or binding R.layout.activity_engineering_mode.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.EngineeringModeViewModel;

public abstract class ActivityEngineeringModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewDataChannel;

  @NonNull
  public final TextView textviewModifierStats;

  @NonNull
  public final TextView textviewPacketStats;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  /**
   * Holds the view model for a subclass's setViewModel and is returned by getViewModel; it may be
   * null.
   */
  @Bindable
  protected EngineeringModeViewModel mViewModel;

  protected ActivityEngineeringModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textviewDataChannel, TextView textviewModifierStats, TextView textviewPacketStats,
      ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom) {
    // The local field count sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewDataChannel = textviewDataChannel;
    this.textviewModifierStats = textviewModifierStats;
    this.textviewPacketStats = textviewPacketStats;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
  }

  public abstract void setViewModel(@Nullable EngineeringModeViewModel viewModel);

  @Nullable
  public EngineeringModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEngineeringModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEngineeringModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityEngineeringModeBinding>inflateInternal(inflater, R.layout.activity_engineering_mode, null, false, component);
  }

  @NonNull
  public static ActivityEngineeringModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEngineeringModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityEngineeringModeBinding>inflateInternal(inflater, R.layout.activity_engineering_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEngineeringModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEngineeringModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the engineering mode layout.
    return (ActivityEngineeringModeBinding)bind(component, view, R.layout.activity_engineering_mode);
  }
}
