/*
 * Builds EFIDashboardCH4ViewModel instances for dependency injection. Its six providers are fixed
 * at construction, through the constructor or the static create. On each get, one object is drawn
 * from each provider in the sequence client, datastore, device, config, file manager, GPS manager,
 * and that sequence is passed to newInstance, which calls the view model constructor. Keeping get,
 * newInstance and the constructor in the same parameter order is what makes each dependency land
 * in the right slot.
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

public final class EFIDashboardCH4ViewModel_Factory implements Factory<EFIDashboardCH4ViewModel> {
  private final Provider<BluetoothClient> clientProvider;

  /**
   * Gives the DataStoreManager dependency; queried again for each new view model.
   */
  private final Provider<DataStoreManager> datastoreProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public EFIDashboardCH4ViewModel_Factory(Provider<BluetoothClient> clientProvider,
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
  public EFIDashboardCH4ViewModel get() {
    // Each call reads all six providers afresh and returns a new view model; no instance is
    // reused.
    return newInstance(clientProvider.get(), datastoreProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static EFIDashboardCH4ViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<DataStoreManager> datastoreProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<FileManager> fileManagerProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new EFIDashboardCH4ViewModel_Factory(clientProvider, datastoreProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, gpsManagerProvider);
  }

  /**
   * Alternative entry point that constructs the view model from objects already available, without
   * providers.
   */
  public static EFIDashboardCH4ViewModel newInstance(BluetoothClient client,
      DataStoreManager datastore, EcuDevice ecuDevice, EcuConfig ecuConfig,
      FileManager fileManager, GpsManager gpsManager) {
    return new EFIDashboardCH4ViewModel(client, datastore, ecuDevice, ecuConfig, fileManager, gpsManager);
  }
}
