/*
 * Builds CrankFuelViewModel instances for Dagger. get() first calls the constructor with the
 * activity from its provider, then sets the ECU manager and default maps manager through
 * BaseViewModel_MembersInjector, so both managers are assigned only after the constructor has run.
 * Each call to get() reads each of the three providers once.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrankFuelViewModel_Factory implements Factory<CrankFuelViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public CrankFuelViewModel_Factory(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public CrankFuelViewModel get() {
    CrankFuelViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; none of them is read until get() is called.
   */
  public static CrankFuelViewModel_Factory create(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new CrankFuelViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /** Proxies {@link CrankFuelViewModel#CrankFuelViewModel} */
  public static CrankFuelViewModel newInstance(BaseToolbarActivity activity) {
    // Calls the package-private constructor directly, with no member injection.
    return new CrankFuelViewModel(activity);
  }
}
