/*
 * Declares the typed binding for the view_doubletext_btn_gauge layout. It holds four view handles
 * and seven bindable values: title, unit, inverse colour, reading, overlay flag, float format and
 * disabled flag. Subclasses implement the setters, and the getters here only return the last value
 * a setter stored. Callers get instances from the static inflate or bind factories, which inflate
 * or attach the layout and return the binding typed as this class.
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

public abstract class ViewDoubletextBtnGaugeBinding extends ViewDataBinding {
  @NonNull
  public final AutofitTextView toolbarBottomGaugeReading;

  @NonNull
  public final View toolbarBottomGaugeTitle;

  @NonNull
  public final View toolbarBottomGaugeUnit;

  @NonNull
  public final RelativeLayout transparentOverlay;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mUnit;

  @Bindable
  protected boolean mInverseColor;

  @Bindable
  protected float mReading;

  @Bindable
  protected boolean mOverlay;

  /**
   * Chooses the precision string resource for the reading; a null value, or any value other than
   * SINGLE or DOUBLE, falls through to float_precision_0.
   */
  @Bindable
  protected Utils.FloatFormat mFormat;

  /**
   * When true, the reading shows text_dash whatever the format or reading value is.
   */
  @Bindable
  protected boolean mDisabled;

  /**
   * Subclasses pass 0 for _localFieldCount because they observe no fields.
   */
  protected ViewDoubletextBtnGaugeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutofitTextView toolbarBottomGaugeReading, View toolbarBottomGaugeTitle,
      View toolbarBottomGaugeUnit, RelativeLayout transparentOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBottomGaugeReading = toolbarBottomGaugeReading;
    this.toolbarBottomGaugeTitle = toolbarBottomGaugeTitle;
    this.toolbarBottomGaugeUnit = toolbarBottomGaugeUnit;
    this.transparentOverlay = transparentOverlay;
  }

  /**
   * Each implementation stores the value, marks it dirty and requests a rebind, so the view
   * changes on the next binding pass rather than at once.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the stored field, not text read back from the view.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setUnit(@Nullable String unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  public abstract void setInverseColor(boolean inverseColor);

  public boolean getInverseColor() {
    return mInverseColor;
  }

  public abstract void setReading(float reading);

  public float getReading() {
    return mReading;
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

  public abstract void setDisabled(boolean disabled);

  public boolean getDisabled() {
    return mDisabled;
  }

  /**
   * Uses the default binding component and then takes the same path as the four-argument overload.
   */
  @NonNull
  public static ViewDoubletextBtnGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoubletextBtnGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the view to it.
    return (ViewDoubletextBtnGaugeBinding)ViewDataBinding.<ViewDoubletextBtnGaugeBinding>inflateInternal(inflater, R.layout.view_doubletext_btn_gauge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoubletextBtnGaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoubletextBtnGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return (ViewDoubletextBtnGaugeBinding)ViewDataBinding.<ViewDoubletextBtnGaugeBinding>inflateInternal(inflater, R.layout.view_doubletext_btn_gauge, null, false, component);
  }

  /**
   * For a view already inflated from view_doubletext_btn_gauge; it wraps that view and does not
   * inflate again.
   */
  public static ViewDoubletextBtnGaugeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoubletextBtnGaugeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDoubletextBtnGaugeBinding)bind(component, view, R.layout.view_doubletext_btn_gauge);
  }
}
