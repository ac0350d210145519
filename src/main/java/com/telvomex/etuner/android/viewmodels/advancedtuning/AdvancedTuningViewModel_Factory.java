/*
 * Creates AdvancedTuningViewModel objects for Dagger from providers of BluetoothClient, EcuDevice,
 * EcuConfig, FileManager and GpsManager. Create wraps the providers in a new factory, and each get
 * resolves all five then passes them to newInstance. Here the device comes before the config in
 * every field, parameter and call, matching this view model's constructor, so edits must keep that
 * order.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedTuningViewModel_Factory implements Factory<AdvancedTuningViewModel> {
  /**
   * Holding the provider defers lookup to each get, leaving sharing of the client to the
   * provider's own scope.
   */
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public AdvancedTuningViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public AdvancedTuningViewModel get() {
    // Each call yields a new view model, with the device value passed second and the config value
    // third.
    return newInstance(clientProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static AdvancedTuningViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    return new AdvancedTuningViewModel_Factory(clientProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, gpsManagerProvider);
  }

  /**
   * Builds the view model straight from resolved values, skipping the providers.
   */
  public static AdvancedTuningViewModel newInstance(BluetoothClient client, EcuDevice ecuDevice,
      EcuConfig ecuConfig, FileManager fileManager, GpsManager gpsManager) {
    return new AdvancedTuningViewModel(client, ecuDevice, ecuConfig, fileManager, gpsManager);
  }
}
