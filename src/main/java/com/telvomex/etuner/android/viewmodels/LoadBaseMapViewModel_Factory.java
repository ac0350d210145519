/*
 * Builds a LoadBaseMapViewModel for Dagger. get() runs the activity constructor, then sets the ECU
 * manager and both DefaultMapsManager fields on the result, so each call returns a new instance.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadBaseMapViewModel_Factory implements Factory<LoadBaseMapViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  /**
   * Same type as the provider above, but this one feeds the class's own defaultMapsManager, while
   * the one above feeds mDefaultMapsManager. Swapping the arguments here or in create() would swap
   * the values.
   */
  private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

  public LoadBaseMapViewModel_Factory(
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
  public LoadBaseMapViewModel get() {
    // No field set below can be seen from inside the constructor, since they are written only
    // after it returns.
    LoadBaseMapViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
    LoadBaseMapViewModel_MembersInjector.injectDefaultMapsManager(
        instance, defaultMapsManagerProvider.get());
    return instance;
  }

  public static LoadBaseMapViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    return new LoadBaseMapViewModel_Factory(
        activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider, defaultMapsManagerProvider);
  }

  /**
   * Static, so a caller can build the view model without a factory; this path injects nothing
   * beyond what the constructor does itself.
   */
  public static LoadBaseMapViewModel newInstance(BaseToolbarActivity activity) {
    return new LoadBaseMapViewModel(activity);
  }
}
