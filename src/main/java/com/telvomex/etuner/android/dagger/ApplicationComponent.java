/*
 * Declares the application-wide Singleton graph built from ApplicationModule. Its provision
 * methods are the only application objects that dependent components such as ActivityComponent can
 * request.
 */
package com.telvomex.etuner.android.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvomex.etuner.android.EtunerApplication;
import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = ApplicationModule.class)
@Singleton
public interface ApplicationComponent {

    /**
     * ApplicationScope is a qualifier, so this Context is bound separately from the unqualified
     * activity Context.
     */
    @ApplicationScope
    Context context();
    SharedPreferences providesSharedPreferences();
    BluetoothManager providesBluetoothManager();
    FileManager providesFileManager();
    ECUManager providesEcuManager();
    Gson providesGson();
    DefaultMapsManager providesDefaultMapManager();
    void inject(EtunerApplication etunerApplication);
}
