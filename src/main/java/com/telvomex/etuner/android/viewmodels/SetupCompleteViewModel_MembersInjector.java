/*
 * Supplies field injection for SetupCompleteViewModel. The injector holds providers for the ECU
 * manager and the default maps manager, and injectMembers reads each once and hands the values to
 * BaseViewModel_MembersInjector. It is the step that follows a plain constructor call such as the
 * factory's newInstance.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two LegacyBaseViewModel manager fields on an already-built SetupCompleteViewModel. It never
 * constructs one.
 */
public final class SetupCompleteViewModel_MembersInjector implements MembersInjector<SetupCompleteViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public SetupCompleteViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  /**
   * Only wraps the two providers and reads neither of them; values are fetched when injectMembers
   * runs.
   */
  public static MembersInjector<SetupCompleteViewModel> create(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new SetupCompleteViewModel_MembersInjector(mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same instance twice runs both
   * BaseViewModel_MembersInjector calls again with fresh provider results.
   */
  @Override
  public void injectMembers(SetupCompleteViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
  }
}
