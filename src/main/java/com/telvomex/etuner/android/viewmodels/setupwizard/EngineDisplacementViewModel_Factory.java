/*
 * Makes EngineDisplacementViewModel instances for Dagger from five Providers, deferring each
 * lookup until get runs. create keeps Providers for the client, ECU device, ECU config, file
 * manager and GPS manager. get resolves them in that order and forwards the values to newInstance,
 * which calls the constructor directly. Whether instances share dependencies follows from each
 * Provider's scope, not from this class.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngineDisplacementViewModel_Factory implements Factory<EngineDisplacementViewModel> {
  /**
   * The five Provider fields are final and assigned once, so the same factory serves every
   * request.
   */
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public EngineDisplacementViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public EngineDisplacementViewModel get() {
    // Every call re-queries each Provider and returns a new view model. The order here has to
    // match newInstance's parameters.
    return newInstance(clientProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static EngineDisplacementViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    return new EngineDisplacementViewModel_Factory(clientProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, gpsManagerProvider);
  }

  public static EngineDisplacementViewModel newInstance(BluetoothClient client,
      EcuDevice ecuDevice, EcuConfig ecuConfig, FileManager fileManager, GpsManager gpsManager) {
    return new EngineDisplacementViewModel(client, ecuDevice, ecuConfig, fileManager, gpsManager);
  }
}
