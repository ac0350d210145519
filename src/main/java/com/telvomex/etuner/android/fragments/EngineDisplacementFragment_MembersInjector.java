/*
 * Completes injection of EngineDisplacementFragment. The constructor stores a provider,
 * injectMembers asks it for a view model, and the static helper assigns that value to the
 * fragment's package-visible field. That field access requires this class to be in the same
 * package.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.EngineDisplacementViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EngineDisplacementFragment_MembersInjector implements MembersInjector<EngineDisplacementFragment> {
  private final Provider<EngineDisplacementViewModel> mEngineDisplacementViewModelProvider;

  public EngineDisplacementFragment_MembersInjector(
      Provider<EngineDisplacementViewModel> mEngineDisplacementViewModelProvider) {
    this.mEngineDisplacementViewModelProvider = mEngineDisplacementViewModelProvider;
  }

  public static MembersInjector<EngineDisplacementFragment> create(
      Provider<EngineDisplacementViewModel> mEngineDisplacementViewModelProvider) {
    return new EngineDisplacementFragment_MembersInjector(mEngineDisplacementViewModelProvider);
  }

  @Override
  public void injectMembers(EngineDisplacementFragment instance) {
    injectMEngineDisplacementViewModel(instance, mEngineDisplacementViewModelProvider.get());
  }

  /**
   * Public and static, so the assignment can also be made with a view model already in hand,
   * without going through the provider.
   */
  public static void injectMEngineDisplacementViewModel(EngineDisplacementFragment instance,
      EngineDisplacementViewModel mEngineDisplacementViewModel) {
    instance.mEngineDisplacementViewModel = mEngineDisplacementViewModel;
  }
}
