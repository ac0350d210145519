/*
 * Declares the typed binding for the activity_setup_wizard layout: four view references fixed at
 * construction, plus bindable values for the view model, title and button texts, button visibility
 * and enabled states, the right-button drawable, and the overlay and gauge flags. Every value has
 * an abstract setter left to a subclass and a getter that returns the protected field directly.
 * The static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_setup_wizard, using DataBindingUtil's default component unless one is passed.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.SetupWizardViewModel;

public abstract class ActivitySetupWizardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutActivitySetupWizard;

  /**
   * The included toolbar layouts are exposed as their own binding objects rather than as plain
   * views.
   */
  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final RelativeLayout transparentOverlay;

  @Bindable
  protected SetupWizardViewModel mViewModel;

  @Bindable
  protected boolean mShowHomeButton;

  @Bindable
  protected boolean mShowBackButton;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mRightButtonText;

  @Bindable
  protected boolean mBackButtonEnabled;

  @Bindable
  protected boolean mHomeBtnEnabled;

  @Bindable
  protected boolean mShowGaugeList;

  @Bindable
  protected boolean mRightButtonEnabled;

  @Bindable
  protected Drawable mRightButton;

  @Bindable
  protected boolean mShowHomeIcon;

  @Bindable
  protected boolean mShowStartEngineGauge;

  @Bindable
  protected boolean mShowOverlay;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the views
   * arrive already found and cast, and are kept as final fields.
   */
  protected ActivitySetupWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutActivitySetupWizard, ViewToolbarTopBinding toolbar,
      ViewToolbarBottomBinding toolbarBottom, RelativeLayout transparentOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutActivitySetupWizard = framelayoutActivitySetupWizard;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.transparentOverlay = transparentOverlay;
  }

  /**
   * Setters are abstract, so all storing and rebinding for these values happens in a subclass; the
   * getters here only read the fields.
   */
  public abstract void setViewModel(@Nullable SetupWizardViewModel viewModel);

  @Nullable
  public SetupWizardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowHomeButton(boolean showHomeButton);

  public boolean getShowHomeButton() {
    return mShowHomeButton;
  }

  public abstract void setShowBackButton(boolean showBackButton);

  public boolean getShowBackButton() {
    return mShowBackButton;
  }

  public abstract void setTitleText(@Nullable String titleText);

  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setRightButtonText(@Nullable String rightButtonText);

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

  public abstract void setShowGaugeList(boolean showGaugeList);

  public boolean getShowGaugeList() {
    return mShowGaugeList;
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

  public abstract void setShowStartEngineGauge(boolean showStartEngineGauge);

  public boolean getShowStartEngineGauge() {
    return mShowStartEngineGauge;
  }

  public abstract void setShowOverlay(boolean showOverlay);

  public boolean getShowOverlay() {
    return mShowOverlay;
  }

  /**
   * Default-component overload; the parent and attachToRoot are passed through unchanged.
   */
  @NonNull
  public static ActivitySetupWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setup_wizard and returns its binding, typed
    // through the generic parameter.
    return ViewDataBinding.<ActivitySetupWizardBinding>inflateInternal(inflater, R.layout.activity_setup_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: it delegates to the overload that inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetupWizardBinding>inflateInternal(inflater, R.layout.activity_setup_wizard, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivitySetupWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupWizardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given this layout's id, and its result is cast to this type.
    return (ActivitySetupWizardBinding)bind(component, view, R.layout.activity_setup_wizard);
  }
}
