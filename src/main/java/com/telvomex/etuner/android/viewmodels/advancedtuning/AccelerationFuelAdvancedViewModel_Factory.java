/*
 * Builds AccelerationFuelAdvancedViewModel objects for Dagger from five providers:
 * BluetoothClient, EcuConfig, EcuDevice, FileManager and GpsManager. The static create method
 * wraps the providers in a new factory. Each get pulls one value from every provider at call time
 * and hands them to newInstance, which passes them to the view model constructor in the order
 * client, config, device, file manager, GPS manager.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccelerationFuelAdvancedViewModel_Factory implements Factory<AccelerationFuelAdvancedViewModel> {
  /**
   * Kept as a provider rather than a resolved client, so each get asks again; whether that yields
   * a shared or a fresh client is decided by the provider's scope.
   */
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public AccelerationFuelAdvancedViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public AccelerationFuelAdvancedViewModel get() {
    // Every call builds a new view model, because the factory keeps no instance between calls.
    return newInstance(clientProvider.get(), ecuConfigProvider.get(), ecuDeviceProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static AccelerationFuelAdvancedViewModel_Factory create(
      Provider<BluetoothClient> clientProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<FileManager> fileManagerProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new AccelerationFuelAdvancedViewModel_Factory(clientProvider, ecuConfigProvider, ecuDeviceProvider, fileManagerProvider, gpsManagerProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the view model without going through
   * providers.
   */
  public static AccelerationFuelAdvancedViewModel newInstance(BluetoothClient client,
      EcuConfig ecuConfig, EcuDevice ecuDevice, FileManager fileManager, GpsManager gpsManager) {
    return new AccelerationFuelAdvancedViewModel(client, ecuConfig, ecuDevice, fileManager, gpsManager);
  }
}
