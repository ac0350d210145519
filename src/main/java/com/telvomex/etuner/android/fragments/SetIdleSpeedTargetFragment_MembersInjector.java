/*
 * Assigns SetIdleSpeedTargetFragment's injected view model field from a Provider. injectMembers
 * draws one value from the provider per call and stores it through the static helper. The helper
 * writes the field directly, so that field has to stay non-private and within this package.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.IdleTuningViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetIdleSpeedTargetFragment_MembersInjector implements MembersInjector<SetIdleSpeedTargetFragment> {
  private final Provider<IdleTuningViewModel> mSetIdleSpeedTargetViewModelProvider;

  public SetIdleSpeedTargetFragment_MembersInjector(
      Provider<IdleTuningViewModel> mSetIdleSpeedTargetViewModelProvider) {
    this.mSetIdleSpeedTargetViewModelProvider = mSetIdleSpeedTargetViewModelProvider;
  }

  public static MembersInjector<SetIdleSpeedTargetFragment> create(
      Provider<IdleTuningViewModel> mSetIdleSpeedTargetViewModelProvider) {
    return new SetIdleSpeedTargetFragment_MembersInjector(mSetIdleSpeedTargetViewModelProvider);
  }

  @Override
  public void injectMembers(SetIdleSpeedTargetFragment instance) {
    // Each injection calls get() once; whether that yields a new or a shared instance depends on
    // how the provider is bound.
    injectMSetIdleSpeedTargetViewModel(instance, mSetIdleSpeedTargetViewModelProvider.get());
  }

  public static void injectMSetIdleSpeedTargetViewModel(
      SetIdleSpeedTargetFragment instance, IdleTuningViewModel mSetIdleSpeedTargetViewModel) {
    // Writes the field directly; no null check is made on the value.
    instance.mSetIdleSpeedTargetViewModel = mSetIdleSpeedTargetViewModel;
  }
}
