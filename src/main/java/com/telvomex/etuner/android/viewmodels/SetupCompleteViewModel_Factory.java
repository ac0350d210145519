/*
 * Builds a SetupCompleteViewModel for Dagger in two steps. First the constructor receives the
 * activity from its provider. Then the ECU manager and the default maps manager are written into
 * the new instance through BaseViewModel_MembersInjector. The three providers are held from
 * construction, and each is read once per get call. The static create and newInstance helpers let
 * other Dagger code build the factory, or the bare view model, without going through get.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupCompleteViewModel_Factory implements Factory<SetupCompleteViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public SetupCompleteViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public SetupCompleteViewModel get() {
    // The constructor finishes before either manager is injected, so constructor code cannot rely
    // on the injected managers.
    SetupCompleteViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static SetupCompleteViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new SetupCompleteViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Calls only the constructor, so an instance made here has neither manager injected until
   * something like the members injector runs on it.
   */
  public static SetupCompleteViewModel newInstance(BaseToolbarActivity activity) {
    return new SetupCompleteViewModel(activity);
  }
}
