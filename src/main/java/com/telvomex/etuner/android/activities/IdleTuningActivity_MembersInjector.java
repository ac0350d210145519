/*
 * Fills the injected fields of an IdleTuningActivity. Five providers are stored at construction,
 * either through create or the constructor. Each injectMembers call then fetches one value from
 * every provider, writes the four BaseToolbarActivity fields through that class's static injector
 * methods, and sets the activity's own view model last.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.viewmodels.IdleTuningViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdleTuningActivity_MembersInjector implements MembersInjector<IdleTuningActivity> {
  /**
   * Providers are held instead of values, so nothing is fetched until injectMembers runs, and
   * every call asks again; whether two activities share an instance depends on how each provider
   * is scoped.
   */
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  private final Provider<IdleTuningViewModel> mIdleTuningViewModelProvider;

  public IdleTuningActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<IdleTuningViewModel> mIdleTuningViewModelProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
    this.mIdleTuningViewModelProvider = mIdleTuningViewModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<IdleTuningActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider,
      Provider<IdleTuningViewModel> mIdleTuningViewModelProvider) {
    return new IdleTuningActivity_MembersInjector(
        mBluetoothManagerProvider, mFileManagerProvider, mSharedPreferencesProvider, mEcuManagerProvider, mIdleTuningViewModelProvider);
  }

  @Override
  public void injectMembers(IdleTuningActivity instance) {
    // Inherited fields are written before the subclass field, each value taken from its provider
    // just before it is assigned.
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, mEcuManagerProvider.get());
    injectMIdleTuningViewModel(instance, mIdleTuningViewModelProvider.get());
  }

  /**
   * Static so a caller that already holds a view model can set this one field without an injector;
   * it writes the package-visible field directly, so this class has to stay in the activity's
   * package.
   */
  public static void injectMIdleTuningViewModel(IdleTuningActivity instance,
      IdleTuningViewModel mIdleTuningViewModel) {
    instance.mIdleTuningViewModel = mIdleTuningViewModel;
  }
}
