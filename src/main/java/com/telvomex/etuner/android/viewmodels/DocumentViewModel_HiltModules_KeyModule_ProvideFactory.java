/*
 * Supplies the DocumentViewModel marker boolean as a Factory<Boolean> by delegating to
 * KeyModule.provide(). create() returns one lazily built shared instance.
 */
package com.telvomex.etuner.android.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns a boxed Boolean because Factory is generic, while provide() itself stays primitive.
    return provide();
  }

  public static DocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
