/*
 * Fills the view-model field of MAPSensorTypeFragment under Dagger's MembersInjector interface.
 * The Provider captured at construction is asked for one MAPSensorTypeViewModel on each
 * injectMembers call, and the static method assigns it to the fragment.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.MAPSensorTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MAPSensorTypeFragment_MembersInjector
    implements MembersInjector<MAPSensorTypeFragment> {
  private final Provider<MAPSensorTypeViewModel> mMAPSensorTypeViewModelProvider;

  public MAPSensorTypeFragment_MembersInjector(
      Provider<MAPSensorTypeViewModel> mMAPSensorTypeViewModelProvider) {
    this.mMAPSensorTypeViewModelProvider = mMAPSensorTypeViewModelProvider;
  }

  public static MembersInjector<MAPSensorTypeFragment> create(
      Provider<MAPSensorTypeViewModel> mMAPSensorTypeViewModelProvider) {
    return new MAPSensorTypeFragment_MembersInjector(mMAPSensorTypeViewModelProvider);
  }

  @Override
  public void injectMembers(MAPSensorTypeFragment instance) {
    // The provider is called once per injection, and whether it hands back a shared instance
    // depends on how it was set up.
    injectMMAPSensorTypeViewModel(instance, mMAPSensorTypeViewModelProvider.get());
  }

  /**
   * Direct field assignment means the fragment's field cannot be made private without breaking
   * this method.
   */
  public static void injectMMAPSensorTypeViewModel(MAPSensorTypeFragment instance,
      MAPSensorTypeViewModel mMAPSensorTypeViewModel) {
    instance.mMAPSensorTypeViewModel = mMAPSensorTypeViewModel;
  }
}
