/*
 * Fills the camshaft fragment's injected field on request. injectMembers asks the stored provider
 * for a view model, and the static helper writes it straight into the package-visible field, which
 * is why this class sits in the fragment's package.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CamshaftProfileFragment_MembersInjector implements MembersInjector<CamshaftProfileFragment> {
  private final Provider<CamshaftProfileViewModel> mCamshaftProfileViewModelProvider;

  public CamshaftProfileFragment_MembersInjector(
      Provider<CamshaftProfileViewModel> mCamshaftProfileViewModelProvider) {
    this.mCamshaftProfileViewModelProvider = mCamshaftProfileViewModelProvider;
  }

  public static MembersInjector<CamshaftProfileFragment> create(
      Provider<CamshaftProfileViewModel> mCamshaftProfileViewModelProvider) {
    return new CamshaftProfileFragment_MembersInjector(mCamshaftProfileViewModelProvider);
  }

  @Override
  public void injectMembers(CamshaftProfileFragment instance) {
    // The provider is called once per injection, so whether two fragments share a view model
    // depends on how the provider was bound.
    injectMCamshaftProfileViewModel(instance, mCamshaftProfileViewModelProvider.get());
  }

  public static void injectMCamshaftProfileViewModel(CamshaftProfileFragment instance,
      CamshaftProfileViewModel mCamshaftProfileViewModel) {
    instance.mCamshaftProfileViewModel = mCamshaftProfileViewModel;
  }
}
