/*
 * Gives typed references to the activity_ecu_settings views and an ECUSettingsViewModel variable,
 * on top of ViewDataBinding. The static inflate methods inflate R.layout.activity_ecu_settings,
 * and bind attaches to an existing view of that layout. In either case a layout-specific subclass
 * passes each view or included binding to the protected constructor, which stores it in a final
 * field. The subclass implements setViewModel, and getViewModel returns mViewModel as it currently
 * stands.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel;

public abstract class ActivityEcuSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backup;

  /**
   * Each includeN field is the binding of an included layout of the same shared type, so its
   * variables are set through that child binding rather than on a view.
   */
  @NonNull
  public final ViewEtunerButtonBinding include10;

  @NonNull
  public final ViewEtunerButtonBinding include11;

  @NonNull
  public final ViewEtunerButtonBinding include12;

  @NonNull
  public final ViewEtunerButtonBinding include13;

  @NonNull
  public final ViewEtunerButtonBinding include14;

  @NonNull
  public final ViewEtunerButtonBinding include5;

  @NonNull
  public final ViewEtunerButtonBinding include6;

  @NonNull
  public final ViewEtunerButtonBinding include7;

  @NonNull
  public final ViewEtunerButtonBinding include9;

  /**
   * Plain TextViews, like backup, that callers reach directly without a view lookup.
   */
  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView restore;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  @NonNull
  public final ViewToolbarBottomBinding toolbarBottom;

  @Bindable
  protected ECUSettingsViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass, which sizes its observable slots from it. The
   * arguments are assigned by position, so callers must keep this order.
   */
  protected ActivityEcuSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backup, ViewEtunerButtonBinding include10, ViewEtunerButtonBinding include11,
      ViewEtunerButtonBinding include12, ViewEtunerButtonBinding include13,
      ViewEtunerButtonBinding include14, ViewEtunerButtonBinding include5,
      ViewEtunerButtonBinding include6, ViewEtunerButtonBinding include7,
      ViewEtunerButtonBinding include9, TextView reset, TextView restore,
      ViewToolbarTopBinding toolbar, ViewToolbarBottomBinding toolbarBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backup = backup;
    this.include10 = include10;
    this.include11 = include11;
    this.include12 = include12;
    this.include13 = include13;
    this.include14 = include14;
    this.include5 = include5;
    this.include6 = include6;
    this.include7 = include7;
    this.include9 = include9;
    this.reset = reset;
    this.restore = restore;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
  }

  public abstract void setViewModel(@Nullable ECUSettingsViewModel viewModel);

  @Nullable
  public ECUSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEcuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEcuSettingsBinding>inflateInternal(inflater, R.layout.activity_ecu_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEcuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root is returned unattached.
    return ViewDataBinding.<ActivityEcuSettingsBinding>inflateInternal(inflater, R.layout.activity_ecu_settings, null, false, component);
  }

  public static ActivityEcuSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcuSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_ecu_settings.
    return (ActivityEcuSettingsBinding)bind(component, view, R.layout.activity_ecu_settings);
  }
}
