/*
 * Binds the digital display layout to a DigitalDisplayViewModel, exposing its one AutofitTextView
 * and the current view model. Each static inflate and bind method ends in inflateInternal or bind
 * with R.layout.fragment_digital_display. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel.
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
import com.telvomex.etuner.android.viewmodels.DigitalDisplayViewModel;

import me.grantland.widget.AutofitTextView;

public abstract class FragmentDigitalDisplayBinding extends ViewDataBinding {
  @NonNull
  public final AutofitTextView textView7;

  /**
   * Left for the subclass to store through setViewModel; getViewModel returns it as is, which is
   * null until one is set.
   */
  @Bindable
  protected DigitalDisplayViewModel mViewModel;

  /**
   * _localFieldCount is passed on so the superclass knows how many observables the subclass may
   * register.
   */
  protected FragmentDigitalDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutofitTextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView7 = textView7;
  }

  public abstract void setViewModel(@Nullable DigitalDisplayViewModel viewModel);

  @Nullable
  public DigitalDisplayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDigitalDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default component and defers to the deprecated overload,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalDisplayBinding>inflateInternal(inflater, R.layout.fragment_digital_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached
    // anywhere and the caller must add it.
    return ViewDataBinding.<FragmentDigitalDisplayBinding>inflateInternal(inflater, R.layout.fragment_digital_display, null, false, component);
  }

  @NonNull
  public static FragmentDigitalDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (FragmentDigitalDisplayBinding)bind(component, view, R.layout.fragment_digital_display);
  }
}
