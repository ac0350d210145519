package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the LegacyBaseViewModel members on an instance built elsewhere. FuelModifiersViewModel declares
 * no injected fields of its own, so only the two base fields are set. Each call takes new values
 * from the providers.
 */
public final class FuelModifiersViewModel_MembersInjector
    implements MembersInjector<FuelModifiersViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public FuelModifiersViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {

    this.mEcuManagerProvider = mEcuManagerProvider;

    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  public static MembersInjector<FuelModifiersViewModel>
    create(Provider<ECUManager> mEcuManagerProvider,
        Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new FuelModifiersViewModel_MembersInjector(
        mEcuManagerProvider,
        mDefaultMapsManagerProvider
    );
  }

  @Override
  public void injectMembers(FuelModifiersViewModel instance) {

    BaseViewModel_MembersInjector.injectMEcuManager(
        instance,
        mEcuManagerProvider.get()
    );

    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance,
        mDefaultMapsManagerProvider.get()
    );

  }
}
