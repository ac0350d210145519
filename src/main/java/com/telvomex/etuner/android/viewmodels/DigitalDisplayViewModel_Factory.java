package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the digital display screen. Each get() builds a new view model and then fills
 * the manager fields declared on LegacyBaseViewModel, so every call returns a separate instance.
 */
public final class DigitalDisplayViewModel_Factory implements Factory<DigitalDisplayViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public DigitalDisplayViewModel_Factory(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public DigitalDisplayViewModel get() {
    // The constructor runs before these injections, so its calls on mEcuManager see only what
    // LegacyBaseViewModel's constructor set; the injected managers replace those values afterwards.
    DigitalDisplayViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static DigitalDisplayViewModel_Factory create(
      Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new DigitalDisplayViewModel_Factory(
        activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  /**
   * Creates the view model without member injection; the manager fields are set only by get() or
   * the members injector.
   */
  public static DigitalDisplayViewModel newInstance(BaseToolbarActivity activity) {
    return new DigitalDisplayViewModel(activity);
  }
}
