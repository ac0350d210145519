/*
 * Declares the binding for the alternative setup-wizard home layout. It holds only a bindable view
 * model and exposes no view fields. Its static factories inflate
 * R.layout.fragment_setup_wizard_alternative_home or bind an existing view through
 * ViewDataBinding.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.SetupWizardAlternativeHomeViewModel;

public abstract class FragmentSetupWizardAlternativeHomeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel, which gives null until a
   * view model is set.
   */
  @Bindable
  protected SetupWizardAlternativeHomeViewModel mViewModel;

  /**
   * No view references are passed because the layout exposes none publicly; only the local
   * observable count is forwarded.
   */
  protected FragmentSetupWizardAlternativeHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SetupWizardAlternativeHomeViewModel viewModel);

  @Nullable
  public SetupWizardAlternativeHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetupWizardAlternativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupWizardAlternativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupWizardAlternativeHomeBinding>inflateInternal(inflater, R.layout.fragment_setup_wizard_alternative_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupWizardAlternativeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupWizardAlternativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSetupWizardAlternativeHomeBinding>inflateInternal(inflater, R.layout.fragment_setup_wizard_alternative_home, null, false, component);
  }

  @NonNull
  public static FragmentSetupWizardAlternativeHomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupWizardAlternativeHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout with the given component and casts the result
    // to this type.
    return (FragmentSetupWizardAlternativeHomeBinding)bind(component, view, R.layout.fragment_setup_wizard_alternative_home);
  }
}
