/*
 * Sets the two superclass fields, the ECU manager and the default maps manager, on an existing
 * TriggerOptionsViewModel. It delegates to BaseViewModel_MembersInjector, just as the matching
 * factory does after construction.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TriggerOptionsViewModel_MembersInjector implements MembersInjector<TriggerOptionsViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public TriggerOptionsViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<TriggerOptionsViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new TriggerOptionsViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Calls each provider once per injection, ECU manager first.
   */
  @Override
  public void injectMembers(TriggerOptionsViewModel instance) {
    // The same superclass setters are shared by all of these view-model injectors.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
