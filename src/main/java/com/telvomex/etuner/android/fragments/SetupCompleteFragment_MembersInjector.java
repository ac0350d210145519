/*
 * Fills SetupCompleteFragment's injected view model field from a Provider. injectMembers takes one
 * value per call and assigns it through the static helper. That helper writes the field directly,
 * so the field must stay non-private in this package.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.SetupCompleteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupCompleteFragment_MembersInjector implements MembersInjector<SetupCompleteFragment> {
  private final Provider<SetupCompleteViewModel> mSetupCompleteViewModelProvider;

  public SetupCompleteFragment_MembersInjector(
      Provider<SetupCompleteViewModel> mSetupCompleteViewModelProvider) {
    this.mSetupCompleteViewModelProvider = mSetupCompleteViewModelProvider;
  }

  public static MembersInjector<SetupCompleteFragment> create(
      Provider<SetupCompleteViewModel> mSetupCompleteViewModelProvider) {
    return new SetupCompleteFragment_MembersInjector(mSetupCompleteViewModelProvider);
  }

  @Override
  public void injectMembers(SetupCompleteFragment instance) {
    // get() is called once per injected fragment; the provider's binding decides whether instances
    // are shared.
    injectMSetupCompleteViewModel(instance, mSetupCompleteViewModelProvider.get());
  }

  public static void injectMSetupCompleteViewModel(SetupCompleteFragment instance,
      SetupCompleteViewModel mSetupCompleteViewModel) {
    // Plain field write with no null check.
    instance.mSetupCompleteViewModel = mSetupCompleteViewModel;
  }
}
