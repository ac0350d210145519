/*
 * Builds ECUManager instances for Dagger from four providers: Context, BluetoothManager,
 * SharedPreferences and Gson. create and the constructor only store the providers, so nothing is
 * resolved until get() runs. On every call get() resolves each provider and passes the results to
 * newInstance, which calls the ECUManager constructor directly.
 */
package com.telvomex.etuner.android.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ECUManager_Factory implements Factory<ECUManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothManager> managerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public ECUManager_Factory(Provider<Context> contextProvider,
      Provider<BluetoothManager> managerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ECUManager get() {
    // Providers are read in constructor-argument order, and resolving one may first build that
    // dependency. For example, BluetoothManager does its adapter lookup and may show its toast at
    // this point.
    return newInstance(contextProvider.get(), managerProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static ECUManager_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothManager> managerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new ECUManager_Factory(contextProvider, managerProvider, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Usable on its own when all four dependencies are already available, bypassing the providers.
   */
  public static ECUManager newInstance(Context context, BluetoothManager manager,
      SharedPreferences sharedPreferences, Gson gson) {
    return new ECUManager(context, manager, sharedPreferences, gson);
  }
}
