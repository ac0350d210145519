/*
 * Binds the activity_gauge_displays layout. It exposes the content FrameLayout, three TextViews
 * and the two included toolbar bindings as final fields, and holds four bindable variables. The
 * variables can only be changed through abstract setters, which the subclass implements, while the
 * getters here just return the stored fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_gauge_displays. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.GaugeDisplaysActivity;

/**
 * The view fields are set once in the constructor from the slots the subclass maps, so they never
 * change after construction.
 */
public abstract class ActivityGaugeDisplaysBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutActivityGaugeDisplayContent;

  @NonNull
  public final TextView textviewDigitalDisplay;

  @NonNull
  public final TextView textviewEfiDashboard;

  @NonNull
  public final TextView textviewEtunerDisplay;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  /**
   * Written only by the subclass setters, which also mark the binding dirty; the getters below
   * read these fields directly.
   */
  @Bindable
  protected GaugeDisplaysActivity mActivity;

  @Bindable
  protected boolean mShowMenu;

  @Bindable
  protected boolean mShowBottomToolBar;

  @Bindable
  protected String mTitleText;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and each view argument
   * must be the object found for that role in the inflated tree.
   */
  protected ActivityGaugeDisplaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutActivityGaugeDisplayContent, TextView textviewDigitalDisplay,
      TextView textviewEfiDashboard, TextView textviewEtunerDisplay,
      ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutActivityGaugeDisplayContent = framelayoutActivityGaugeDisplayContent;
    this.textviewDigitalDisplay = textviewDigitalDisplay;
    this.textviewEfiDashboard = textviewEfiDashboard;
    this.textviewEtunerDisplay = textviewEtunerDisplay;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
  }

  /**
   * The subclass stores the activity, flags it dirty and requests a rebind; null is accepted and
   * leaves the buttons without click handlers.
   */
  public abstract void setActivity(@Nullable GaugeDisplaysActivity Activity);

  @Nullable
  public GaugeDisplaysActivity getActivity() {
    return mActivity;
  }

  public abstract void setShowMenu(boolean showMenu);

  public boolean getShowMenu() {
    return mShowMenu;
  }

  public abstract void setShowBottomToolBar(boolean showBottomToolBar);

  public boolean getShowBottomToolBar() {
    return mShowBottomToolBar;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ActivityGaugeDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this is the same as calling the deprecated
    // overload with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityGaugeDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGaugeDisplaysBinding>inflateInternal(inflater, R.layout.activity_gauge_displays, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGaugeDisplaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityGaugeDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the layout's root is returned detached and the
    // caller adds it to a parent.
    return ViewDataBinding.<ActivityGaugeDisplaysBinding>inflateInternal(inflater, R.layout.activity_gauge_displays, null, false, component);
  }

  public static ActivityGaugeDisplaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGaugeDisplaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_gauge_displays layout, because the result
    // is cast to this binding type.
    return (ActivityGaugeDisplaysBinding)bind(component, view, R.layout.activity_gauge_displays);
  }
}
