/*
 * Dagger members injector that sets the ECU and default-maps managers on an AirFuelRatiosViewModel
 * that already exists, reading each provider once per injectMembers call.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two LegacyBaseViewModel manager fields on an existing instance. It uses the same setters as
 * the factory.
 */
public final class AirFuelRatiosViewModel_MembersInjector implements MembersInjector<AirFuelRatiosViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public AirFuelRatiosViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<AirFuelRatiosViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    // Wraps the constructor and stores the providers without calling them, so no manager is
    // obtained until injectMembers runs.
    return new AirFuelRatiosViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(AirFuelRatiosViewModel instance) {
    // Sets the ECU manager first and then the default-maps manager, the same order as get in the
    // factory, so both paths leave the instance with the same two fields set.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
