/*
 * Creates SelfLearnSettingsViewModel instances for Dagger from five providers: a Bluetooth client,
 * ECU config, ECU device, file manager and GPS manager. The static create method or the
 * constructor stores the providers, and get resolves them and passes the values to newInstance,
 * which calls the view model constructor. Apart from the stored providers the factory keeps no
 * state between calls.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfLearnSettingsViewModel_Factory implements Factory<SelfLearnSettingsViewModel> {
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public SelfLearnSettingsViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public SelfLearnSettingsViewModel get() {
    // Each call builds a new view model and calls get on all five providers in parameter order, so
    // any unscoped dependency is created afresh for each view model.
    return newInstance(clientProvider.get(), ecuConfigProvider.get(), ecuDeviceProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static SelfLearnSettingsViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    return new SelfLearnSettingsViewModel_Factory(clientProvider, ecuConfigProvider, ecuDeviceProvider, fileManagerProvider, gpsManagerProvider);
  }

  /**
   * Used by get, and usable by any caller that already holds the five dependencies and needs no
   * providers.
   */
  public static SelfLearnSettingsViewModel newInstance(BluetoothClient client, EcuConfig ecuConfig,
      EcuDevice ecuDevice, FileManager fileManager, GpsManager gpsManager) {
    return new SelfLearnSettingsViewModel(client, ecuConfig, ecuDevice, fileManager, gpsManager);
  }
}
