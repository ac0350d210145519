/*
 * Builds ColdStartEnrichmentAdvanceViewModel for Dagger. get first constructs the view model from
 * the activity supplied by one provider. It then sets the view model's mEcuManager and
 * mDefaultMapsManager fields through BaseViewModel_MembersInjector, so those two fields are
 * assigned only after the constructor has returned.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per dependency; the providers are not queried until get is called.
 */
public final class ColdStartEnrichmentAdvanceViewModel_Factory implements Factory<ColdStartEnrichmentAdvanceViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public ColdStartEnrichmentAdvanceViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public ColdStartEnrichmentAdvanceViewModel get() {
    // Each call builds a new view model and pulls a fresh value from each of the three providers.
    // Field injection follows construction, with the ECU manager set before the default maps
    // manager.
    ColdStartEnrichmentAdvanceViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * A static convenience that wraps the three providers without calling any of them.
   */
  public static ColdStartEnrichmentAdvanceViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new ColdStartEnrichmentAdvanceViewModel_Factory(
        activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Constructs the view model with no field injection, so the caller must inject the two managers
   * itself.
   */
  public static ColdStartEnrichmentAdvanceViewModel newInstance(BaseToolbarActivity activity) {
    return new ColdStartEnrichmentAdvanceViewModel(activity);
  }
}
