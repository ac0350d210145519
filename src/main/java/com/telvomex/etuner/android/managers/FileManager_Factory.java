/*
 * Supplies FileManager instances for Dagger. Each get() takes a Context from the provider and
 * builds a new FileManager through newInstance, so nothing is cached here. create wraps a provider
 * in a factory, and newInstance builds one FileManager directly from a given Context.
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
public final class FileManager_Factory implements Factory<FileManager> {
  private final Provider<Context> mApplicationContextProvider;

  public FileManager_Factory(Provider<Context> mApplicationContextProvider) {
    this.mApplicationContextProvider = mApplicationContextProvider;
  }

  @Override
  public FileManager get() {
    return newInstance(mApplicationContextProvider.get());
  }

  public static FileManager_Factory create(Provider<Context> mApplicationContextProvider) {
    return new FileManager_Factory(mApplicationContextProvider);
  }

  public static FileManager newInstance(Context mApplicationContext) {
    return new FileManager(mApplicationContext);
  }
}
