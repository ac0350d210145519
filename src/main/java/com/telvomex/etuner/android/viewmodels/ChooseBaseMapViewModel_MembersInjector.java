/*
 * Fills the injected fields of an existing ChooseBaseMapViewModel. injectMembers sets the ECU
 * manager and the base default maps manager through BaseViewModel_MembersInjector, then sets the
 * view model's own defaultMapsManager field. The static injectDefaultMapsManager is shared with
 * the factory, so the field is written the same way on both paths. Calling injectMembers after
 * construction overwrites values that the constructor's component injection may have already set.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseBaseMapViewModel_MembersInjector implements MembersInjector<ChooseBaseMapViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

  public ChooseBaseMapViewModel_MembersInjector(Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
    this.defaultMapsManagerProvider = defaultMapsManagerProvider;
  }

  public static MembersInjector<ChooseBaseMapViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    return new ChooseBaseMapViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider, defaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(ChooseBaseMapViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    injectDefaultMapsManager(instance, defaultMapsManagerProvider.get());
  }

  /**
   * Assigns the field directly, which needs it to be non-private and this class to share its
   * package.
   */
  public static void injectDefaultMapsManager(ChooseBaseMapViewModel instance,
      DefaultMapsManager defaultMapsManager) {
    instance.defaultMapsManager = defaultMapsManager;
  }
}
