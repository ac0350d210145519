/*
 * Holds the two manager providers and applies them to a BaseTimingViewModel on each injectMembers
 * call; create is only a static shortcut to the constructor.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ECU and default-maps managers on an existing BaseTimingViewModel through the shared
 * LegacyBaseViewModel setters.
 */
public final class BaseTimingViewModel_MembersInjector implements MembersInjector<BaseTimingViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public BaseTimingViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<BaseTimingViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new BaseTimingViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(BaseTimingViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
