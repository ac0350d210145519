/*
 * Centralizes writing the ECU and default-maps managers into a LegacyBaseViewModel. The static
 * setters assign one field each, and injectMembers fetches both providers and calls them. Because
 * the setters accept the base type, a subclass instance such as BaseTimingViewModel can be passed
 * without a cast.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Shared setters used by every view model's factory and injector in this package. It injects
 * LegacyBaseViewModel, the older screens' base (LegacyBaseViewModel.kt injects nothing).
 */
public final class BaseViewModel_MembersInjector implements MembersInjector<LegacyBaseViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public BaseViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<LegacyBaseViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new BaseViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(LegacyBaseViewModel instance) {
    injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }

  /**
   * Writes straight into the field, so mEcuManager must stay visible to this package; a null
   * argument is stored as it is.
   */
  public static void injectMEcuManager(LegacyBaseViewModel instance, ECUManager mEcuManager) {
    instance.mEcuManager = mEcuManager;
  }

  /**
   * Same direct field write as the ECU setter, for the default-maps manager.
   */
  public static void injectMDefaultMapsManager(LegacyBaseViewModel instance,
      DefaultMapsManager mDefaultMapsManager) {
    instance.mDefaultMapsManager = mDefaultMapsManager;
  }
}
