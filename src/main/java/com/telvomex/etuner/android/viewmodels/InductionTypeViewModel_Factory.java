/*
 * Supplies InductionTypeViewModel instances from three providers held for the factory's lifetime.
 * Construction and manager injection happen in one get call.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model with the activity, then sets the ECU and default maps managers declared in
 * LegacyBaseViewModel.
 */
public final class InductionTypeViewModel_Factory implements Factory<InductionTypeViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public InductionTypeViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public InductionTypeViewModel get() {
    // The providers are queried on every get, so whether instances share an activity or managers
    // depends on the providers' scope, not on this factory.
    InductionTypeViewModel instance = newInstance(activityProvider.get());
    // The setters come from BaseViewModel_MembersInjector, shared with the members injector, so
    // both paths set the managers the same way.
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static InductionTypeViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new InductionTypeViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Only runs the constructor, so the two manager fields are not set by this path.
   */
  public static InductionTypeViewModel newInstance(BaseToolbarActivity activity) {
    return new InductionTypeViewModel(activity);
  }
}
