/*
 * Fills the injected members of a FuelSystemViewModel built elsewhere. The base class's ECUManager
 * and DefaultMapsManager go through BaseViewModel_MembersInjector, then the subclass's
 * defaultMapsManager field goes through this class's own static setter. Each injectMembers call
 * takes fresh values from all three providers and never constructs the instance.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelSystemViewModel_MembersInjector
    implements MembersInjector<FuelSystemViewModel> {
  private final Provider<ECUManager> mEcuManagerProvider;

  /**
   * Two providers of the same type, one per DefaultMapsManager field. They may return the same
   * object or different ones, depending on the binding.
   */
  private final Provider<DefaultMapsManager> mDefaultMapsManagerProvider;

  private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

  public FuelSystemViewModel_MembersInjector(
      Provider<ECUManager> mEcuManagerProvider,
      Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {

    this.mEcuManagerProvider = mEcuManagerProvider;

    this.mDefaultMapsManagerProvider = mDefaultMapsManagerProvider;

    this.defaultMapsManagerProvider = defaultMapsManagerProvider;
  }

  public static MembersInjector<FuelSystemViewModel>
    create(Provider<ECUManager> mEcuManagerProvider,
        Provider<DefaultMapsManager> mDefaultMapsManagerProvider,
        Provider<DefaultMapsManager> defaultMapsManagerProvider) {

    return new FuelSystemViewModel_MembersInjector(
        mEcuManagerProvider,
        mDefaultMapsManagerProvider,
        defaultMapsManagerProvider
    );
  }

  @Override
  public void injectMembers(FuelSystemViewModel instance) {

    BaseViewModel_MembersInjector.injectMEcuManager(
        instance,
        mEcuManagerProvider.get()
    );

    BaseViewModel_MembersInjector.injectMDefaultMapsManager(
        instance,
        mDefaultMapsManagerProvider.get()
    );

    // Same order as FuelSystemViewModel_Factory.get(): base members first, subclass field last.
    injectDefaultMapsManager(
        instance,
        defaultMapsManagerProvider.get()
    );

  }

  /**
   * Static so the factory can reuse it. It assigns the package-private field directly, overwriting
   * any earlier value.
   */
  public static void injectDefaultMapsManager(
      FuelSystemViewModel instance, DefaultMapsManager defaultMapsManager) {
    instance.defaultMapsManager = defaultMapsManager;
  }
}
