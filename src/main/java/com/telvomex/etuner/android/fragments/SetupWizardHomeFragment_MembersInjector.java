/*
 * Sets SetupWizardHomeFragment's injected view model field from a Provider. injectMembers pulls
 * one value per call and assigns it through the static helper. The helper writes the field
 * directly, so that field cannot be made private.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.SetupWizardHomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupWizardHomeFragment_MembersInjector implements MembersInjector<SetupWizardHomeFragment> {
  private final Provider<SetupWizardHomeViewModel> mSetupWizardHomeViewModelProvider;

  public SetupWizardHomeFragment_MembersInjector(
      Provider<SetupWizardHomeViewModel> mSetupWizardHomeViewModelProvider) {
    this.mSetupWizardHomeViewModelProvider = mSetupWizardHomeViewModelProvider;
  }

  public static MembersInjector<SetupWizardHomeFragment> create(
      Provider<SetupWizardHomeViewModel> mSetupWizardHomeViewModelProvider) {
    return new SetupWizardHomeFragment_MembersInjector(mSetupWizardHomeViewModelProvider);
  }

  @Override
  public void injectMembers(SetupWizardHomeFragment instance) {
    // Calls get() once per injection; whether instances are shared depends on the provider.
    injectMSetupWizardHomeViewModel(instance, mSetupWizardHomeViewModelProvider.get());
  }

  public static void injectMSetupWizardHomeViewModel(SetupWizardHomeFragment instance,
      SetupWizardHomeViewModel mSetupWizardHomeViewModel) {
    // Field write with no null check.
    instance.mSetupWizardHomeViewModel = mSetupWizardHomeViewModel;
  }
}
