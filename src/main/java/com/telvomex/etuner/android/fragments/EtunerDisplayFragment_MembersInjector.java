/*
 * Assigns the view model of an EtunerDisplayFragment through Dagger's MembersInjector contract.
 * The Provider given to the constructor or to create is kept, and each injectMembers call takes
 * one view model from it and passes it to the static inject method, which writes the fragment's
 * package-visible field.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.EtunerDisplayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EtunerDisplayFragment_MembersInjector implements MembersInjector<EtunerDisplayFragment> {
  private final Provider<EtunerDisplayViewModel> mEtunerDisplayViewModelProvider;

  public EtunerDisplayFragment_MembersInjector(
      Provider<EtunerDisplayViewModel> mEtunerDisplayViewModelProvider) {
    this.mEtunerDisplayViewModelProvider = mEtunerDisplayViewModelProvider;
  }

  public static MembersInjector<EtunerDisplayFragment> create(
      Provider<EtunerDisplayViewModel> mEtunerDisplayViewModelProvider) {
    return new EtunerDisplayFragment_MembersInjector(mEtunerDisplayViewModelProvider);
  }

  @Override
  public void injectMembers(EtunerDisplayFragment instance) {
    // The provider is asked again on every call, so two injections share one view model only if
    // the provider returns the same instance each time.
    injectMEtunerDisplayViewModel(instance, mEtunerDisplayViewModelProvider.get());
  }

  public static void injectMEtunerDisplayViewModel(EtunerDisplayFragment instance,
      EtunerDisplayViewModel mEtunerDisplayViewModel) {
    instance.mEtunerDisplayViewModel = mEtunerDisplayViewModel;
  }
}
