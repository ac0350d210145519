package com.telvomex.etuner.android;

/**
 * Injection hook that receives the MainApplication instance to populate.
 */
public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
