/*
 * Builds LoadingMapViewModel objects from six providers. The constructor or create stores them,
 * and get asks each provider once per call in constructor order before handing the values to
 * newInstance. It matches the load-map factory except that the fifth dependency is a
 * DataStoreManager rather than a default maps manager. The factory keeps no state beyond the
 * provider references.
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

public final class LoadingMapViewModel_Factory implements Factory<LoadingMapViewModel> {
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * This provider fills the fifth constructor slot. Its value is fetched freshly on each get call,
   * not cached by this factory.
   */
  private final Provider<DataStoreManager> datastoreProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public LoadingMapViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<FileManager> fileManagerProvider, Provider<DataStoreManager> datastoreProvider,
      Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.datastoreProvider = datastoreProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  /**
   * Each call yields a new view model. If a provider throws, nothing is constructed, because the
   * arguments are evaluated before newInstance.
   */
  @Override
  public LoadingMapViewModel get() {
    return newInstance(clientProvider.get(), ecuConfigProvider.get(), ecuDeviceProvider.get(), fileManagerProvider.get(), datastoreProvider.get(), gpsManagerProvider.get());
  }

  public static LoadingMapViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<FileManager> fileManagerProvider, Provider<DataStoreManager> datastoreProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new LoadingMapViewModel_Factory(clientProvider, ecuConfigProvider, ecuDeviceProvider, fileManagerProvider, datastoreProvider, gpsManagerProvider);
  }

  /**
   * Parameter order must match the LoadingMapViewModel constructor: client, config, device, file
   * manager, data store, then GPS manager.
   */
  public static LoadingMapViewModel newInstance(BluetoothClient client, EcuConfig ecuConfig,
      EcuDevice ecuDevice, FileManager fileManager, DataStoreManager datastore,
      GpsManager gpsManager) {
    return new LoadingMapViewModel(client, ecuConfig, ecuDevice, fileManager, datastore, gpsManager);
  }
}
