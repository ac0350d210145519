/*
 * Fills the fields of an already built LoadBaseMapViewModel, reading one value from each stored
 * provider on every injectMembers call. The factory calls the same injectDefaultMapsManager
 * helper, so both paths set that field alike.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets injected fields on an existing instance, LegacyBaseViewModel's
 * fields first and then this class's own.
 */
public final class LoadBaseMapViewModel_MembersInjector
    implements MembersInjector<LoadBaseMapViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  /**
   * Has the same type as mDefaultMapsManagerProvider, so only the order of constructor arguments
   * decides which field gets which value.
   */
  private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

  public LoadBaseMapViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
    this.defaultMapsManagerProvider = defaultMapsManagerProvider;
  }

  public static MembersInjector<LoadBaseMapViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    return new LoadBaseMapViewModel_MembersInjector(
        mEcuManagerProvider, mDefaultMapsManagerProvider, defaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(LoadBaseMapViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
    injectDefaultMapsManager(instance, defaultMapsManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares its
   * package; being static lets the factory call it without building an injector.
   */
  public static void injectDefaultMapsManager(
      LoadBaseMapViewModel instance, DefaultMapsManager defaultMapsManager) {
    instance.defaultMapsManager = defaultMapsManager;
  }
}
