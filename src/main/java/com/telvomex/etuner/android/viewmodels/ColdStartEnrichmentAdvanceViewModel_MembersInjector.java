/*
 * Injects the mEcuManager and mDefaultMapsManager fields into an existing
 * ColdStartEnrichmentAdvanceViewModel. Both assignments are delegated to
 * BaseViewModel_MembersInjector, and no constructor is called, so this suits instances that were
 * built elsewhere.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColdStartEnrichmentAdvanceViewModel_MembersInjector implements MembersInjector<ColdStartEnrichmentAdvanceViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public ColdStartEnrichmentAdvanceViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  /**
   * Returns the injector typed as the Dagger MembersInjector interface; it stores the providers
   * and does not call them.
   */
  public static MembersInjector<ColdStartEnrichmentAdvanceViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new ColdStartEnrichmentAdvanceViewModel_MembersInjector(
        mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Each call pulls one value from each provider, ECU manager first, and overwrites whatever the
   * two fields held before.
   */
  @Override
  public void injectMembers(ColdStartEnrichmentAdvanceViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
  }
}
