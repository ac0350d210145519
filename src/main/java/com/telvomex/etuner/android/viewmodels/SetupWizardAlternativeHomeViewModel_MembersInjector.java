/*
 * Field injector for SetupWizardAlternativeHomeViewModel that handles only the two manager
 * dependencies. The activity is not among its providers, because it goes through the constructor.
 * injectMembers pulls one value from each provider and passes it to BaseViewModel_MembersInjector,
 * ECU manager first.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two LegacyBaseViewModel manager fields on an existing instance, for view models created
 * outside the factory.
 */
public final class SetupWizardAlternativeHomeViewModel_MembersInjector implements MembersInjector<SetupWizardAlternativeHomeViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public SetupWizardAlternativeHomeViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  /**
   * Neither provider is read here; values are fetched only when injectMembers runs, once per call.
   */
  public static MembersInjector<SetupWizardAlternativeHomeViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new SetupWizardAlternativeHomeViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(SetupWizardAlternativeHomeViewModel instance) {
    // Makes the same two calls, in the same order, that the factory's get makes after
    // construction.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
