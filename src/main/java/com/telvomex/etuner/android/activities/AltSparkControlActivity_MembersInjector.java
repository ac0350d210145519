/*
 * Injects the fields of an AltSparkControlActivity from Dagger providers stored at construction.
 * Each injectMembers call takes one value from each of the five providers. The four fields
 * declared on BaseToolbarActivity are filled through that class's injector, and then the spark
 * control view model is written into the activity. Those fields remain null until injectMembers
 * has run on the instance.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.AltSparkControlViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AltSparkControlActivity_MembersInjector implements MembersInjector<AltSparkControlActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<AltSparkControlViewModel> mAltSparkControlViewModelProvider;

  /**
   * The providers are only stored here, so dependencies are created lazily, when injectMembers
   * calls get. Whether repeated calls return the same object is decided by each provider's
   * binding.
   */
  public AltSparkControlActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<AltSparkControlViewModel> mAltSparkControlViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mAltSparkControlViewModelProvider = mAltSparkControlViewModelProvider;
  }

  /**
   * Convenience factory that forwards the five providers to the constructor unchanged.
   */
  public static MembersInjector<AltSparkControlActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<AltSparkControlViewModel> mAltSparkControlViewModelProvider) {
    return new AltSparkControlActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mAltSparkControlViewModelProvider);
  }

  @Override
  public void injectMembers(AltSparkControlActivity instance) {
    // Fields inherited from BaseToolbarActivity are set through its injector because they are
    // declared on that class.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    // Set after the base fields. onCreate needs this view model, including its cMapFile, right
    // after injection.
    injectMAltSparkControlViewModel(instance, mAltSparkControlViewModelProvider.get());
  }

  /**
   * A direct field write that depends on the field being package-private and on this injector
   * being in the same package. If the field became private, this would not compile.
   */
  public static void injectMAltSparkControlViewModel(AltSparkControlActivity instance,
      AltSparkControlViewModel mAltSparkControlViewModel) {
    instance.mAltSparkControlViewModel = mAltSparkControlViewModel;
  }
}
