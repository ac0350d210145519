/*
 * Builds a BluetoothClient from a Context obtained from the injected provider. get() asks the
 * provider for a Context on each call and passes it to newInstance, so every call yields a new
 * client.
 */
package com.telvomex.etuner.android.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluetoothClient_Factory implements Factory<BluetoothClient> {
  // A provider is stored instead of a Context, so the Context is only resolved when get() runs.
  private final Provider<Context> contextProvider;

  public BluetoothClient_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothClient get() {
    return newInstance(contextProvider.get());
  }

  public static BluetoothClient_Factory create(Provider<Context> contextProvider) {
    return new BluetoothClient_Factory(contextProvider);
  }

  public static BluetoothClient newInstance(Context context) {
    return new BluetoothClient(context);
  }
}
