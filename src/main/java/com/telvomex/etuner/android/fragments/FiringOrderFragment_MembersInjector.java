/*
 * Assigns a FiringOrderFragment's view model for Dagger. The stored Provider is asked for a
 * FiringOrderViewModel on each injectMembers call, and the static inject method writes it straight
 * into the fragment's field. That is why the field cannot be private.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.FiringOrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiringOrderFragment_MembersInjector
    implements MembersInjector<FiringOrderFragment> {
  private final Provider<FiringOrderViewModel> mFiringOrderViewModelProvider;

  public FiringOrderFragment_MembersInjector(
      Provider<FiringOrderViewModel> mFiringOrderViewModelProvider) {
    this.mFiringOrderViewModelProvider = mFiringOrderViewModelProvider;
  }

  public static MembersInjector<FiringOrderFragment> create(
      Provider<FiringOrderViewModel> mFiringOrderViewModelProvider) {
    return new FiringOrderFragment_MembersInjector(mFiringOrderViewModelProvider);
  }

  @Override
  public void injectMembers(FiringOrderFragment instance) {
    // Each call fetches anew, so instance sharing depends on what the provider returns.
    injectMFiringOrderViewModel(instance, mFiringOrderViewModelProvider.get());
  }

  public static void injectMFiringOrderViewModel(FiringOrderFragment instance,
      FiringOrderViewModel mFiringOrderViewModel) {
    instance.mFiringOrderViewModel = mFiringOrderViewModel;
  }
}
