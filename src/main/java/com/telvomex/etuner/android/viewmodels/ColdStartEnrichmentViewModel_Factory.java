/*
 * Supplies ColdStartEnrichmentViewModel instances for dependency injection. get builds one from
 * the activity through newInstance, then sets its ECU manager and default maps manager through
 * BaseViewModel_MembersInjector, calling each of the three providers once per get.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model from the activity, then assigns the two manager fields declared in
 * LegacyBaseViewModel.
 */
public final class ColdStartEnrichmentViewModel_Factory implements Factory<ColdStartEnrichmentViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public ColdStartEnrichmentViewModel_Factory(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public ColdStartEnrichmentViewModel get() {
    // Construction comes first and the two manager fields are assigned afterward, so the instance
    // is complete only when get returns.
    ColdStartEnrichmentViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers without calling any of them.
   */
  public static ColdStartEnrichmentViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new ColdStartEnrichmentViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Builds an instance with neither manager field assigned; the members injector can fill them in
   * afterward.
   */
  public static ColdStartEnrichmentViewModel newInstance(BaseToolbarActivity activity) {
    return new ColdStartEnrichmentViewModel(activity);
  }
}
