/*
 * Supplies DefaultMapsManager instances, which take no dependencies. create() returns one shared
 * factory, while get() and newInstance() construct a fresh manager on every call.
 */
package com.telvomex.etuner.android.managers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultMapsManager_Factory implements Factory<DefaultMapsManager> {
  @Override
  public DefaultMapsManager get() {
    return newInstance();
  }

  public static DefaultMapsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultMapsManager newInstance() {
    return new DefaultMapsManager();
  }

  // The JVM initializes this holder once, on the first create() call, so the shared factory is
  // built lazily.
  private static final class InstanceHolder {
    private static final DefaultMapsManager_Factory INSTANCE = new DefaultMapsManager_Factory();
  }
}
