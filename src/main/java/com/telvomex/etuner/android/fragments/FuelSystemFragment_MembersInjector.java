/*
 * Dagger members injector for FuelSystemFragment. It keeps the Provider handed to its constructor.
 * Each injectMembers call takes one FuelSystemViewModel from that provider and passes it to the
 * static inject method.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.FuelSystemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelSystemFragment_MembersInjector implements MembersInjector<FuelSystemFragment> {
  private final Provider<FuelSystemViewModel> mFuelSystemViewModelProvider;

  public FuelSystemFragment_MembersInjector(
      Provider<FuelSystemViewModel> mFuelSystemViewModelProvider) {
    this.mFuelSystemViewModelProvider = mFuelSystemViewModelProvider;
  }

  public static MembersInjector<FuelSystemFragment> create(
      Provider<FuelSystemViewModel> mFuelSystemViewModelProvider) {
    return new FuelSystemFragment_MembersInjector(mFuelSystemViewModelProvider);
  }

  @Override
  public void injectMembers(FuelSystemFragment instance) {
    injectMFuelSystemViewModel(instance, mFuelSystemViewModelProvider.get());
  }

  /**
   * The field is assigned directly, so it has to stay non-private for this class in the same
   * package to reach it.
   */
  public static void injectMFuelSystemViewModel(FuelSystemFragment instance,
      FuelSystemViewModel mFuelSystemViewModel) {
    instance.mFuelSystemViewModel = mFuelSystemViewModel;
  }
}
