/*
 * Supplies a FanControlActivity with its dependencies from five providers kept in final fields.
 * Each injectMembers call queries every provider once. It passes the Bluetooth, file, preferences
 * and ECU values to the base-class setters in BaseToolbarActivity_MembersInjector, and stores the
 * fan control view model through injectMFanControlViewModel. FanControlActivity reads
 * mFanControlViewModel right after its getComponent().inject(this) call, so injection must be
 * complete by then.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.FanControlViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FanControlActivity_MembersInjector implements MembersInjector<FanControlActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<FanControlViewModel> mFanControlViewModelProvider;

  public FanControlActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<FanControlViewModel> mFanControlViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mFanControlViewModelProvider = mFanControlViewModelProvider;
  }

  /**
   * Factory returning a new injector; the providers are stored exactly as given, with no null
   * checks.
   */
  public static MembersInjector<FanControlActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<FanControlViewModel> mFanControlViewModelProvider) {
    return new FanControlActivity_MembersInjector(mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mFanControlViewModelProvider);
  }

  @Override
  public void injectMembers(FanControlActivity instance) {
    // Each get() runs at injection time, so a provider that builds new objects does so on every
    // injectMembers call.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMFanControlViewModel(instance, mFanControlViewModelProvider.get());
  }

  /**
   * Writes the package-visible field with no check. If null is passed, the activity's onCreate
   * fails at setCurrentBinding on that field.
   */
  public static void injectMFanControlViewModel(FanControlActivity instance,
      FanControlViewModel mFanControlViewModel) {
    instance.mFanControlViewModel = mFanControlViewModel;
  }
}
