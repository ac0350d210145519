/*
 * Injects all three manager fields into an existing FuelInjectorsViewModel: the two inherited ones
 * through BaseViewModel_MembersInjector, and its own defaultMapsManager through the static helper
 * below. The factory reuses that helper for its own last step.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelInjectorsViewModel_MembersInjector
    implements MembersInjector<FuelInjectorsViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  /**
   * This provider serves only the field declared in FuelInjectorsViewModel. The other two
   * providers serve the inherited LegacyBaseViewModel fields.
   */
  private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

  public FuelInjectorsViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
    this.defaultMapsManagerProvider = defaultMapsManagerProvider;
  }

  public static MembersInjector<FuelInjectorsViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    return new FuelInjectorsViewModel_MembersInjector(
        mEcuManagerProvider, mDefaultMapsManagerProvider, defaultMapsManagerProvider);
  }

  /**
   * Each call pulls one value per provider and overwrites the current fields. The constructor's
   * injector-size correction is not run again, so a stored size is not rechecked against the new
   * managers.
   */
  @Override
  public void injectMembers(FuelInjectorsViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
    injectDefaultMapsManager(instance, defaultMapsManagerProvider.get());
  }

  /**
   * A plain field write. It can reach the field because defaultMapsManager has package access and
   * this class is in the same package.
   */
  public static void injectDefaultMapsManager(
      FuelInjectorsViewModel instance, DefaultMapsManager defaultMapsManager) {
    instance.defaultMapsManager = defaultMapsManager;
  }
}
