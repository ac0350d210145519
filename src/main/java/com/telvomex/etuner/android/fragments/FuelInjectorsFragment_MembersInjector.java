/*
 * Writes a FuelInjectorsViewModel into a FuelInjectorsFragment for Dagger. The Provider given at
 * construction is kept for the injector's lifetime. injectMembers fetches one view model from it
 * and delegates to the static method, which assigns the fragment's package-visible field. That
 * static method can also be called directly with a ready view model.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.FuelInjectorsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelInjectorsFragment_MembersInjector
    implements MembersInjector<FuelInjectorsFragment> {
  private final Provider<FuelInjectorsViewModel> mFuelInjectorsViewModelProvider;

  public FuelInjectorsFragment_MembersInjector(
      Provider<FuelInjectorsViewModel> mFuelInjectorsViewModelProvider) {
    this.mFuelInjectorsViewModelProvider = mFuelInjectorsViewModelProvider;
  }

  public static MembersInjector<FuelInjectorsFragment> create(
      Provider<FuelInjectorsViewModel> mFuelInjectorsViewModelProvider) {
    return new FuelInjectorsFragment_MembersInjector(mFuelInjectorsViewModelProvider);
  }

  @Override
  public void injectMembers(FuelInjectorsFragment instance) {
    injectMFuelInjectorsViewModel(instance, mFuelInjectorsViewModelProvider.get());
  }

  public static void injectMFuelInjectorsViewModel(FuelInjectorsFragment instance,
      FuelInjectorsViewModel mFuelInjectorsViewModel) {
    instance.mFuelInjectorsViewModel = mFuelInjectorsViewModel;
  }
}
