/*
 * Supplies SaveECUSettingsAndMapViewModel to dependency injection. get() calls the public
 * constructor with the activity, then assigns the ECU manager and default-maps manager through
 * BaseViewModel_MembersInjector, so the two managers are assigned only after the constructor
 * returns. Every get() resolves each provider once and builds a fresh view model, so nothing is
 * shared between instances here.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. It builds the view model from the activity, then fills the ECU manager and
 * default-maps manager fields declared on LegacyBaseViewModel.
 */
public final class SaveECUSettingsAndMapViewModel_Factory implements Factory<SaveECUSettingsAndMapViewModel> {
  /**
   * Held as providers so the activity and both managers are looked up per get() call rather than
   * when the factory is built.
   */
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public SaveECUSettingsAndMapViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public SaveECUSettingsAndMapViewModel get() {
    SaveECUSettingsAndMapViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point matching the constructor's three providers.
   */
  public static SaveECUSettingsAndMapViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new SaveECUSettingsAndMapViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Only constructs. Callers get an instance whose LegacyBaseViewModel fields are not injected yet.
   */
  public static SaveECUSettingsAndMapViewModel newInstance(BaseToolbarActivity activity) {
    return new SaveECUSettingsAndMapViewModel(activity);
  }
}
