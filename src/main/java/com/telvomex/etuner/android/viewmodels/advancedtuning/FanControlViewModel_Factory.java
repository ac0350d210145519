/*
 * Constructs the fan-control view model for Dagger from five providers held in final fields. Each
 * get resolves the client, ECU device, ECU config, file manager and GPS manager providers in that
 * order and passes the values to newInstance, which invokes the view model constructor. Unlike the
 * sibling factories, the ECU device comes before the ECU config here, matching this view model's
 * constructor.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FanControlViewModel_Factory implements Factory<FanControlViewModel> {
    private final Provider<BluetoothClient> clientProvider;

    /**
     * Declared before the config provider to mirror the constructor's parameter order.
     */
    private final Provider<EcuDevice> ecuDeviceProvider;

    private final Provider<EcuConfig> ecuConfigProvider;

    private final Provider<FileManager> fileManagerProvider;

    private final Provider<GpsManager> gpsManagerProvider;

    public FanControlViewModel_Factory(Provider<BluetoothClient> clientProvider,
                                       Provider<EcuDevice> ecuDeviceProvider, Provider<EcuConfig> ecuConfigProvider,
                                       Provider<FileManager> fileManagerProvider,
                                       Provider<GpsManager> gpsManagerProvider) {
        this.clientProvider = clientProvider;
        this.ecuDeviceProvider = ecuDeviceProvider;
        this.ecuConfigProvider = ecuConfigProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.gpsManagerProvider = gpsManagerProvider;
    }

    /**
     * Creates a new view model each call. Since EcuDevice and EcuConfig are distinct types,
     * passing them in the wrong order would not compile.
     */
    @Override
    public FanControlViewModel get() {
        return newInstance(clientProvider.get(), ecuDeviceProvider.get(), ecuConfigProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
    }

    /**
     * Mirrors the constructor exactly, device before config, and allocates a fresh factory per
     * call.
     */
    public static FanControlViewModel_Factory create(Provider<BluetoothClient> clientProvider,
                                                     Provider<EcuDevice> ecuDeviceProvider,
                                                     Provider<EcuConfig> ecuConfigProvider,
                                                     Provider<FileManager> fileManagerProvider,
                                                     Provider<GpsManager> gpsManagerProvider) {
        return new FanControlViewModel_Factory(clientProvider, ecuDeviceProvider, ecuConfigProvider, fileManagerProvider, gpsManagerProvider);
    }

    /**
     * Builds the view model from already resolved objects, bypassing the providers.
     */
    public static FanControlViewModel newInstance(BluetoothClient client, EcuDevice ecuDevice,
                                                  EcuConfig ecuConfig, FileManager fileManager, GpsManager gpsManager) {
        return new FanControlViewModel(client, ecuDevice, ecuConfig, fileManager, gpsManager);
    }
}
