/*
 * Dagger factory whose get pulls the activity from its provider and builds the view model through
 * newInstance. It then passes each manager provider's value to BaseViewModel_MembersInjector. The
 * three providers are stored once in the constructor and reused, so every get returns a new
 * instance. create builds the factory, and newInstance builds the bare object without going
 * through get.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EngineDisplacementViewModel from the activity, then assigns the two manager fields
 * declared in LegacyBaseViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class EngineDisplacementViewModel_Factory implements Factory<EngineDisplacementViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public EngineDisplacementViewModel_Factory(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public EngineDisplacementViewModel get() {
    // The constructor runs first and the manager fields are assigned only after it returns.
    // Whatever the constructor reads from them is what LegacyBaseViewModel's constructor left there.
    EngineDisplacementViewModel instance = newInstance(activityProvider.get());
    // ECU manager first, then maps manager, each fetched fresh from its provider for this
    // instance.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static EngineDisplacementViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider, Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new EngineDisplacementViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  // Calls the constructor only. An object made here keeps whatever manager values the superclass
  // constructor left until a members injector runs.
  public static EngineDisplacementViewModel newInstance(BaseToolbarActivity activity) {
    return new EngineDisplacementViewModel(activity);
  }
}
