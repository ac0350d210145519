/*
 * Completes an existing SetupWizardHomeViewModel by injecting the ECU manager and the default maps
 * manager obtained from its two providers. It calls the same BaseViewModel_MembersInjector helpers
 * as the factory, so an instance built with newInstance and then passed here gets the same two
 * managers set as one from the factory's get.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the LegacyBaseViewModel managers into an existing SetupWizardHomeViewModel. The activity
 * must already have gone to its constructor.
 */
public final class SetupWizardHomeViewModel_MembersInjector implements MembersInjector<SetupWizardHomeViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public SetupWizardHomeViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<SetupWizardHomeViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new SetupWizardHomeViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Reads each provider once per call, so an instance passed in twice receives the managers twice.
   */
  @Override
  public void injectMembers(SetupWizardHomeViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
