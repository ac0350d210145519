/*
 * Dagger injector that fills LoadBaseMapWizardFragment's view-model field. The Provider kept from
 * construction is queried once per injectMembers call, and the static method performs the
 * assignment. The field must therefore remain package-visible in the fragment.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadBaseMapWizardFragment_MembersInjector
    implements MembersInjector<LoadBaseMapWizardFragment> {
  private final Provider<LoadBaseMapViewModel> mLoadBaseMapViewModelProvider;

  public LoadBaseMapWizardFragment_MembersInjector(
      Provider<LoadBaseMapViewModel> mLoadBaseMapViewModelProvider) {
    this.mLoadBaseMapViewModelProvider = mLoadBaseMapViewModelProvider;
  }

  public static MembersInjector<LoadBaseMapWizardFragment> create(
      Provider<LoadBaseMapViewModel> mLoadBaseMapViewModelProvider) {
    return new LoadBaseMapWizardFragment_MembersInjector(mLoadBaseMapViewModelProvider);
  }

  @Override
  public void injectMembers(LoadBaseMapWizardFragment instance) {
    // Because get() is called anew on each injection, whether fragments share a
    // LoadBaseMapViewModel depends on the provider.
    injectMLoadBaseMapViewModel(instance, mLoadBaseMapViewModelProvider.get());
  }

  public static void injectMLoadBaseMapViewModel(LoadBaseMapWizardFragment instance,
      LoadBaseMapViewModel mLoadBaseMapViewModel) {
    instance.mLoadBaseMapViewModel = mLoadBaseMapViewModel;
  }
}
