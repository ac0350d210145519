package com.telvomex.etuner.android;

/**
 * Injection hook that receives the MainActivity whose fields get populated.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
