/*
 * Fills the injected fields of an AirFuelRatiosActivity from Dagger providers. The five providers
 * are stored when the injector is built. Each injectMembers call asks each provider for one value,
 * sets the four fields that BaseToolbarActivity declares through that class's own injector, and
 * then sets the activity's view model field. Until injectMembers runs on an instance, all five
 * fields stay null.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.AirFuelRatiosViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirFuelRatiosActivity_MembersInjector implements MembersInjector<AirFuelRatiosActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<AirFuelRatiosViewModel> mAirFuelRatiosViewModelProvider;

  /**
   * Keeps the providers without resolving them, so no value is fetched until injectMembers runs.
   * Whether repeated get calls return the same instance depends on how each provider is bound.
   */
  public AirFuelRatiosActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<AirFuelRatiosViewModel> mAirFuelRatiosViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mAirFuelRatiosViewModelProvider = mAirFuelRatiosViewModelProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<AirFuelRatiosActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<AirFuelRatiosViewModel> mAirFuelRatiosViewModelProvider) {
    return new AirFuelRatiosActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mAirFuelRatiosViewModelProvider);
  }

  @Override
  public void injectMembers(AirFuelRatiosActivity instance) {
    // The superclass fields are set first, through BaseToolbarActivity's injector, because those
    // fields are declared on that class rather than here.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    // The subclass's own field is set last, so after this call every field that the activity's
    // onCreate reads is filled.
    injectMAirFuelRatiosViewModel(instance, mAirFuelRatiosViewModelProvider.get());
  }

  /**
   * Assigns the field directly. This works only because the field is package-private and this
   * class is in the same package, so making the field private would stop this line compiling.
   */
  public static void injectMAirFuelRatiosViewModel(AirFuelRatiosActivity instance,
      AirFuelRatiosViewModel mAirFuelRatiosViewModel) {
    instance.mAirFuelRatiosViewModel = mAirFuelRatiosViewModel;
  }
}
