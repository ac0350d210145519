/*
 * Declares the binding for the top toolbar layout, which holds final references to its Toolbar and
 * nine image buttons, the bindable state behind them, and static factories that inflate or bind
 * view_toolbar_top. Getters read the protected fields directly, while every setter is abstract, so
 * a concrete subclass decides how a new value marks views for update. The factories that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those call
 * into ViewDataBinding.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.ECUManager;

public abstract class ViewToolbarTopBinding extends ViewDataBinding {

  public final ImageButton telvomexLogo;
  public final ImageButton imagebuttonDemo;
  public final ImageButton imagebuttonDocument;
  public final ImageButton imagebuttonEcuConnection;
  public final ImageButton imagebuttonExit;
  public final ImageButton imagebuttonHelp;
  public final ImageButton imagebuttonHome;
  public final ImageButton imagebuttonInfo;
  public final ImageButton imagebuttonLogger;
  @Bindable
  protected BaseToolbarActivity mActivity;
  @Bindable
  protected String mTitle;
  @Bindable
  protected boolean mShowHelp;
  @Bindable
  protected boolean mShowInfo;
  @Bindable
  protected boolean mShowDocuments;
  @Bindable
  protected boolean mShowLogger;
  @Bindable
  protected boolean mShowExit;
  @Bindable
  protected boolean mShowDemo;
  @Bindable
  protected boolean mShowHome;
  @Bindable
  protected ECUManager.MotorConnection mMotorConnection;
  public final Toolbar topToolbar;

  protected ViewToolbarTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton telvomexLogo, ImageButton imagebuttonDemo, ImageButton imagebuttonDocument,
      ImageButton imagebuttonEcuConnection, ImageButton imagebuttonExit,
      ImageButton imagebuttonHelp, ImageButton imagebuttonHome, ImageButton imagebuttonInfo,
      ImageButton imagebuttonLogger, Toolbar topToolbar) {
    // _localFieldCount is the number of observable fields the subclass tracks. The view arguments
    // are stored as given, so a field is null exactly when the caller passed null.
    super(_bindingComponent, _root, _localFieldCount);
    this.telvomexLogo = telvomexLogo;
    this.imagebuttonDemo = imagebuttonDemo;
    this.imagebuttonDocument = imagebuttonDocument;
    this.imagebuttonEcuConnection = imagebuttonEcuConnection;
    this.imagebuttonExit = imagebuttonExit;
    this.imagebuttonHelp = imagebuttonHelp;
    this.imagebuttonHome = imagebuttonHome;
    this.imagebuttonInfo = imagebuttonInfo;
    this.imagebuttonLogger = imagebuttonLogger;
    this.topToolbar = topToolbar;
  }

  public abstract void setActivity(@Nullable BaseToolbarActivity activity);

  @Nullable
  public BaseToolbarActivity getActivity() {
    // Returns the last value stored by setActivity; reading it does not trigger any binding pass.
    return mActivity;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowHelp(boolean showHelp);

  public boolean getShowHelp() {
    return mShowHelp;
  }

  public abstract void setShowInfo(boolean showInfo);

  public boolean getShowInfo() {
    return mShowInfo;
  }

  public abstract void setShowDocuments(boolean showDocuments);

  public boolean getShowDocuments() {
    return mShowDocuments;
  }

  public abstract void setShowLogger(boolean showLogger);

  public boolean getShowLogger() {
    return mShowLogger;
  }

  public abstract void setShowExit(boolean showExit);

  public boolean getShowExit() {
    return mShowExit;
  }

  public abstract void setShowDemo(boolean showDemo);

  public boolean getShowDemo() {
    return mShowDemo;
  }

  public abstract void setShowHome(boolean showHome);

  public boolean getShowHome() {
    return mShowHome;
  }

  public abstract void setMotorConnection(@Nullable ECUManager.MotorConnection motorConnection);

  @Nullable
  public ECUManager.MotorConnection getMotorConnection() {
    return mMotorConnection;
  }

  @NonNull
  public static ViewToolbarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root, as LayoutInflater does; root may be null
    // only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarTopBinding>inflateInternal(inflater, R.layout.view_toolbar_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout params that a parent would supply are
    // not applied to the root view.
    return ViewDataBinding.<ViewToolbarTopBinding>inflateInternal(inflater, R.layout.view_toolbar_top, null, false, component);
  }

  @NonNull
  public static ViewToolbarTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast expects that view to have been inflated from
    // view_toolbar_top.
    return (ViewToolbarTopBinding)bind(component, view, R.layout.view_toolbar_top);
  }
}
