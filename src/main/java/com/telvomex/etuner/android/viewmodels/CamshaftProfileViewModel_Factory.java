/*
 * Supplies CamshaftProfileViewModel instances: each get call takes an activity from its provider,
 * runs the constructor, and only after that assigns the ECU manager field and both default maps
 * manager fields. The constructor therefore runs before this factory sets any of those fields.
 * create is the static way to build the factory from its four providers, and newInstance builds a
 * view model without any field assignment.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model, then fills its injected fields. Two DefaultMapsManager providers exist:
 * one for the LegacyBaseViewModel field and one for this class's own field.
 */
public final class CamshaftProfileViewModel_Factory implements Factory<CamshaftProfileViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

  public CamshaftProfileViewModel_Factory(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
    this.defaultMapsManagerProvider = defaultMapsManagerProvider;
  }

  @Override
  public CamshaftProfileViewModel get() {
    // Each provider's get is called once per view model, in the order the fields are listed, so
    // whether two view models share an object depends on the providers.
    CamshaftProfileViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    CamshaftProfileViewModel_MembersInjector.injectDefaultMapsManager(instance, defaultMapsManagerProvider.get());
    return instance;
  }

  public static CamshaftProfileViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider, Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    return new CamshaftProfileViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider, defaultMapsManagerProvider);
  }

  /**
   * Calls the constructor only; the fields set in get stay unassigned by this method.
   */
  public static CamshaftProfileViewModel newInstance(BaseToolbarActivity activity) {
    return new CamshaftProfileViewModel(activity);
  }
}
