package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel;
import com.telvomex.etuner.android.views.GaugeView;
import com.telvomex.etuner.android.views.OptionalSwipeViewPager;

/**
 * Typed holder for the views of R.layout.activity_efi_dashboard. The view fields are final and set
 * once in the constructor.
 */
public abstract class ActivityEfiDashboardBinding extends ViewDataBinding {
  @NonNull
  public final OptionalSwipeViewPager channelPager;

  @NonNull
  public final GaugeView largeGaugeView;

  @NonNull
  public final RelativeLayout rpmGroup;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @Bindable
  protected EFIDashboardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The Impl passes 5,
   * matching its localFieldId cases 0 to 4.
   */
  protected ActivityEfiDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionalSwipeViewPager channelPager, GaugeView largeGaugeView, RelativeLayout rpmGroup,
      ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelPager = channelPager;
    this.largeGaugeView = largeGaugeView;
    this.rpmGroup = rpmGroup;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind. Null is
   * accepted and drives every bound view to its null default.
   */
  public abstract void setViewModel(@Nullable EFIDashboardViewModel viewModel);

  @Nullable
  public EFIDashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEfiDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, and passes root and attachToRoot through to the
    // inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration conflicts with different versions
   * of DataBinding library in projects. You can use DataBindingUtil class to retrieve
   * default implementation.
   */
  @Deprecated
  @NonNull
  public static ActivityEfiDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEfiDashboardBinding>inflateInternal(inflater, R.layout.activity_efi_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEfiDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration conflicts with different versions
   * of DataBinding library in projects. You can use DataBindingUtil class to retrieve
   * default implementation.
   */
  @Deprecated
  @NonNull
  public static ActivityEfiDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEfiDashboardBinding>inflateInternal(inflater, R.layout.activity_efi_dashboard, null, false, component);
  }

  @NonNull
  public static ActivityEfiDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration conflicts with different versions
   * of DataBinding library in projects. You can use DataBindingUtil class to retrieve
   * default implementation.
   */
  @Deprecated
  @NonNull
  public static ActivityEfiDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an activity_efi_dashboard inflation. The layout id selects which
    // binding class is built.
    return (ActivityEfiDashboardBinding)bind(component, view, R.layout.activity_efi_dashboard);
  }
}
