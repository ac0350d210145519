/*
 * Builds LoadECUFirmwareViewModel for Dagger. get() runs the constructor with the activity, then
 * sets the ECU manager and default maps manager fields through BaseViewModel_MembersInjector. Each
 * call pulls fresh values from the three providers and returns a new instance.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadECUFirmwareViewModel_Factory implements Factory<LoadECUFirmwareViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public LoadECUFirmwareViewModel_Factory(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public LoadECUFirmwareViewModel get() {
    // The manager fields are set only after this returns, so the constructor body must not use
    // them; the shown constructor uses only the activity's file manager.
    LoadECUFirmwareViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static LoadECUFirmwareViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider, Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new LoadECUFirmwareViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Runs the constructor alone; a caller of this method gets no manager fields set.
   */
  public static LoadECUFirmwareViewModel newInstance(BaseToolbarActivity activity) {
    return new LoadECUFirmwareViewModel(activity);
  }
}
