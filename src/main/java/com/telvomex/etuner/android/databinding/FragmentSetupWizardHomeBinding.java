/*
 * Connects the setup wizard home layout to three autofit text views and a
 * SetupWizardHomeViewModel. Every static factory ends in ViewDataBinding.inflateInternal or bind,
 * using R.layout.fragment_setup_wizard_home. setViewModel is abstract, so a subclass must
 * implement it, while getViewModel just returns mViewModel, which stays null until something
 * assigns it.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.SetupWizardHomeViewModel;

import me.grantland.widget.AutofitTextView;

public abstract class FragmentSetupWizardHomeBinding extends ViewDataBinding {
  @NonNull
  public final AutofitTextView textView;

  @NonNull
  public final AutofitTextView textView5;

  @NonNull
  public final AutofitTextView topDescription;

  @Bindable
  protected SetupWizardHomeViewModel mViewModel;

  protected FragmentSetupWizardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutofitTextView textView, AutofitTextView textView5, AutofitTextView topDescription) {
    // The superclass keeps the binding component and root view, and sizes its tracking of observed
    // fields by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textView5 = textView5;
    this.topDescription = topDescription;
  }

  public abstract void setViewModel(@Nullable SetupWizardHomeViewModel viewModel);

  @Nullable
  public SetupWizardHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetupWizardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the inflated view is
    // left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupWizardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupWizardHomeBinding>inflateInternal(inflater, R.layout.fragment_setup_wizard_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupWizardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupWizardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout params are applied and the view stays
    // detached.
    return ViewDataBinding.<FragmentSetupWizardHomeBinding>inflateInternal(inflater, R.layout.fragment_setup_wizard_home, null, false, component);
  }

  @NonNull
  public static FragmentSetupWizardHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupWizardHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id; the cast relies on that id
    // mapping to this class.
    return (FragmentSetupWizardHomeBinding)bind(component, view, R.layout.fragment_setup_wizard_home);
  }
}
