/*
 * Fills five injected fields of a MainActivity from five providers. The constructor, or create,
 * stores the providers. injectMembers then calls each provider's get once and passes the result to
 * the matching static setter, always in this order: Bluetooth client, file manager, data store
 * manager, ECU config, GPS manager. The static setters write the fields directly, so those fields
 * must be visible from this package. Each setter can also be called alone to set a single field.
 */
package com.telvomex.etuner.android;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.DataStoreManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The providers themselves are kept, not their values, so each injectMembers call asks every
  // provider again.
  private final Provider<BluetoothClient> mBluetoothClientProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<DataStoreManager> mDataStoreManagerProvider;

  private final Provider<EcuConfig> mEcuConfigProvider;

  private final Provider<GpsManager> mGpsManagerProvider;

  public MainActivity_MembersInjector(Provider<BluetoothClient> mBluetoothClientProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<DataStoreManager> mDataStoreManagerProvider,
      Provider<EcuConfig> mEcuConfigProvider, Provider<GpsManager> mGpsManagerProvider) {
    this.mBluetoothClientProvider = mBluetoothClientProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mDataStoreManagerProvider = mDataStoreManagerProvider;
    this.mEcuConfigProvider = mEcuConfigProvider;
    this.mGpsManagerProvider = mGpsManagerProvider;
  }

  // Static factory that only calls the constructor with the same five providers in the same order.
  public static MembersInjector<MainActivity> create(
      Provider<BluetoothClient> mBluetoothClientProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<DataStoreManager> mDataStoreManagerProvider,
      Provider<EcuConfig> mEcuConfigProvider, Provider<GpsManager> mGpsManagerProvider) {
    return new MainActivity_MembersInjector(mBluetoothClientProvider, mFileManagerProvider, mDataStoreManagerProvider, mEcuConfigProvider, mGpsManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMBluetoothClient(instance, mBluetoothClientProvider.get());
    injectMFileManager(instance, mFileManagerProvider.get());
    injectMDataStoreManager(instance, mDataStoreManagerProvider.get());
    injectMEcuConfig(instance, mEcuConfigProvider.get());
    injectMGpsManager(instance, mGpsManagerProvider.get());
  }

  // Each static setter only assigns its one field and uses no provider, so the caller supplies the
  // value.
  public static void injectMBluetoothClient(MainActivity instance,
      BluetoothClient mBluetoothClient) {
    instance.mBluetoothClient = mBluetoothClient;
  }

  public static void injectMFileManager(MainActivity instance, FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }

  public static void injectMDataStoreManager(MainActivity instance,
      DataStoreManager mDataStoreManager) {
    instance.mDataStoreManager = mDataStoreManager;
  }

  public static void injectMEcuConfig(MainActivity instance, EcuConfig mEcuConfig) {
    instance.mEcuConfig = mEcuConfig;
  }

  public static void injectMGpsManager(MainActivity instance, GpsManager mGpsManager) {
    instance.mGpsManager = mGpsManager;
  }
}
