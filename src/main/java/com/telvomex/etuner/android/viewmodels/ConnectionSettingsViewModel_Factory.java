/*
 * Assembles a ConnectionSettingsViewModel from six collaborators: the Bluetooth client, data
 * store, ECU device and config, file manager and GPS manager. The constructor and create() only
 * store the providers. Nothing is resolved until get(), which pulls one value from each provider
 * and passes them to newInstance in the order the ViewModel constructor expects. Among the
 * ViewModel factories here, it alone also takes a DataStoreManager.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.DataStoreManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionSettingsViewModel_Factory implements Factory<ConnectionSettingsViewModel> {
  // Each provider field is final and set once in the constructor. The factory never caches what
  // the providers return.
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<DataStoreManager> datastoreProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public ConnectionSettingsViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<DataStoreManager> datastoreProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<FileManager> fileManagerProvider,
      Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.datastoreProvider = datastoreProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public ConnectionSettingsViewModel get() {
    // Java evaluates arguments left to right, so the providers are invoked in field order, client
    // first and GPS manager last. Each get() call resolves all six again.
    return newInstance(clientProvider.get(), datastoreProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static ConnectionSettingsViewModel_Factory create(
      Provider<BluetoothClient> clientProvider, Provider<DataStoreManager> datastoreProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    return new ConnectionSettingsViewModel_Factory(clientProvider, datastoreProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, gpsManagerProvider);
  }

  // All the parameter types are distinct, so passing the arguments in the wrong order fails to
  // compile instead of mixing up dependencies.
  public static ConnectionSettingsViewModel newInstance(BluetoothClient client,
      DataStoreManager datastore, EcuDevice ecuDevice, EcuConfig ecuConfig,
      FileManager fileManager, GpsManager gpsManager) {
    return new ConnectionSettingsViewModel(client, datastore, ecuDevice, ecuConfig, fileManager, gpsManager);
  }
}
