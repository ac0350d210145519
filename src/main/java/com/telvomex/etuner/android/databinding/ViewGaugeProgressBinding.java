/*
 * Declares the typed binding for view_gauge_progress. Three views from the layout are exposed as
 * final public fields set once by the constructor. Seven bindable values (a title, a reading, a
 * progress, a drawable, a format and two booleans) are kept in protected fields. Setters are
 * abstract for a concrete subclass to supply, getters return the fields, and the static factories
 * inflate or bind this layout through ViewDataBinding.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.utils.Utils;

import me.grantland.widget.AutofitTextView;

public abstract class ViewGaugeProgressBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the progress bar, text view and overlay straight from the
   * binding without a lookup.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final AutofitTextView textView14;

  @NonNull
  public final RelativeLayout transparentOverlay;

  @Bindable
  protected String mTitle;

  /**
   * Primitive, so false until set; the same holds for mOverlay.
   */
  @Bindable
  protected boolean mInverseColor;

  /**
   * A primitive float, 0.0 until set, unlike mProgress below, which is a boxed Float and may be
   * null.
   */
  @Bindable
  protected float mReading;

  @Bindable
  protected Drawable mDrawable;

  @Bindable
  protected boolean mOverlay;

  @Bindable
  protected Utils.FloatFormat mFormat;

  @Bindable
  protected Float mProgress;

  /**
   * The three views arrive already looked up and are stored right after the base constructor
   * returns, so a subclass constructor can use them at once.
   */
  protected ViewGaugeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar2, AutofitTextView textView14, RelativeLayout transparentOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar2 = progressBar2;
    this.textView14 = textView14;
    this.transparentOverlay = transparentOverlay;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setInverseColor(boolean inverseColor);

  public boolean getInverseColor() {
    return mInverseColor;
  }

  public abstract void setReading(float reading);

  public float getReading() {
    return mReading;
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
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

  public abstract void setProgress(@Nullable Float progress);

  @Nullable
  public Float getProgress() {
    return mProgress;
  }

  @NonNull
  public static ViewGaugeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGaugeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root still supplies its layout
    // parameters.
    return (ViewGaugeProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_gauge_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGaugeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGaugeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached for the caller to add.
    return (ViewGaugeProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_gauge_progress, null, false, component);
  }

  public static ViewGaugeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGaugeProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already built from this layout instead of inflating a new one.
    return (ViewGaugeProgressBinding)bind(component, view, R.layout.view_gauge_progress);
  }
}
