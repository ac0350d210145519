/*
 * Builds FiringOrderViewModel instances for Dagger from five Providers and resolves them only when
 * asked. create stores the client, ECU device, ECU config, file manager and GPS manager Providers.
 * get reads them in that order and passes the values to newInstance, which invokes the constructor
 * directly. Reuse of dependencies across view models is set by the Providers' scopes, not by this
 * class.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiringOrderViewModel_Factory implements Factory<FiringOrderViewModel> {
  /**
   * Each Provider field is final and set once, so one factory can serve repeated get calls.
   */
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public FiringOrderViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public FiringOrderViewModel get() {
    // Each call resolves all five Providers anew and returns a fresh view model. The argument
    // order must match newInstance.
    return newInstance(clientProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static FiringOrderViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    return new FiringOrderViewModel_Factory(clientProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, gpsManagerProvider);
  }

  public static FiringOrderViewModel newInstance(BluetoothClient client, EcuDevice ecuDevice,
      EcuConfig ecuConfig, FileManager fileManager, GpsManager gpsManager) {
    return new FiringOrderViewModel(client, ecuDevice, ecuConfig, fileManager, gpsManager);
  }
}
