/*
 * Binds the activity_home layout. The view fields are filled once by the constructor, and the view
 * model is read back through a plain getter over the protected field that the subclass setter
 * writes. Every static factory resolves R.layout.activity_home through
 * ViewDataBinding.inflateInternal or bind. The overloads without a component delegate using
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel;

import me.grantland.widget.AutofitTextView;

/**
 * Binding for the activity_home layout: a logo ImageView, four AutofitTextView fields and the
 * included top toolbar. LegacyHomeViewModel is its one variable, changed through setViewModel, which the
 * subclass implements.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final AutofitTextView textViewFirmware;

  @NonNull
  public final AutofitTextView textViewMap;

  @NonNull
  public final AutofitTextView textViewSerial;

  @NonNull
  public final AutofitTextView textViewVersion;

  @NonNull
  public final ViewToolbarTopBinding toolbar;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until that is
   * called.
   */
  @Bindable
  protected LegacyHomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * come from the subclass after it maps the inflated tree.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, AutofitTextView textViewFirmware, AutofitTextView textViewMap,
      AutofitTextView textViewSerial, AutofitTextView textViewVersion,
      ViewToolbarTopBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.textViewFirmware = textViewFirmware;
    this.textViewMap = textViewMap;
    this.textViewSerial = textViewSerial;
    this.textViewVersion = textViewVersion;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LegacyHomeViewModel viewModel);

  @Nullable
  public LegacyHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; either way, root's layout params
    // apply to the inflated view.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a parent.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_home layout, because the result is cast to
    // this binding type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
