/*
 * Assigns StartEngineFragment's injected view model from a Provider. injectMembers takes one value
 * per call and sets the field through the static helper. That helper writes the field directly, so
 * the field must stay non-private.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.StartEngineViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartEngineFragment_MembersInjector implements MembersInjector<StartEngineFragment> {
  private final Provider<StartEngineViewModel> mStartEngineViewModelProvider;

  public StartEngineFragment_MembersInjector(
      Provider<StartEngineViewModel> mStartEngineViewModelProvider) {
    this.mStartEngineViewModelProvider = mStartEngineViewModelProvider;
  }

  public static MembersInjector<StartEngineFragment> create(
      Provider<StartEngineViewModel> mStartEngineViewModelProvider) {
    return new StartEngineFragment_MembersInjector(mStartEngineViewModelProvider);
  }

  @Override
  public void injectMembers(StartEngineFragment instance) {
    // A single get() per injection; the provider's binding decides whether the instance is shared.
    injectMStartEngineViewModel(instance, mStartEngineViewModelProvider.get());
  }

  public static void injectMStartEngineViewModel(StartEngineFragment instance,
      StartEngineViewModel mStartEngineViewModel) {
    // Direct write with no null check.
    instance.mStartEngineViewModel = mStartEngineViewModel;
  }
}
