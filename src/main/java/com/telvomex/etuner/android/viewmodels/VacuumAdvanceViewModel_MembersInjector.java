/*
 * Supplies the two base-class fields of an existing VacuumAdvanceViewModel, mEcuManager and
 * mDefaultMapsManager, from providers by delegating to BaseViewModel_MembersInjector. Unlike the
 * factory, it never constructs the view model; injectMembers only fills fields on the instance it
 * is given.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the LegacyBaseViewModel members of VacuumAdvanceViewModel.
 */

public final class VacuumAdvanceViewModel_MembersInjector implements MembersInjector<VacuumAdvanceViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public VacuumAdvanceViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<VacuumAdvanceViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new VacuumAdvanceViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  @Override
  public void injectMembers(VacuumAdvanceViewModel instance) {
    // Each injection asks its provider for a value at call time, so repeated calls may inject
    // different objects if the provider is unscoped.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
