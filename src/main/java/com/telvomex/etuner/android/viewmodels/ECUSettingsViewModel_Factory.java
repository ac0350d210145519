package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the ECU settings screen. Each get() builds a new view model and then injects
 * the manager fields declared on LegacyBaseViewModel.
 */
public final class ECUSettingsViewModel_Factory implements Factory<ECUSettingsViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public ECUSettingsViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public ECUSettingsViewModel get() {
    // The constructor calls attemptToConnect before the injections below, so it uses whatever
    // mEcuManager LegacyBaseViewModel's constructor set, not the injected one.
    ECUSettingsViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static ECUSettingsViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new ECUSettingsViewModel_Factory(
        activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Creates the view model without member injection; the managers are injected only through get()
   * or the members injector.
   */
  public static ECUSettingsViewModel newInstance(BaseToolbarActivity activity) {
    return new ECUSettingsViewModel(activity);
  }
}
