/*
 * Supplies a MembersInjector for LegacyHomeViewModel. Its only job is to set the two base-class
 * managers through BaseViewModel_MembersInjector's static setters.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only the two LegacyBaseViewModel members are injected for LegacyHomeViewModel. Each injectMembers call takes
 * new values from the providers and never constructs the instance.
 */
public final class HomeViewModel_MembersInjector implements MembersInjector<LegacyHomeViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public HomeViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  /**
   * Static entry that only wraps the providers; neither provider is called until injectMembers.
   */
  public static MembersInjector<LegacyHomeViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new HomeViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(LegacyHomeViewModel instance) {
    // ECUManager is set before DefaultMapsManager, the same order the other injectors here use.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
  }
}
