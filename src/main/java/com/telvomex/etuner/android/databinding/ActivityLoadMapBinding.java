/*
 * Declares the abstract binding for the activity_load_map layout: a frame layout, the two included
 * toolbar bindings and a set of @Bindable variables, with the view model among them. Getters
 * return the stored fields, while every setter is abstract and left to a generated implementation.
 * The static inflate and bind methods go through ViewDataBinding with R.layout.activity_load_map;
 * the overloads without a component use DataBindingUtil's default component.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.LoadMapViewModel;

/**
 * Callers use this type; the concrete subclass supplies the setters that store values and request
 * a rebind.
 */
public abstract class ActivityLoadMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutActivityLoadMap;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected boolean mShowHomeButton;

  @Bindable
  protected boolean mShowBackButton;

  @Bindable
  protected String mRightButtonText;

  @Bindable
  protected boolean mBackButtonEnabled;

  @Bindable
  protected boolean mHomeBtnEnabled;

  @Bindable
  protected boolean mRightButtonEnabled;

  @Bindable
  protected Drawable mRightButton;

  @Bindable
  protected boolean mShowHomeIcon;

  @Bindable
  protected LoadMapViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the concrete subclass will
   * register.
   */
  protected ActivityLoadMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutActivityLoadMap, ViewToolbarTopBinding toolbar,
      ViewToolbarBottomBinding toolbarBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutActivityLoadMap = framelayoutActivityLoadMap;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setShowHomeButton(boolean showHomeButton);

  public boolean getShowHomeButton() {
    return mShowHomeButton;
  }

  public abstract void setShowBackButton(boolean showBackButton);

  public boolean getShowBackButton() {
    return mShowBackButton;
  }

  public abstract void setRightButtonText(@Nullable String rightButtonText);

  @Nullable
  public String getRightButtonText() {
    return mRightButtonText;
  }

  public abstract void setBackButtonEnabled(boolean backButtonEnabled);

  public boolean getBackButtonEnabled() {
    return mBackButtonEnabled;
  }

  public abstract void setHomeBtnEnabled(boolean homeBtnEnabled);

  public boolean getHomeBtnEnabled() {
    return mHomeBtnEnabled;
  }

  public abstract void setRightButtonEnabled(boolean rightButtonEnabled);

  public boolean getRightButtonEnabled() {
    return mRightButtonEnabled;
  }

  public abstract void setRightButton(@Nullable Drawable rightButton);

  @Nullable
  public Drawable getRightButton() {
    return mRightButton;
  }

  public abstract void setShowHomeIcon(boolean showHomeIcon);

  public boolean getShowHomeIcon() {
    return mShowHomeIcon;
  }

  public abstract void setViewModel(@Nullable LoadMapViewModel viewModel);

  @Nullable
  public LoadMapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default data-binding component; attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static ActivityLoadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with the same layout id, so only the parent and
   * component differ between overloads.
   */
  @NonNull
  @Deprecated
  public static ActivityLoadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadMapBinding>inflateInternal(inflater, R.layout.activity_load_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityLoadMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadMapBinding>inflateInternal(inflater, R.layout.activity_load_map, null, false, component);
  }

  /**
   * Creates a binding for a view tree that is already inflated, using the default component.
   */
  public static ActivityLoadMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for the layout id is this type.
    return (ActivityLoadMapBinding)bind(component, view, R.layout.activity_load_map);
  }
}
