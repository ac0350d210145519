/*
 * Factory for EcuConfig, whose constructor takes no arguments. create() hands out one shared
 * factory instance, and each get() builds a separate EcuConfig.
 */
package com.telvomex.etuner.android.model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EcuConfig_Factory implements Factory<EcuConfig> {
  @Override
  public EcuConfig get() {
    return newInstance();
  }

  public static EcuConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EcuConfig newInstance() {
    return new EcuConfig();
  }

  // This holder is initialized on the first create() call, which creates the single factory
  // lazily.
  private static final class InstanceHolder {
    private static final EcuConfig_Factory INSTANCE = new EcuConfig_Factory();
  }
}
