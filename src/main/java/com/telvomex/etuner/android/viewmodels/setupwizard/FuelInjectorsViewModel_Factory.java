/*
 * Builds FuelInjectorsViewModel objects for Dagger from six providers, one for each constructor
 * argument. The static create method wraps the providers once. Each later call to get pulls a
 * value from every provider in constructor order and passes them to newInstance, the one place the
 * constructor is called. Whether those arguments are shared or new on each call depends on how
 * each provider is scoped, not on this class.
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

public final class FuelInjectorsViewModel_Factory implements Factory<FuelInjectorsViewModel> {
  /**
   * Providers are kept unresolved, so building this factory fetches no dependency. Nothing is
   * obtained until get runs.
   */
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DefaultMapsManager> defaultMapsManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public FuelInjectorsViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider,
      Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.defaultMapsManagerProvider = defaultMapsManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public FuelInjectorsViewModel get() {
    // Every call returns a new view model and asks each provider again, because nothing is cached
    // here. Any reuse of a view model comes from whatever lifecycle owner holds the result.
    return newInstance(clientProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), defaultMapsManagerProvider.get(), gpsManagerProvider.get());
  }

  public static FuelInjectorsViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<DefaultMapsManager> defaultMapsManagerProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new FuelInjectorsViewModel_Factory(clientProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, defaultMapsManagerProvider, gpsManagerProvider);
  }

  /**
   * Being static, this lets code that already holds all six dependencies build the view model
   * directly, without going through any provider.
   */
  public static FuelInjectorsViewModel newInstance(BluetoothClient client, EcuDevice ecuDevice,
      EcuConfig ecuConfig, FileManager fileManager, DefaultMapsManager defaultMapsManager,
      GpsManager gpsManager) {
    return new FuelInjectorsViewModel(client, ecuDevice, ecuConfig, fileManager, defaultMapsManager, gpsManager);
  }
}
