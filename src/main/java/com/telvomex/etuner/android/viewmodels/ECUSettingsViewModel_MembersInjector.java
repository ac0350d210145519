/*
 * Performs field injection for ECUSettingsViewModel by taking a value from each stored provider
 * and passing it to the static setters on BaseViewModel_MembersInjector. The constructor and
 * create only keep the providers.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the two manager fields inherited from LegacyBaseViewModel; ECUSettingsViewModel declares
 * no injectable fields.
 */
public final class ECUSettingsViewModel_MembersInjector
    implements MembersInjector<ECUSettingsViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public ECUSettingsViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<ECUSettingsViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new ECUSettingsViewModel_MembersInjector(
        mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(ECUSettingsViewModel instance) {
    // Both providers are asked again on every call. The ECU manager is set before the maps
    // manager, and any earlier values on these fields are overwritten.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
  }
}
