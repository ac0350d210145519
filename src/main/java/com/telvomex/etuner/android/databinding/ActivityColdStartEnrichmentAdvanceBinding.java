/*
 * Binds the activity_cold_start_enrichment_advance layout to a
 * ColdStartEnrichmentAdvanceViewModel. The static inflate overloads create the view tree from that
 * layout, and the bind overloads attach to a view already inflated from it. Every overload without
 * a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. That twin calls ViewDataBinding with the layout id. The public final fields are set
 * once in the constructor and expose the layout's views. The bindable view model field is assigned
 * only through the subclass's setViewModel.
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
import com.telvomex.etuner.android.viewmodels.ColdStartEnrichmentAdvanceViewModel;

public abstract class ActivityColdStartEnrichmentAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorLights;

  @NonNull
  public final LinearLayout left;

  /**
   * Unlike left, this side is a RelativeLayout, so code that works with it must use that type.
   */
  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final View view;

  /**
   * The getter returns null here until setViewModel is called, so any caller reading it must
   * handle that case.
   */
  @Bindable
  protected ColdStartEnrichmentAdvanceViewModel mViewModel;

  protected ActivityColdStartEnrichmentAdvanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout indicatorLights, LinearLayout left, RelativeLayout right,
      ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom, View view) {
    // The superclass receives the component, root view and local field count first. The fields
    // below are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLights = indicatorLights;
    this.left = left;
    this.right = right;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ColdStartEnrichmentAdvanceViewModel viewModel);

  @Nullable
  public ColdStartEnrichmentAdvanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityColdStartEnrichmentAdvanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set, and inflateInternal accepts a null
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityColdStartEnrichmentAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the layout is returned unattached.
    return ViewDataBinding.<ActivityColdStartEnrichmentAdvanceBinding>inflateInternal(inflater, R.layout.activity_cold_start_enrichment_advance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColdStartEnrichmentAdvanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload forwards to the two-argument form, which supplies no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityColdStartEnrichmentAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityColdStartEnrichmentAdvanceBinding>inflateInternal(inflater, R.layout.activity_cold_start_enrichment_advance, null, false, component);
  }

  public static ActivityColdStartEnrichmentAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityColdStartEnrichmentAdvanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass bind helper is typed to ViewDataBinding, not to
    // this layout's binding class.
    return (ActivityColdStartEnrichmentAdvanceBinding)bind(component, view, R.layout.activity_cold_start_enrichment_advance);
  }
}
