/*
 * Supplies an InductionTypeFragment with its view model under Dagger's MembersInjector interface.
 * The Provider passed in at construction is kept, and injectMembers pulls one view model from it
 * for each fragment it injects.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.InductionTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InductionTypeFragment_MembersInjector
    implements MembersInjector<InductionTypeFragment> {
  private final Provider<InductionTypeViewModel> mInductionTypeViewModelProvider;

  public InductionTypeFragment_MembersInjector(
      Provider<InductionTypeViewModel> mInductionTypeViewModelProvider) {
    this.mInductionTypeViewModelProvider = mInductionTypeViewModelProvider;
  }

  public static MembersInjector<InductionTypeFragment> create(
      Provider<InductionTypeViewModel> mInductionTypeViewModelProvider) {
    return new InductionTypeFragment_MembersInjector(mInductionTypeViewModelProvider);
  }

  @Override
  public void injectMembers(InductionTypeFragment instance) {
    // The provider is consulted again for every injection, so sharing a view model across
    // fragments depends on the provider.
    injectMInductionTypeViewModel(instance, mInductionTypeViewModelProvider.get());
  }

  /**
   * Writes the field directly, so callers may skip the provider and inject a prepared view model.
   */
  public static void injectMInductionTypeViewModel(InductionTypeFragment instance,
      InductionTypeViewModel mInductionTypeViewModel) {
    instance.mInductionTypeViewModel = mInductionTypeViewModel;
  }
}
