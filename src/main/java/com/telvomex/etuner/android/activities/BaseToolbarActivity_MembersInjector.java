/*
 * Dagger member injector for BaseToolbarActivity. It holds one Provider per injected field, and
 * injectMembers takes a value from each provider and assigns it to the matching field. The static
 * inject methods are public so that subclass injectors, such as the one for
 * ColdStartEnrichmentActivity, can set the same base fields.
 */
package com.telvomex.etuner.android.activities;

import android.content.SharedPreferences;

import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseToolbarActivity_MembersInjector implements MembersInjector<BaseToolbarActivity> {
  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ECUManager> mEcuManagerProvider;

  public BaseToolbarActivity_MembersInjector(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mEcuManagerProvider = mEcuManagerProvider;
  }

  /**
   * Factory that only passes the four providers on to the constructor.
   */
  public static MembersInjector<BaseToolbarActivity> create(
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ECUManager> mEcuManagerProvider) {
    return new BaseToolbarActivity_MembersInjector(
        mBluetoothManagerProvider,
        mFileManagerProvider,
        mSharedPreferencesProvider,
        mEcuManagerProvider);
  }

  @Override
  public void injectMembers(BaseToolbarActivity instance) {
    // Every call asks each provider again, so what the fields receive depends on how each binding
    // is scoped.
    injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    injectMFileManager(instance, mFileManagerProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMEcuManager(instance, mEcuManagerProvider.get());
  }

  /**
   * Writes the field directly, which works because the field in BaseToolbarActivity is not
   * private.
   */
  public static void injectMBluetoothManager(
      BaseToolbarActivity instance, BluetoothManager mBluetoothManager) {
    instance.mBluetoothManager = mBluetoothManager;
  }

  public static void injectMFileManager(BaseToolbarActivity instance, FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }

  public static void injectMSharedPreferences(
      BaseToolbarActivity instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMEcuManager(BaseToolbarActivity instance, ECUManager mEcuManager) {
    instance.mEcuManager = mEcuManager;
  }
}
