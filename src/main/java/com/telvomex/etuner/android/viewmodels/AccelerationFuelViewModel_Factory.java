/*
 * Builds AccelerationFuelViewModel instances for Dagger. get() constructs one with the activity
 * from activityProvider, then sets its ECUManager and DefaultMapsManager fields through
 * BaseViewModel_MembersInjector. create wraps the three providers in a factory, and newInstance is
 * the plain constructor call that get uses.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccelerationFuelViewModel_Factory implements Factory<AccelerationFuelViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public AccelerationFuelViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public AccelerationFuelViewModel get() {
    // The constructor runs first, so its body executes before the two manager fields are injected
    // on the lines below; each call builds a new view model and asks every provider again.
    AccelerationFuelViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static AccelerationFuelViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new AccelerationFuelViewModel_Factory(
        activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Builds the view model from the activity alone, with no field injection.
   */
  public static AccelerationFuelViewModel newInstance(BaseToolbarActivity activity) {
    return new AccelerationFuelViewModel(activity);
  }
}
