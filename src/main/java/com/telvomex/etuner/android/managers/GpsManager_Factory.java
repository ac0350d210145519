/*
 * Creates a GpsManager from a Context taken from the injected provider. Each get() resolves the
 * Context again and builds a new manager through newInstance.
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
public final class GpsManager_Factory implements Factory<GpsManager> {
  private final Provider<Context> contextProvider;

  public GpsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GpsManager get() {
    return newInstance(contextProvider.get());
  }

  public static GpsManager_Factory create(Provider<Context> contextProvider) {
    return new GpsManager_Factory(contextProvider);
  }

  // A static entry point that needs no factory instance, for callers that already hold a Context.
  public static GpsManager newInstance(Context context) {
    return new GpsManager(context);
  }
}
