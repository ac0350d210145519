/*
 * Dagger factory for AccelerationFuelAdvanceViewModel: get() calls the constructor with the
 * activity from its provider, then injects the ECU and default-maps managers through
 * BaseViewModel_MembersInjector. Each get() builds a new instance and pulls from all three
 * providers.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccelerationFuelAdvanceViewModel_Factory implements Factory<AccelerationFuelAdvanceViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public AccelerationFuelAdvanceViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public AccelerationFuelAdvanceViewModel get() {
    // The managers are injected only after the constructor returns, replacing whatever those
    // fields held during construction.
    AccelerationFuelAdvanceViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is built until get() is called.
   */
  public static AccelerationFuelAdvanceViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new AccelerationFuelAdvanceViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Calls the constructor alone, so the instance gets no managers from this method.
   */
  public static AccelerationFuelAdvanceViewModel newInstance(BaseToolbarActivity activity) {
    return new AccelerationFuelAdvanceViewModel(activity);
  }
}
