/*
 * Implements ApplicationComponent by wiring provider objects once in initialize and answering each
 * provision method from them. Most providers are wrapped in DoubleCheck, so the first get() builds
 * the object and every later call on this component returns that same instance. Nothing is created
 * until it is first requested. A component can be obtained only through Builder, which requires an
 * ApplicationModule.
 */
package com.telvomex.etuner.android.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.telvomex.etuner.android.EtunerApplication;
import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.BluetoothManager_Factory;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.DefaultMapsManager_Factory;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.ECUManager_Factory;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.FileManager_Factory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<Application> providesApplicationProvider;

    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<Context> provideContextProvider;

    private Provider<BluetoothManager> bluetoothManagerProvider;

    private Provider<FileManager> fileManagerProvider;

    private Provider<ECUManager> eCUManagerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<DefaultMapsManager> defaultMapsManagerProvider;

    private final ApplicationModule applicationModule;

    private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
        this.applicationModule = applicationModuleParam;
        initialize(applicationModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory is handed the providers it depends on, so those fields must
     * already be set. The SharedPreferences provider needs the Application provider, and the
     * ECUManager provider needs the Context, Bluetooth, preferences and Gson providers assigned
     * above it.
     */
    private void initialize(final ApplicationModule applicationModuleParam) {
        this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam));
        this.providesSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvidesSharedPreferencesFactory.create(applicationModuleParam, providesApplicationProvider));
        // This provider is not wrapped in DoubleCheck, so every get() calls the module's
        // provideContext again. BluetoothManager, FileManager and ECUManager each take their
        // Context through it.
        this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);

        this.bluetoothManagerProvider = DoubleCheck.provider(BluetoothManager_Factory.create(provideContextProvider));
        this.fileManagerProvider = DoubleCheck.provider(FileManager_Factory.create(provideContextProvider));
        this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
        // The first ECUManager request also creates or reuses the BluetoothManager,
        // SharedPreferences and Gson singletons it is built from, so it shares them with anyone
        // who asks for those objects directly.
        this.eCUManagerProvider = DoubleCheck.provider(ECUManager_Factory.create(provideContextProvider, bluetoothManagerProvider, providesSharedPreferencesProvider, provideGsonProvider));
        this.defaultMapsManagerProvider = DoubleCheck.provider(DefaultMapsManager_Factory.create());
    }

    /**
     * This method has an empty body, so no members of the application object are set here.
     */
    @Override
    public void inject(EtunerApplication etunerApplication) {
    }

    @Override
    public Context context() {
        // Goes straight to the module's provideContext on each call, with no caching.
        return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    }

    @Override
    public SharedPreferences providesSharedPreferences() {
        return providesSharedPreferencesProvider.get();
    }

    @Override
    public BluetoothManager providesBluetoothManager() {
        return bluetoothManagerProvider.get();
    }

    @Override
    public FileManager providesFileManager() {
        return fileManagerProvider.get();
    }

    @Override
    public ECUManager providesEcuManager() {
        return eCUManagerProvider.get();
    }

    @Override
    public Gson providesGson() {
        return provideGsonProvider.get();
    }

    @Override
    public DefaultMapsManager providesDefaultMapManager() {
        return defaultMapsManagerProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModuleParam) {
            // Rejects null at once with NullPointerException instead of waiting until build().
            this.applicationModule = Preconditions.checkNotNull(applicationModuleParam);
            return this;
        }

        public ApplicationComponent build() {
            // Throws IllegalStateException if applicationModule was never set, since no default
            // module is created here.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            return new DaggerApplicationComponent(applicationModule);
        }
    }
}
