/*
 * Builds OnOffOptionsViewModel for dependency injection. get() constructs it from the activity
 * provider and then sets the ECU manager and default-maps manager through
 * BaseViewModel_MembersInjector. Because construction comes first, the view model's constructor
 * runs before this factory assigns either manager. Each get() call asks every provider once and
 * returns a new instance.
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
public final class OnOffOptionsViewModel_Factory implements Factory<OnOffOptionsViewModel> {
  /**
   * Providers are stored, not resolved, so each dependency is fetched at get() time rather than
   * when the factory is created.
   */
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public OnOffOptionsViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public OnOffOptionsViewModel get() {
    OnOffOptionsViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same three providers.
   */
  public static OnOffOptionsViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new OnOffOptionsViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Only constructs. Callers get an instance whose LegacyBaseViewModel fields are not injected yet.
   */
  public static OnOffOptionsViewModel newInstance(BaseToolbarActivity activity) {
    return new OnOffOptionsViewModel(activity);
  }
}
