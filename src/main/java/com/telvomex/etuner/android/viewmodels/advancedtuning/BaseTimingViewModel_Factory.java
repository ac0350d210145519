/*
 * Makes BaseTimingViewModel objects for Dagger from providers of BluetoothClient, EcuConfig,
 * EcuDevice, FileManager and GpsManager. Create or the constructor stores the providers. Each get
 * resolves all five and passes them through newInstance to the view model constructor in the order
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

public final class BaseTimingViewModel_Factory implements Factory<BaseTimingViewModel> {
  /**
   * Lookup waits until each get call, so whether the client is shared follows the provider's
   * scope.
   */
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public BaseTimingViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public BaseTimingViewModel get() {
    // Yields a new view model per call; nothing is cached between calls.
    return newInstance(clientProvider.get(), ecuConfigProvider.get(), ecuDeviceProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static BaseTimingViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    return new BaseTimingViewModel_Factory(clientProvider, ecuConfigProvider, ecuDeviceProvider, fileManagerProvider, gpsManagerProvider);
  }

  /**
   * Builds the view model from already resolved values, bypassing the providers.
   */
  public static BaseTimingViewModel newInstance(BluetoothClient client, EcuConfig ecuConfig,
      EcuDevice ecuDevice, FileManager fileManager, GpsManager gpsManager) {
    return new BaseTimingViewModel(client, ecuConfig, ecuDevice, fileManager, gpsManager);
  }
}
