/*
 * Fills the ECUManager and DefaultMapsManager fields of an AccelerationFuelViewModel that already
 * exists by delegating to BaseViewModel_MembersInjector, the same two steps the factory runs after
 * construction. create bundles the two providers, and injectMembers asks each provider for a value
 * on every call.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccelerationFuelViewModel_MembersInjector
    implements MembersInjector<AccelerationFuelViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public AccelerationFuelViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<AccelerationFuelViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new AccelerationFuelViewModel_MembersInjector(
        mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(AccelerationFuelViewModel instance) {
    // ECUManager is injected before DefaultMapsManager, the same order the factory uses.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
  }
}
