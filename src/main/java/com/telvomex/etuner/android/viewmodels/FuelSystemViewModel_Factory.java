/*
 * Builds FuelSystemViewModel for Dagger. get() constructs the instance from the activity, then
 * sets the base class's ECUManager and DefaultMapsManager, and last sets the subclass's own
 * defaultMapsManager field. Every get() builds a new instance and calls each of the four providers
 * once.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * There are two DefaultMapsManager providers. One feeds LegacyBaseViewModel's mDefaultMapsManager, the
 * other this class's own defaultMapsManager field. They may return distinct instances, depending
 * on how the binding is scoped.
 */
public final class FuelSystemViewModel_Factory implements Factory<FuelSystemViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

  public FuelSystemViewModel_Factory(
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
  public FuelSystemViewModel get() {
    // newInstance uses the constructor that takes the activity, not the no-argument one.
    FuelSystemViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
    // The subclass field is set through FuelSystemViewModel_MembersInjector's static helper, the
    // same path injectMembers uses, and only after both base members.
    FuelSystemViewModel_MembersInjector.injectDefaultMapsManager(
        instance, defaultMapsManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; nothing is built until get().
   */
  public static FuelSystemViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    return new FuelSystemViewModel_Factory(
        activityProvider,
        mEcuManagerProvider,
        mDefaultMapsManagerProvider,
        defaultMapsManagerProvider);
  }

  /**
   * Constructs the view model without any member injection.
   */
  public static FuelSystemViewModel newInstance(BaseToolbarActivity activity) {
    return new FuelSystemViewModel(activity);
  }
}
