/*
 * Fills the two manager fields inherited from the base view model on an existing
 * CrankFuelAdvanceViewModel, handing each assignment to BaseViewModel_MembersInjector. The
 * providers are held from construction and queried once per injectMembers call, ECU manager first
 * and then the default-maps manager, as in the factory.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrankFuelAdvanceViewModel_MembersInjector
    implements MembersInjector<CrankFuelAdvanceViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public CrankFuelAdvanceViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  /**
   * Returns the instance as the MembersInjector interface type; otherwise it is the same as
   * calling the constructor.
   */
  public static MembersInjector<CrankFuelAdvanceViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new CrankFuelAdvanceViewModel_MembersInjector(
        mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Constructs nothing and does not involve the activity; it only overwrites the two manager
   * fields on an instance whose constructor has already run.
   */
  @Override
  public void injectMembers(CrankFuelAdvanceViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
