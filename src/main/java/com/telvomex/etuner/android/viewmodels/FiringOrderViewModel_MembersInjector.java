/*
 * Fills the two inherited manager fields on a FiringOrderViewModel that already exists, pulling
 * one value from each provider on every call.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This sets only the two manager fields inherited from LegacyBaseViewModel, because FiringOrderViewModel
 * declares no injected fields of its own.
 */
public final class FiringOrderViewModel_MembersInjector
    implements MembersInjector<FiringOrderViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public FiringOrderViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  /**
   * Wraps the providers without reading them.
   */
  public static MembersInjector<FiringOrderViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new FiringOrderViewModel_MembersInjector(
        mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Overwrites whatever the fields held before, so calling it twice replaces the managers. It does
   * not construct or reset the view model.
   */
  @Override
  public void injectMembers(FiringOrderViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
  }
}
