/*
 * Supplies SetupWizardAlternativeHomeFragment's injected view model from a Provider. injectMembers
 * fetches one value per call and passes it to the static helper, which assigns the fragment's
 * field directly. Because of that direct write, the field must remain non-private and in the same
 * package as this class.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.SetupWizardAlternativeHomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupWizardAlternativeHomeFragment_MembersInjector implements MembersInjector<SetupWizardAlternativeHomeFragment> {
  private final Provider<SetupWizardAlternativeHomeViewModel> mSetupWizardAlternativeHomeViewModelProvider;

  public SetupWizardAlternativeHomeFragment_MembersInjector(
      Provider<SetupWizardAlternativeHomeViewModel> mSetupWizardAlternativeHomeViewModelProvider) {
    this.mSetupWizardAlternativeHomeViewModelProvider = mSetupWizardAlternativeHomeViewModelProvider;
  }

  public static MembersInjector<SetupWizardAlternativeHomeFragment> create(
      Provider<SetupWizardAlternativeHomeViewModel> mSetupWizardAlternativeHomeViewModelProvider) {
    return new SetupWizardAlternativeHomeFragment_MembersInjector(mSetupWizardAlternativeHomeViewModelProvider);
  }

  @Override
  public void injectMembers(SetupWizardAlternativeHomeFragment instance) {
    // One get() call per fragment injected; the provider's own binding decides whether the value
    // is a new instance or a shared one.
    injectMSetupWizardAlternativeHomeViewModel(instance, mSetupWizardAlternativeHomeViewModelProvider.get());
  }

  public static void injectMSetupWizardAlternativeHomeViewModel(
      SetupWizardAlternativeHomeFragment instance,
      SetupWizardAlternativeHomeViewModel mSetupWizardAlternativeHomeViewModel) {
    // Direct assignment with no null check.
    instance.mSetupWizardAlternativeHomeViewModel = mSetupWizardAlternativeHomeViewModel;
  }
}
