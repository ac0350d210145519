/*
 * Dagger members injector for AccelerationFuelAdvanceViewModel: it sets the ECU and default-maps
 * managers on an existing instance, using the same BaseViewModel_MembersInjector calls as the
 * factory's get().
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccelerationFuelAdvanceViewModel_MembersInjector implements MembersInjector<AccelerationFuelAdvanceViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public AccelerationFuelAdvanceViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<AccelerationFuelAdvanceViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new AccelerationFuelAdvanceViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Each call takes a fresh value from both providers and writes it into the base view model's
   * fields, the ECU manager first, overwriting any earlier value.
   */
  @Override
  public void injectMembers(AccelerationFuelAdvanceViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
