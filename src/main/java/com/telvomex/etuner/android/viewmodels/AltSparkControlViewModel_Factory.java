/*
 * Builds AltSparkControlViewModel instances for injection. get() takes the constructor argument
 * from the activity provider, constructs through newInstance, then sets the ECU and default-maps
 * managers through the static setters in BaseViewModel_MembersInjector. Each get() calls all three
 * providers again, so whether instances share a manager depends on how those providers are scoped.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. It calls the constructor, then assigns the two fields inherited from
 * LegacyBaseViewModel.
 */
public final class AltSparkControlViewModel_Factory implements Factory<AltSparkControlViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public AltSparkControlViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public AltSparkControlViewModel get() {
    AltSparkControlViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * This only stores the providers; nothing is resolved until get() is called.
   */
  public static AltSparkControlViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new AltSparkControlViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Constructs the view model without setting either manager, so those must be injected
   * separately.
   */
  public static AltSparkControlViewModel newInstance(BaseToolbarActivity activity) {
    return new AltSparkControlViewModel(activity);
  }
}
