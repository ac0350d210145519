/*
 * Injects the ECU manager and default maps manager into a CrankFuelViewModel that already exists,
 * delegating each field to BaseViewModel_MembersInjector. It holds no activity provider and never
 * calls the constructor.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrankFuelViewModel_MembersInjector implements MembersInjector<CrankFuelViewModel> {

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public CrankFuelViewModel_MembersInjector(Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<CrankFuelViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new CrankFuelViewModel_MembersInjector(
        mEcuManagerProvider, mDefaultMapsManagerProvider);
    }

  @Override
  public void injectMembers(CrankFuelViewModel instance) {
    // Each call reads both providers once, setting the ECU manager before the maps manager.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
