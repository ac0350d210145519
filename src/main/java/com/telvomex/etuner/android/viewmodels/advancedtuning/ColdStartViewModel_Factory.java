/*
 * Builds the cold-start view model for Dagger from five dependency providers. The constructor
 * stores the providers. Each get call then asks every provider for a value and passes the results
 * to newInstance, which calls the view model's constructor. Whether view models share a dependency
 * depends on how its provider is scoped, not on this class.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColdStartViewModel_Factory implements Factory<ColdStartViewModel> {
    /**
     * Providers are held rather than resolved values, so no dependency is created until get runs.
     */
    private final Provider<BluetoothClient> clientProvider;

    private final Provider<EcuConfig> ecuConfigProvider;

    private final Provider<EcuDevice> ecuDeviceProvider;

    private final Provider<FileManager> fileManagerProvider;

    private final Provider<GpsManager> gpsManagerProvider;

    public ColdStartViewModel_Factory(Provider<BluetoothClient> clientProvider,
                                      Provider<EcuConfig> ecuConfigProvider, Provider<EcuDevice> ecuDeviceProvider,
                                      Provider<FileManager> fileManagerProvider,
                                      Provider<GpsManager> gpsManagerProvider) {
        this.clientProvider = clientProvider;
        this.ecuConfigProvider = ecuConfigProvider;
        this.ecuDeviceProvider = ecuDeviceProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.gpsManagerProvider = gpsManagerProvider;
    }

    /**
     * Each call returns a new view model. The provider get calls run left to right, in the
     * constructor's argument order.
     */
    @Override
    public ColdStartViewModel get() {
        return newInstance(clientProvider.get(), ecuConfigProvider.get(), ecuDeviceProvider.get(), fileManagerProvider.get(), gpsManagerProvider.get());
    }

    /**
     * Equivalent to the constructor and does no caching, so two calls give two separate factories.
     */
    public static ColdStartViewModel_Factory create(Provider<BluetoothClient> clientProvider,
                                                    Provider<EcuConfig> ecuConfigProvider,
                                                    Provider<EcuDevice> ecuDeviceProvider,
                                                    Provider<FileManager> fileManagerProvider,
                                                    Provider<GpsManager> gpsManagerProvider) {
        return new ColdStartViewModel_Factory(clientProvider, ecuConfigProvider, ecuDeviceProvider, fileManagerProvider, gpsManagerProvider);
    }

    /**
     * Lets a caller build the view model from ready objects, skipping the providers entirely.
     */
    public static ColdStartViewModel newInstance(BluetoothClient client, EcuConfig ecuConfig,
                                                 EcuDevice ecuDevice, FileManager fileManager, GpsManager gpsManager) {
        return new ColdStartViewModel(client, ecuConfig, ecuDevice, fileManager, gpsManager);
    }
}
