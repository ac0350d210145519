/*
 * Declares the typed view fields and the view-model slot for the activity_save_current_map layout,
 * along with static factories that inflate or bind that layout. Each non-deprecated factory fills
 * in the default binding component and delegates to its deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id. Subclasses supply setViewModel, and
 * getViewModel returns whatever was last stored in mViewModel.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel;

public abstract class ActivitySaveCurrentMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView calibrationMap;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView instruction1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final EditText mapName;

  @NonNull
  public final ProgressBar setupWizardLoadingBaseMap;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @NonNull
  public final TextView warning1;

  @Bindable
  protected SaveECUSettingsAndMapViewModel mViewModel;

  /**
   * Stores the view references the subclass resolved from the inflated layout; all are final, so
   * they stay fixed for the life of the binding. _localFieldCount is passed through to size the
   * observable registrations.
   */
  protected ActivitySaveCurrentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calibrationMap, FrameLayout frameLayout, TextView instruction1,
      LinearLayout linearLayout2, EditText mapName, ProgressBar setupWizardLoadingBaseMap,
      TextView textView8, ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom,
      TextView warning1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calibrationMap = calibrationMap;
    this.frameLayout = frameLayout;
    this.instruction1 = instruction1;
    this.linearLayout2 = linearLayout2;
    this.mapName = mapName;
    this.setupWizardLoadingBaseMap = setupWizardLoadingBaseMap;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.warning1 = warning1;
  }

  public abstract void setViewModel(@Nullable SaveECUSettingsAndMapViewModel viewModel);

  @Nullable
  public SaveECUSettingsAndMapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; root may be null when not
   * attaching.
   */
  @NonNull
  public static ActivitySaveCurrentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveCurrentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveCurrentMapBinding>inflateInternal(inflater, R.layout.activity_save_current_map, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * parent.
   */
  @NonNull
  public static ActivitySaveCurrentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveCurrentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveCurrentMapBinding>inflateInternal(inflater, R.layout.activity_save_current_map, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_save_current_map layout, and the cast
   * assumes bind returns this binding type.
   */
  public static ActivitySaveCurrentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveCurrentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaveCurrentMapBinding)bind(component, view, R.layout.activity_save_current_map);
  }
}
