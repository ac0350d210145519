/*
 * Assigns ChooseBaseMapFragment's injected view model. injectMembers gets one instance from the
 * stored provider and passes it to the static helper, which writes the package-visible field
 * directly.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseBaseMapFragment_MembersInjector implements MembersInjector<ChooseBaseMapFragment> {
  private final Provider<ChooseBaseMapViewModel> mChooseBaseMapViewModelProvider;

  public ChooseBaseMapFragment_MembersInjector(
      Provider<ChooseBaseMapViewModel> mChooseBaseMapViewModelProvider) {
    this.mChooseBaseMapViewModelProvider = mChooseBaseMapViewModelProvider;
  }

  /**
   * A static factory that does the same as the constructor but returns the injector as the
   * MembersInjector interface type.
   */
  public static MembersInjector<ChooseBaseMapFragment> create(
      Provider<ChooseBaseMapViewModel> mChooseBaseMapViewModelProvider) {
    return new ChooseBaseMapFragment_MembersInjector(mChooseBaseMapViewModelProvider);
  }

  @Override
  public void injectMembers(ChooseBaseMapFragment instance) {
    injectMChooseBaseMapViewModel(instance, mChooseBaseMapViewModelProvider.get());
  }

  /**
   * Static so a caller that already holds a view model can assign it without an injector instance
   * or provider.
   */
  public static void injectMChooseBaseMapViewModel(ChooseBaseMapFragment instance,
      ChooseBaseMapViewModel mChooseBaseMapViewModel) {
    instance.mChooseBaseMapViewModel = mChooseBaseMapViewModel;
  }
}
