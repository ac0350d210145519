/*
 * Builds a DataloggingViewModel from five dependencies supplied by Dagger providers. create()
 * wraps the providers in a factory. Each get() pulls one value from every provider and hands them,
 * in constructor order, to newInstance, which calls the constructor directly.
 */
package com.telvomex.etuner.android.viewmodels.datalogging;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataloggingViewModel_Factory implements Factory<DataloggingViewModel> {
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  /**
   * The providers are kept as given; a null provider fails with a NullPointerException only later,
   * when get() calls it.
   */
  public DataloggingViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public DataloggingViewModel get() {
    // Every call builds a new ViewModel; whether the client, device, config and managers are fresh
    // or shared depends on each provider's scope.
    return newInstance(clientProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static DataloggingViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    return new DataloggingViewModel_Factory(clientProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, gpsManagerProvider);
  }

  /**
   * Builds the ViewModel from values the caller already holds, without providers; the argument
   * order must match the constructor's parameters.
   */
  public static DataloggingViewModel newInstance(BluetoothClient client, EcuDevice ecuDevice,
      EcuConfig ecuConfig, FileManager fileManager, GpsManager gpsManager) {
    return new DataloggingViewModel(client, ecuDevice, ecuConfig, fileManager, gpsManager);
  }
}
