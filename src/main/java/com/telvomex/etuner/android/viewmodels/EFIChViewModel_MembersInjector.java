/*
 * Sets the two manager fields that EFIChViewModel inherits, using the providers passed to create
 * or the constructor.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the ECU manager and default maps manager fields declared on LegacyBaseViewModel; the
 * subclass adds no injectable fields.
 */
public final class EFIChViewModel_MembersInjector implements MembersInjector<EFIChViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public EFIChViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<EFIChViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new EFIChViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(EFIChViewModel instance) {
    // Both providers are read on each call, so repeated injection replaces the fields with
    // whatever the providers currently return.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
  }
}
