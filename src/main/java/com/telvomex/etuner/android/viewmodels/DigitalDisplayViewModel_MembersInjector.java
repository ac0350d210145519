/*
 * Performs field injection for DigitalDisplayViewModel by taking a value from each stored provider
 * and handing it to the static setters on BaseViewModel_MembersInjector.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the two manager fields declared on LegacyBaseViewModel, because DigitalDisplayViewModel
 * adds no injectable fields of its own.
 */
public final class DigitalDisplayViewModel_MembersInjector
    implements MembersInjector<DigitalDisplayViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public DigitalDisplayViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<DigitalDisplayViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new DigitalDisplayViewModel_MembersInjector(
        mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(DigitalDisplayViewModel instance) {
    // Each call asks both providers again, so the instance receives whatever they return at that
    // moment. The ECU manager is set before the maps manager.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
  }
}
