/*
 * Declares the typed binding for the activity_alt_spark_control layout. It holds the layout's ID'd
 * views and included bindings as final fields, plus one bindable AltSparkControlViewModel. Every
 * static inflate and bind variant passes that layout's resource id to ViewDataBinding, which
 * builds the concrete subclass. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.AltSparkControlViewModel;
import com.jjoe64.graphview.GraphView;

public abstract class ActivityAltSparkControlBinding extends ViewDataBinding {
  @NonNull
  public final ViewStepperHorizontalNoBtnBinding advanceStart;

  @NonNull
  public final GraphView ignitionCurve;

  @NonNull
  public final LinearLayout steppers;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout viewport;

  /**
   * Only getViewModel reads this here. The subclass's setViewModel stores the model here before it
   * requests a rebind.
   */
  @Bindable
  protected AltSparkControlViewModel mViewModel;

  /**
   * The subclass supplies every view argument from the slot array it maps from the root view.
   * _localFieldCount is the number of observable slots that the base class tracks for this
   * binding.
   */
  protected ActivityAltSparkControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStepperHorizontalNoBtnBinding advanceStart, GraphView ignitionCurve,
      LinearLayout steppers, ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom,
      View view, LinearLayout viewport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceStart = advanceStart;
    this.ignitionCurve = ignitionCurve;
    this.steppers = steppers;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.view = view;
    this.viewport = viewport;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null is allowed, and the layout
   * then binds default values.
   */
  public abstract void setViewModel(@Nullable AltSparkControlViewModel viewModel);

  @Nullable
  public AltSparkControlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAltSparkControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so binding adapters come from DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAltSparkControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding tied to the new view tree.
    return ViewDataBinding.<ActivityAltSparkControlBinding>inflateInternal(inflater, R.layout.activity_alt_spark_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAltSparkControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAltSparkControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAltSparkControlBinding>inflateInternal(inflater, R.layout.activity_alt_spark_control, null, false, component);
  }

  public static ActivityAltSparkControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAltSparkControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_alt_spark_control layout.
    return (ActivityAltSparkControlBinding)bind(component, view, R.layout.activity_alt_spark_control);
  }
}
