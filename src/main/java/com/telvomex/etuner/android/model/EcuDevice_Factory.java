/*
 * Factory for EcuDevice, which needs no dependencies. The factory itself is shared through
 * create(), but every get() or newInstance() call returns a new EcuDevice.
 */
package com.telvomex.etuner.android.model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EcuDevice_Factory implements Factory<EcuDevice> {
  @Override
  public EcuDevice get() {
    return newInstance();
  }

  public static EcuDevice_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EcuDevice newInstance() {
    return new EcuDevice();
  }

  // Class initialization of this holder happens once, on first access, and yields the one shared
  // factory.
  private static final class InstanceHolder {
    private static final EcuDevice_Factory INSTANCE = new EcuDevice_Factory();
  }
}
