/*
 * Builds LoadMapViewModel objects from six dependency providers. The constructor or the static
 * create method stores the providers. Then get pulls one value from each provider, in the order
 * the view model constructor expects, and hands them to newInstance, which calls that constructor.
 * The only state kept is the six final provider references, so one factory can serve any number of
 * get calls.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMapViewModel_Factory implements Factory<LoadMapViewModel> {
  /**
   * Each provider is stored as given and read only inside get. Whether a value is new or shared on
   * each call therefore depends on the provider itself.
   */
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public LoadMapViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider,
      Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.defaultMapsManagerProvider = defaultMapsManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  /**
   * Every call constructs a new LoadMapViewModel. If any provider throws, the exception propagates
   * before the constructor runs, because all six arguments are evaluated first.
   */
  @Override
  public LoadMapViewModel get() {
    return newInstance(clientProvider.get(), ecuConfigProvider.get(), ecuDeviceProvider.get(), fileManagerProvider.get(), defaultMapsManagerProvider.get(), gpsManagerProvider.get());
  }

  public static LoadMapViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new LoadMapViewModel_Factory(clientProvider, ecuConfigProvider, ecuDeviceProvider, fileManagerProvider, defaultMapsManagerProvider, gpsManagerProvider);
  }

  /**
   * Argument order mirrors the view model constructor: client, config, device, file manager,
   * default maps manager, then GPS manager.
   */
  public static LoadMapViewModel newInstance(BluetoothClient client, EcuConfig ecuConfig,
      EcuDevice ecuDevice, FileManager fileManager, DefaultMapsManager defaultMapsManager,
      GpsManager gpsManager) {
    return new LoadMapViewModel(client, ecuConfig, ecuDevice, fileManager, defaultMapsManager, gpsManager);
  }
}
