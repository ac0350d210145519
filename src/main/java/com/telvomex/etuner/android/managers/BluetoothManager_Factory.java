/*
 * Builds BluetoothManager instances for Dagger: get() takes a Context from the provider and passes
 * it to newInstance, which calls the constructor. The factory keeps no instance, so each get()
 * makes a new manager and any reuse must come from scoping elsewhere.
 */
package com.telvomex.etuner.android.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothManager_Factory implements Factory<BluetoothManager> {
  private final Provider<Context> contextProvider;

  public BluetoothManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    return newInstance(contextProvider.get());
  }

  public static BluetoothManager_Factory create(Provider<Context> contextProvider) {
    return new BluetoothManager_Factory(contextProvider);
  }

  public static BluetoothManager newInstance(Context context) {
    return new BluetoothManager(context);
  }
}
