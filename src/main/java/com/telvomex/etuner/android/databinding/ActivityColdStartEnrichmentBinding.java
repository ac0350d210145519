/*
 * Wraps the activity_cold_start_enrichment layout and a ColdStartEnrichmentViewModel in one data
 * binding object. Callers use inflate to create the views from the layout, or bind to wrap a view
 * already built from it. Each convenience overload adds the default component and forwards to a
 * deprecated overload that reaches ViewDataBinding with R.layout.activity_cold_start_enrichment.
 * The constructor stores the left and right containers, the two toolbar bindings and a plain view
 * as final fields. The view model is held in a bindable field set by the concrete setViewModel.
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
import com.telvomex.etuner.android.viewmodels.ColdStartEnrichmentViewModel;

public abstract class ActivityColdStartEnrichmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout left;

  @NonNull
  public final RelativeLayout right;

  /**
   * These toolbar fields are nested bindings, giving typed access to the toolbar layouts' views.
   */
  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final View view;

  /**
   * Holds the last view model passed to setViewModel and starts as null, so getViewModel returns
   * null until then.
   */
  @Bindable
  protected ColdStartEnrichmentViewModel mViewModel;

  protected ActivityColdStartEnrichmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout left, RelativeLayout right, ViewToolbarTopBinding toolbar,
      ViewToolbarBottomBinding toolbarBottom, View view) {
    // The super call must come first. It records the root view and component before the final view
    // fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ColdStartEnrichmentViewModel viewModel);

  @Nullable
  public ColdStartEnrichmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityColdStartEnrichmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null when none was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityColdStartEnrichmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which layout is inflated. The caller's root and attach flag
    // follow standard LayoutInflater rules.
    return ViewDataBinding.<ActivityColdStartEnrichmentBinding>inflateInternal(inflater, R.layout.activity_cold_start_enrichment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColdStartEnrichmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityColdStartEnrichmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a tree with no parent, which the caller must place, for
    // example with setContentView.
    return ViewDataBinding.<ActivityColdStartEnrichmentBinding>inflateInternal(inflater, R.layout.activity_cold_start_enrichment, null, false, component);
  }

  public static ActivityColdStartEnrichmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityColdStartEnrichmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic helper is cast to this class because the helper returns
    // ViewDataBinding.
    return (ActivityColdStartEnrichmentBinding)bind(component, view, R.layout.activity_cold_start_enrichment);
  }
}
