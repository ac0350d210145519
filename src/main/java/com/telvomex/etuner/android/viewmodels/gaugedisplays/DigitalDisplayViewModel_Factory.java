/*
 * Builds DigitalDisplayViewModel instances for the dependency graph from five injected providers.
 * The constructor or create stores the providers, and each get call then pulls one object from
 * every provider and passes them to newInstance, which runs the view model constructor. The
 * argument order in get must match the constructor's parameter order: client, device, config, file
 * manager, GPS manager.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalDisplayViewModel_Factory implements Factory<DigitalDisplayViewModel> {
  /**
   * Supplies the Bluetooth client; it is read once per get call and never cached in this factory.
   */
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public DigitalDisplayViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public DigitalDisplayViewModel get() {
    // Asks every provider again on each call and returns a new view model, so nothing is kept
    // between calls.
    return newInstance(clientProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static DigitalDisplayViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    return new DigitalDisplayViewModel_Factory(clientProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, gpsManagerProvider);
  }

  /**
   * Builds the view model directly from objects the caller already holds, skipping the providers
   * entirely.
   */
  public static DigitalDisplayViewModel newInstance(BluetoothClient client, EcuDevice ecuDevice,
      EcuConfig ecuConfig, FileManager fileManager, GpsManager gpsManager) {
    return new DigitalDisplayViewModel(client, ecuDevice, ecuConfig, fileManager, gpsManager);
  }
}
