/*
 * Builds ETunerDisplayViewModel instances for Dagger from one Provider per constructor dependency,
 * and resolves those Providers only when a view model is requested. create wraps the six Providers
 * in a factory. get asks each Provider for a value in a fixed order: client, datastore, ECU
 * device, ECU config, file manager, GPS manager. It passes the results to newInstance, which calls
 * the view model constructor directly. Whether two view models share a dependency depends on how
 * each Provider is scoped, not on this class.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.DataStoreManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ETunerDisplayViewModel_Factory implements Factory<ETunerDisplayViewModel> {
  /**
   * The six Provider fields are set once in the constructor and are final. One factory can
   * therefore serve any number of get calls.
   */
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<DataStoreManager> datastoreProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public ETunerDisplayViewModel_Factory(Provider<BluetoothClient> clientProvider,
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
  public ETunerDisplayViewModel get() {
    // Every call resolves all six Providers again and returns a new view model. The argument order
    // must match newInstance's parameter order, and values are passed on without any null check.
    return newInstance(clientProvider.get(), datastoreProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static ETunerDisplayViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<DataStoreManager> datastoreProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<FileManager> fileManagerProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new ETunerDisplayViewModel_Factory(clientProvider, datastoreProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, gpsManagerProvider);
  }

  public static ETunerDisplayViewModel newInstance(BluetoothClient client,
      DataStoreManager datastore, EcuDevice ecuDevice, EcuConfig ecuConfig,
      FileManager fileManager, GpsManager gpsManager) {
    return new ETunerDisplayViewModel(client, datastore, ecuDevice, ecuConfig, fileManager, gpsManager);
  }
}
