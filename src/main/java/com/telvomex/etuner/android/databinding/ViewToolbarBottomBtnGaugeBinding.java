/*
 * Binds one gauge button layout, view_toolbar_bottom_btn_gauge, exposing its reading text, title
 * view and transparent overlay as final fields along with six bindable variables: disabled,
 * overlay, format, inverse color, title and reading. Getters return stored fields and setters are
 * abstract. Instances come from the inflate and bind factories, which fall back to the default
 * binding component when none is given.
 */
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
import com.telvomex.etuner.android.utils.Utils;

import me.grantland.widget.AutofitTextView;

public abstract class ViewToolbarBottomBtnGaugeBinding extends ViewDataBinding {
  @NonNull
  public final AutofitTextView toolbarBottomGaugeReading;

  /**
   * Declared as a plain View; the implementation casts it to AutofitTextView to set its text and
   * color, so the layout must supply that widget type here.
   */
  @NonNull
  public final View toolbarBottomGaugeTitle;

  @NonNull
  public final RelativeLayout transparentOverlay;

  /**
   * mDisabled, mOverlay and mInverseColor are primitive and start false, while mFormat and mTitle
   * start null and mReading starts at 0.0f.
   */
  @Bindable
  protected boolean mDisabled;

  @Bindable
  protected boolean mOverlay;

  @Bindable
  protected Utils.FloatFormat mFormat;

  @Bindable
  protected boolean mInverseColor;

  @Bindable
  protected String mTitle;

  @Bindable
  protected float mReading;

  /**
   * Stores the three views after the base constructor has recorded the component, root and local
   * field count; the fields are final, so they cannot be repointed later.
   */
  protected ViewToolbarBottomBtnGaugeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutofitTextView toolbarBottomGaugeReading, View toolbarBottomGaugeTitle,
      RelativeLayout transparentOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBottomGaugeReading = toolbarBottomGaugeReading;
    this.toolbarBottomGaugeTitle = toolbarBottomGaugeTitle;
    this.transparentOverlay = transparentOverlay;
  }

  /**
   * Abstract like every setter here; each getter only reads the field that a subclass setter
   * writes.
   */
  public abstract void setDisabled(boolean disabled);

  public boolean getDisabled() {
    return mDisabled;
  }

  public abstract void setOverlay(boolean overlay);

  public boolean getOverlay() {
    return mOverlay;
  }

  public abstract void setFormat(@Nullable Utils.FloatFormat format);

  @Nullable
  public Utils.FloatFormat getFormat() {
    return mFormat;
  }

  public abstract void setInverseColor(boolean inverseColor);

  public boolean getInverseColor() {
    return mInverseColor;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setReading(float reading);

  public float getReading() {
    return mReading;
  }

  /**
   * Uses the default component and defers to the four-argument inflate, which inflates
   * R.layout.view_toolbar_bottom_btn_gauge under root and attaches it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ViewToolbarBottomBtnGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewToolbarBottomBtnGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarBottomBtnGaugeBinding>inflateInternal(inflater, R.layout.view_toolbar_bottom_btn_gauge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarBottomBtnGaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewToolbarBottomBtnGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<ViewToolbarBottomBtnGaugeBinding>inflateInternal(inflater, R.layout.view_toolbar_bottom_btn_gauge, null, false, component);
  }

  public static ViewToolbarBottomBtnGaugeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewToolbarBottomBtnGaugeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from R.layout.view_toolbar_bottom_btn_gauge; a view whose
    // binding is of another type fails the cast.
    return (ViewToolbarBottomBtnGaugeBinding)bind(component, view, R.layout.view_toolbar_bottom_btn_gauge);
  }
}
