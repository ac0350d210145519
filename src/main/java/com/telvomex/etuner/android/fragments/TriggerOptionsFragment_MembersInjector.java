/*
 * Injects a TriggerOptionsViewModel into a TriggerOptionsFragment through Dagger's
 * MembersInjector. The instance method fetches the view model from the stored provider, and the
 * static helper writes it straight into the fragment's field, so that field must be visible from
 * this package.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.TriggerOptionsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TriggerOptionsFragment_MembersInjector implements MembersInjector<TriggerOptionsFragment> {
  private final Provider<TriggerOptionsViewModel> mTriggerOptionsViewModelProvider;

  public TriggerOptionsFragment_MembersInjector(
      Provider<TriggerOptionsViewModel> mTriggerOptionsViewModelProvider) {
    this.mTriggerOptionsViewModelProvider = mTriggerOptionsViewModelProvider;
  }

  public static MembersInjector<TriggerOptionsFragment> create(
      Provider<TriggerOptionsViewModel> mTriggerOptionsViewModelProvider) {
    return new TriggerOptionsFragment_MembersInjector(mTriggerOptionsViewModelProvider);
  }

  @Override
  public void injectMembers(TriggerOptionsFragment instance) {
    // The provider is asked for a view model on every call, so injecting the same fragment twice
    // replaces its view model with whatever the provider returns then.
    injectMTriggerOptionsViewModel(instance, mTriggerOptionsViewModelProvider.get());
  }

  /**
   * Usable on its own to set an already-built view model without going through a provider.
   */
  public static void injectMTriggerOptionsViewModel(TriggerOptionsFragment instance,
      TriggerOptionsViewModel mTriggerOptionsViewModel) {
    instance.mTriggerOptionsViewModel = mTriggerOptionsViewModel;
  }
}
