/*
 * Fills the manager fields of an AdvanceTuningViewModel that was built elsewhere. On every
 * injectMembers call it pulls one fresh value from each provider and hands it to
 * BaseViewModel_MembersInjector.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two LegacyBaseViewModel manager fields on an instance that already exists.
 * AdvanceTuningViewModel has no injected fields of its own.
 */
public final class AdvanceTuningViewModel_MembersInjector
    implements MembersInjector<AdvanceTuningViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public AdvanceTuningViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<AdvanceTuningViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new AdvanceTuningViewModel_MembersInjector(
        mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Makes the same two calls, in the same order, as the factory's get, so an instance built either
   * way gets the same fields set. Calling it again replaces both values with new ones from the
   * providers.
   */
  @Override
  public void injectMembers(AdvanceTuningViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
  }
}
