/*
 * Builds EtunerDisplayViewModel in two steps on every get. The constructor runs with the activity
 * from activityProvider, and only afterwards are the ECU and maps managers taken from their
 * providers and written through BaseViewModel_MembersInjector. The providers live as long as the
 * factory and are shared across calls. create builds the factory from three providers, and
 * newInstance runs just the constructor.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EtunerDisplayViewModel from the activity, then sets the manager fields inherited from
 * LegacyBaseViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class EtunerDisplayViewModel_Factory implements Factory<EtunerDisplayViewModel> {
  private final Provider<BaseToolbarActivity> activityProvider;

  // Its value replaces the ECU manager field after construction, so calls on mEcuManager made
  // after get returns go to this provider's object.
  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  public EtunerDisplayViewModel_Factory(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    this.activityProvider = activityProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;
  }

  @Override
  public EtunerDisplayViewModel get() {
    // The constructor calls mEcuManager.enableGaugeReading before the ECU manager below is
    // assigned. At that point it uses whatever LegacyBaseViewModel's constructor put in the field.
    EtunerDisplayViewModel instance = newInstance(activityProvider.get());
    BaseViewModel_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, mDefaultMapsManagerProvider.get());
    return instance;
  }

  public static EtunerDisplayViewModel_Factory create(Provider<BaseToolbarActivity> activityProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider) {
    return new EtunerDisplayViewModel_Factory(activityProvider, mEcuManagerProvider, mDefaultMapsManagerProvider);
  }

  // Runs the constructor only. Gauge reading has already been enabled when it returns, but no
  // manager field has been injected.
  public static EtunerDisplayViewModel newInstance(BaseToolbarActivity activity) {
    return new EtunerDisplayViewModel(activity);
  }
}
