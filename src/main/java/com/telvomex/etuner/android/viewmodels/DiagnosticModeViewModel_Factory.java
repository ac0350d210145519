/*
 * Builds a DiagnosticModeViewModel from the Bluetooth client, ECU config, ECU device, file manager
 * and GPS manager. The providers are stored at construction and only resolved inside get(), which
 * asks each one for a value and forwards the values to newInstance. Unlike the Document and Home
 * factories, it takes the ECU config before the ECU device, matching this ViewModel's constructor.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiagnosticModeViewModel_Factory implements Factory<DiagnosticModeViewModel> {
  private final Provider<BluetoothClient> clientProvider;

  private final Provider<EcuConfig> ecuConfigProvider;

  private final Provider<EcuDevice> ecuDeviceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  public DiagnosticModeViewModel_Factory(Provider<BluetoothClient> clientProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    this.clientProvider = clientProvider;
    this.ecuConfigProvider = ecuConfigProvider;
    this.ecuDeviceProvider = ecuDeviceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public DiagnosticModeViewModel get() {
    // Arguments are evaluated left to right, so the provider calls follow the same
    // config-then-device order. Each call to get() resolves every provider again and returns a new
    // ViewModel.
    return newInstance(clientProvider.get(), ecuConfigProvider.get(), ecuDeviceProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
  }

  public static DiagnosticModeViewModel_Factory create(Provider<BluetoothClient> clientProvider,
      Provider<EcuConfig> ecuConfigProvider, Provider<EcuDevice> ecuDeviceProvider,
      Provider<FileManager> fileManagerProvider, Provider<GpsManager> gpsManagerProvider) {
    return new DiagnosticModeViewModel_Factory(clientProvider, ecuConfigProvider, ecuDeviceProvider, fileManagerProvider, gpsManagerProvider);
  }

  // All five parameter types differ, so a reordered call would fail to compile.
  public static DiagnosticModeViewModel newInstance(BluetoothClient client, EcuConfig ecuConfig,
      EcuDevice ecuDevice, FileManager fileManager, GpsManager gpsManager) {
    return new DiagnosticModeViewModel(client, ecuConfig, ecuDevice, fileManager, gpsManager);
  }
}
