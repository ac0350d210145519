/*
 * Creates GaugeDisplayViewModel instances for Dagger from five Providers and defers every lookup
 * until get is called. create stores the client, ECU device, ECU config, file manager and GPS
 * manager Providers. get resolves them in that order and passes the values to newInstance, which
 * invokes the constructor directly. Sharing of dependencies between view models is decided by the
 * Providers' scopes, not here.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaugeDisplayViewModel_Factory implements Factory<GaugeDisplayViewModel> {
  /**
   * Each Provider field is final and assigned once. The factory can be reused for repeated get
   * calls.
   */
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public GaugeDisplayViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public GaugeDisplayViewModel get() {
    // A fresh view model comes back on each call, with every Provider queried again. The argument
    // order has to line up with newInstance.
    return newInstance(clientProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static GaugeDisplayViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    return new GaugeDisplayViewModel_Factory(clientProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, gpsManagerProvider);
  }

  public static GaugeDisplayViewModel newInstance(BluetoothClient client, EcuDevice ecuDevice,
      EcuConfig ecuConfig, FileManager fileManager, GpsManager gpsManager) {
    return new GaugeDisplayViewModel(client, ecuDevice, ecuConfig, fileManager, gpsManager);
  }
}
