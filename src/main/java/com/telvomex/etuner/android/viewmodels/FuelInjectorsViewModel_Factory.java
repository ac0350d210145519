/*
 * Builds FuelInjectorsViewModel in three steps. The constructor runs first, including its
 * injector-size correction. Next come the two inherited manager fields, and last the view model's
 * own defaultMapsManager. Every get() draws a fresh value from all four providers, so a new
 * instance may or may not share managers with earlier ones.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelInjectorsViewModel_Factory implements Factory<FuelInjectorsViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  /**
   * This second DefaultMapsManager provider fills the defaultMapsManager field that
   * FuelInjectorsViewModel declares itself, which is separate from the LegacyBaseViewModel field.
   * Whether both get the same object depends on the provider scope.
   */
  private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

  public FuelInjectorsViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
    this.defaultMapsManagerProvider = defaultMapsManagerProvider;
  }

  @Override
  public FuelInjectorsViewModel get() {
    // The constructor's selectability check runs here, before any of the injections below. It
    // therefore relies on the manager the superclass constructor provided.
    FuelInjectorsViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
    // Set last; until this line the instance's own defaultMapsManager is null.
    FuelInjectorsViewModel_MembersInjector.injectDefaultMapsManager(
        instance, defaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static FuelInjectorsViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    return new FuelInjectorsViewModel_Factory(
        activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider, defaultMapsManagerProvider);
  }

  /**
   * The returned instance has null in its own defaultMapsManager, and the inherited fields hold
   * only what the superclass constructor set.
   */
  public static FuelInjectorsViewModel newInstance(BaseToolbarActivity activity) {
    return new FuelInjectorsViewModel(activity);
  }
}
