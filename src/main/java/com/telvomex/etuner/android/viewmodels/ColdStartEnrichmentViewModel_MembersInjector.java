/*
 * Fills in the ECU manager and default maps manager fields of a ColdStartEnrichmentViewModel that
 * already exists. Each assignment is delegated to BaseViewModel_MembersInjector, and each provider
 * is called once per injectMembers call.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the LegacyBaseViewModel manager fields on an instance that already exists, for example one
 * built through newInstance.
 */
public final class ColdStartEnrichmentViewModel_MembersInjector implements MembersInjector<ColdStartEnrichmentViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public ColdStartEnrichmentViewModel_MembersInjector(Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are stored, not
   * called, until injectMembers runs.
   */
  public static MembersInjector<ColdStartEnrichmentViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new ColdStartEnrichmentViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Makes the same two assignments as the factory's get, in the same order, but on an instance the
   * caller already built.
   */
  @Override
  public void injectMembers(ColdStartEnrichmentViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
