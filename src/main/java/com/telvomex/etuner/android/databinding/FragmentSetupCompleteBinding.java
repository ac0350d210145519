/*
 * Declares the binding for the setup-complete layout. It exposes public handles to a status
 * TextView and a ProgressBar, holds a bindable view model and offers static factories that inflate
 * R.layout.fragment_setup_complete or bind an existing view. The concrete subclass passes the
 * views into the constructor and implements setViewModel. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package com.telvomex.etuner.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.SetupCompleteViewModel;

public abstract class FragmentSetupCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeText;

  @NonNull
  public final ProgressBar setupWizardComplete;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it back, returning null
   * until a view model is set.
   */
  @Bindable
  protected SetupCompleteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The two views are
   * stored once and never reassigned.
   */
  protected FragmentSetupCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView completeText, ProgressBar setupWizardComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeText = completeText;
    this.setupWizardComplete = setupWizardComplete;
  }

  public abstract void setViewModel(@Nullable SetupCompleteViewModel viewModel);

  @Nullable
  public SetupCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupCompleteBinding>inflateInternal(inflater, R.layout.fragment_setup_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // The component overload passes a null parent and attachToRoot false, so the inflated root is
    // left unattached for the caller to add.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupCompleteBinding>inflateInternal(inflater, R.layout.fragment_setup_complete, null, false, component);
  }

  @NonNull
  public static FragmentSetupCompleteBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_setup_complete with the given
    // component, then casts the result to this type.
    return (FragmentSetupCompleteBinding)bind(component, view, R.layout.fragment_setup_complete);
  }
}
