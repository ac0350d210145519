/*
 * Members injector for LoadMapFragment. It stores a Provider of LoadBaseMapViewModel, and each
 * injectMembers call takes one instance from it and writes it into the fragment's field through
 * the static method.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadMapFragment_MembersInjector implements MembersInjector<LoadMapFragment> {
  private final Provider<LoadBaseMapViewModel> mLoadBaseMapViewModelProvider;

  public LoadMapFragment_MembersInjector(
      Provider<LoadBaseMapViewModel> mLoadBaseMapViewModelProvider) {
    this.mLoadBaseMapViewModelProvider = mLoadBaseMapViewModelProvider;
  }

  public static MembersInjector<LoadMapFragment> create(
      Provider<LoadBaseMapViewModel> mLoadBaseMapViewModelProvider) {
    return new LoadMapFragment_MembersInjector(mLoadBaseMapViewModelProvider);
  }

  @Override
  public void injectMembers(LoadMapFragment instance) {
    // Each fetch is independent of earlier ones, so instance reuse depends on the provider.
    injectMLoadBaseMapViewModel(instance, mLoadBaseMapViewModelProvider.get());
  }

  public static void injectMLoadBaseMapViewModel(LoadMapFragment instance,
      LoadBaseMapViewModel mLoadBaseMapViewModel) {
    instance.mLoadBaseMapViewModel = mLoadBaseMapViewModel;
  }
}
