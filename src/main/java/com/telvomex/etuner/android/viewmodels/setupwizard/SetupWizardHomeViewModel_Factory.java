/*
 * Builds SetupWizardHomeViewModel objects for Dagger from five providers: the Bluetooth client,
 * ECU device, ECU config, file manager and GPS manager. The static create wraps the providers in a
 * factory. Each get resolves all five providers and passes the results to newInstance. newInstance
 * calls the constructor directly, so code that already holds the objects can skip the providers.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupWizardHomeViewModel_Factory implements Factory<SetupWizardHomeViewModel> {
  // The fields hold providers rather than values, so every get asks them again; whether that
  // returns shared or new objects depends on their bindings.
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public SetupWizardHomeViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public SetupWizardHomeViewModel get() {
    // Java evaluates the arguments left to right, in constructor order; if any provider throws, no
    // view model is built.
    return newInstance(clientProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static SetupWizardHomeViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    // Returns a new factory on every call, unlike the key factories, which hand out one shared
    // instance.
    return new SetupWizardHomeViewModel_Factory(clientProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, gpsManagerProvider);
  }

  public static SetupWizardHomeViewModel newInstance(BluetoothClient client, EcuDevice ecuDevice,
      EcuConfig ecuConfig, FileManager fileManager, GpsManager gpsManager) {
    // Passes the arguments through in the same order as the constructor, with no checks added.
    return new SetupWizardHomeViewModel(client, ecuDevice, ecuConfig, fileManager, gpsManager);
  }
}
