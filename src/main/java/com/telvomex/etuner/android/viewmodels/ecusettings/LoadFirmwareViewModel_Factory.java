/*
 * Builds a LoadFirmwareViewModel from six dependencies supplied by Dagger providers: the five
 * shared with the other ViewModel factories plus a DataStoreManager. create() wraps the providers
 * in a factory. Each get() pulls one value from every provider and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.DataStoreManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFirmwareViewModel_Factory implements Factory<LoadFirmwareViewModel> {
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DataStoreManager> datastoreProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  /**
   * The DataStoreManager provider sits fifth, between the file manager and the GPS manager,
   * matching the constructor's parameter order. A null provider is not caught here; it fails only
   * when get() runs.
   */
  public LoadFirmwareViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<DataStoreManager> datastoreProvider,
      Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.datastoreProvider = datastoreProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public LoadFirmwareViewModel get() {
    // Every call builds a new ViewModel. Adding or reordering a dependency means changing the
    // fields, both constructors, create(), newInstance and this call together.
    return newInstance(clientProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), datastoreProvider.get(), gpsManagerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static LoadFirmwareViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<DataStoreManager> datastoreProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new LoadFirmwareViewModel_Factory(clientProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, datastoreProvider, gpsManagerProvider);
  }

  /**
   * Builds the ViewModel from values the caller already holds, without providers; datastore must
   * come fifth and gpsManager last.
   */
  public static LoadFirmwareViewModel newInstance(BluetoothClient client, EcuDevice ecuDevice,
      EcuConfig ecuConfig, FileManager fileManager, DataStoreManager datastore,
      GpsManager gpsManager) {
    return new LoadFirmwareViewModel(client, ecuDevice, ecuConfig, fileManager, datastore, gpsManager);
  }
}
