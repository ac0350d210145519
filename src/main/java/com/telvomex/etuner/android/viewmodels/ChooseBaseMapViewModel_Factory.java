/*
 * Supplies ChooseBaseMapViewModel instances. get takes an activity from its provider and runs the
 * constructor, which already injects through the activity's component. It then assigns the ECU
 * manager field and both default maps manager fields again from this factory's own providers. The
 * values set here are the ones the instance holds when get returns. create builds the factory from
 * four providers, and newInstance constructs the view model without the later field assignments.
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
public final class ChooseBaseMapViewModel_Factory implements Factory<ChooseBaseMapViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

  public ChooseBaseMapViewModel_Factory(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
    this.defaultMapsManagerProvider = defaultMapsManagerProvider;
  }

  @Override
  public ChooseBaseMapViewModel get() {
    // The constructor runs first and already loads the file list and sets the map file, all before
    // the assignments below.
    ChooseBaseMapViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    ChooseBaseMapViewModel_MembersInjector.injectDefaultMapsManager(instance, defaultMapsManagerProvider.get());
    return instance;
  }

  public static ChooseBaseMapViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider, Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    return new ChooseBaseMapViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider, defaultMapsManagerProvider);
  }

  /**
   * Construction alone still runs the component injection inside the constructor, but the three
   * assignments made in get are left out.
   */
  public static ChooseBaseMapViewModel newInstance(BaseToolbarActivity activity) {
    return new ChooseBaseMapViewModel(activity);
  }
}
