/*
 * Abstract typed binding for R.layout.activity_limiters. It exposes two RelativeLayout containers
 * with a help TextView each, a plain View, the included top and bottom toolbar bindings and a
 * LimitersViewModel variable. ActivityLimitersBindingImpl below is a concrete subclass: it
 * supplies these views from its mapped bindings array and implements setViewModel by storing into
 * mViewModel and scheduling a rebind. Inflate or bind through the static factories, which pass the
 * activity_limiters layout id to ViewDataBinding, then call setViewModel; getViewModel returns
 * null before that.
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
import com.telvomex.etuner.android.viewmodels.LimitersViewModel;

public abstract class ActivityLimitersBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout boostlimiter;

  @NonNull
  public final TextView boostlimiterHelp;

  @NonNull
  public final RelativeLayout revlimiter;

  @NonNull
  public final TextView revlimiterHelp;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final View view;

  /**
   * Set by the subclass's setViewModel, which also flags a rebind; executeBindings reads its
   * members from here.
   */
  @Bindable
  protected LimitersViewModel mViewModel;

  /**
   * Stores the views handed over by the subclass; ActivityLimitersBindingImpl passes 5 as
   * _localFieldCount, matching the local field ids 0 to 4 that its onFieldChange handles.
   */
  protected ActivityLimitersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout boostlimiter, TextView boostlimiterHelp, RelativeLayout revlimiter,
      TextView revlimiterHelp, ViewToolbarTopBinding toolbar,
      ViewToolbarBottomBinding toolbarBottom, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostlimiter = boostlimiter;
    this.boostlimiterHelp = boostlimiterHelp;
    this.revlimiter = revlimiter;
    this.revlimiterHelp = revlimiterHelp;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable LimitersViewModel viewModel);

  @Nullable
  public LimitersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLimitersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLimitersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLimitersBinding>inflateInternal(inflater, R.layout.activity_limiters, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLimitersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLimitersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place getRoot() in a
    // view hierarchy.
    return ViewDataBinding.<ActivityLimitersBinding>inflateInternal(inflater, R.layout.activity_limiters, null, false, component);
  }

  public static ActivityLimitersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLimitersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and narrows the ViewDataBinding result to this
    // type.
    return (ActivityLimitersBinding)bind(component, view, R.layout.activity_limiters);
  }
}
