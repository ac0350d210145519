package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Shared setters used by every view model's factory and injector in this package.
 */
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public BaseViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new BaseViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }

  /**
   * Writes the field directly, so mEcuManager must stay visible within this package.
   */
  public static void injectMEcuManager(BaseViewModel instance, ECUManager mEcuManager) {
    instance.mEcuManager = mEcuManager;
  }

  /**
   * Same rule for mDefaultMapsManager. A later call overwrites an earlier value.
   */
  public static void injectMDefaultMapsManager(BaseViewModel instance,
      DefaultMapsManager mDefaultMapsManager) {
    instance.mDefaultMapsManager = mDefaultMapsManager;
  }
}
