/*
 * Produces CamshaftViewModel instances for Dagger from six Providers, one per constructor
 * argument, and resolves them only on request. create stores the Providers. get reads them in the
 * order client, ECU device, ECU config, file manager, GPS manager, default maps manager. It hands
 * the results to newInstance, which calls the constructor directly. Unlike the gauge display
 * factories, this one also carries a DefaultMapsManager Provider in the last position.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CamshaftViewModel_Factory implements Factory<CamshaftViewModel> {
  /**
   * All six Provider fields are final and set only in the constructor. One factory instance can
   * therefore build many view models.
   */
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

  public CamshaftViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.defaultMapsManagerProvider = defaultMapsManagerProvider;
  }

  @Override
  public CamshaftViewModel get() {
    // Each call queries all six Providers again and constructs a new CamshaftViewModel. The
    // argument order must match newInstance, and null values pass through unchecked.
    return newInstance(clientProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get(), defaultMapsManagerProvider.get());
  }

  public static CamshaftViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider) {
    return new CamshaftViewModel_Factory(clientProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, gpsManagerProvider, defaultMapsManagerProvider);
  }

  public static CamshaftViewModel newInstance(BluetoothClient client, EcuDevice ecuDevice,
      EcuConfig ecuconfig, FileManager fileManager, GpsManager gpsManager,
      DefaultMapsManager defaultMapsManager) {
    return new CamshaftViewModel(client, ecuDevice, ecuconfig, fileManager, gpsManager, defaultMapsManager);
  }
}
