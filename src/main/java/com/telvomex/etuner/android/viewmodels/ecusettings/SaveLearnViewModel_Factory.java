/*
 * Builds SaveLearnViewModel objects from five providers. The constructor or create stores the
 * providers, and get reads each one once per call and passes the values to newInstance. Unlike the
 * load-map factories, the device comes before the config here, and there is no map or data-store
 * manager.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLearnViewModel_Factory implements Factory<SaveLearnViewModel> {
  private final Provider<BluetoothClient> clientProvider;

  /**
   * The device provider is the second argument here, ahead of the config, which mirrors this view
   * model's constructor.
   */
  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public SaveLearnViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  /**
   * Returns a newly constructed view model on each call. An exception from any provider stops
   * construction.
   */
  @Override
  public SaveLearnViewModel get() {
    return newInstance(clientProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static SaveLearnViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    return new SaveLearnViewModel_Factory(clientProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, gpsManagerProvider);
  }

  /**
   * Order is client, device, config, file manager, then GPS manager. Since EcuDevice and EcuConfig
   * are distinct types, swapping them fails to compile rather than misassigning values.
   */
  public static SaveLearnViewModel newInstance(BluetoothClient client, EcuDevice ecuDevice,
      EcuConfig ecuConfig, FileManager fileManager, GpsManager gpsManager) {
    return new SaveLearnViewModel(client, ecuDevice, ecuConfig, fileManager, gpsManager);
  }
}
