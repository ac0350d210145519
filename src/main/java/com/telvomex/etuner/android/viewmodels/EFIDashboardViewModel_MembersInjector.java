/*
 * Holds one provider per inherited manager field and, on each injectMembers call, takes a value
 * from both and passes them to the static setters in BaseViewModel_MembersInjector. The providers
 * are set once in the constructor and shared by every later injection.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the two manager fields EFIDashboardViewModel inherits from LegacyBaseViewModel on an instance
 * that already exists. Its own constructor is not called here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class EFIDashboardViewModel_MembersInjector implements MembersInjector<EFIDashboardViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public EFIDashboardViewModel_MembersInjector(Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  // Static entry point that wraps the two providers. It does the same as calling the constructor
  // directly.
  public static MembersInjector<EFIDashboardViewModel> create(Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new EFIDashboardViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(EFIDashboardViewModel instance) {
    // Both providers are queried again on every call, so an unscoped provider can assign a
    // different manager each time. The ECU manager is set before the maps manager.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
