/*
 * Sets the ECU manager and default maps manager on a LoadECUFirmwareViewModel that was built some
 * other way. Each value is taken from its provider at the moment injectMembers runs.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two LegacyBaseViewModel manager fields on an existing instance. The constructor is not run
 * again.
 */
public final class LoadECUFirmwareViewModel_MembersInjector implements MembersInjector<LoadECUFirmwareViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public LoadECUFirmwareViewModel_MembersInjector(Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  /**
   * Static entry point that just wraps the two providers; nothing is fetched from them until
   * injectMembers.
   */
  public static MembersInjector<LoadECUFirmwareViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new LoadECUFirmwareViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(LoadECUFirmwareViewModel instance) {
    // The ECU manager is set before the default maps manager, and both go through the setters
    // shared with the factory, so the two paths leave the same fields set.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
