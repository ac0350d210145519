/*
 * Writes the ECU manager and the default maps manager into an AirFuelRatiosAdvanceViewModel that
 * was built elsewhere. It takes one value from each provider every time injectMembers runs.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the two LegacyBaseViewModel manager fields. AirFuelRatiosAdvanceViewModel declares no
 * injected fields of its own.
 */
public final class AirFuelRatiosAdvanceViewModel_MembersInjector
    implements MembersInjector<AirFuelRatiosAdvanceViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public AirFuelRatiosAdvanceViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; the providers are not called until
   * injectMembers runs.
   */
  public static MembersInjector<AirFuelRatiosAdvanceViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new AirFuelRatiosAdvanceViewModel_MembersInjector(
        mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Makes the same two calls, in the same order, as the factory's get. It does not rebuild the
   * steppers or repeat the constructor's read, so the values set here affect only later uses of
   * the fields.
   */
  @Override
  public void injectMembers(AirFuelRatiosAdvanceViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
  }
}
