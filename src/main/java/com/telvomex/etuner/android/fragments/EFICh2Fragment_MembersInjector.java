/*
 * Fills EFICh2Fragment's view model field. The constructor stores the provider, injectMembers
 * pulls one EFIChViewModel from it, and the static helper writes that value into the
 * package-visible field.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.EFIChViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EFICh2Fragment_MembersInjector implements MembersInjector<EFICh2Fragment> {
  private final Provider<EFIChViewModel> mEFICh2ViewModelProvider;

  public EFICh2Fragment_MembersInjector(Provider<EFIChViewModel> mEFICh2ViewModelProvider) {
    this.mEFICh2ViewModelProvider = mEFICh2ViewModelProvider;
  }

  public static MembersInjector<EFICh2Fragment> create(
      Provider<EFIChViewModel> mEFICh2ViewModelProvider) {
    return new EFICh2Fragment_MembersInjector(mEFICh2ViewModelProvider);
  }

  @Override
  public void injectMembers(EFICh2Fragment instance) {
    // Calls get() once per injection; whether this fragment shares its view model with the other
    // channel fragments depends only on the provider.
    injectMEFICh2ViewModel(instance, mEFICh2ViewModelProvider.get());
  }

  public static void injectMEFICh2ViewModel(EFICh2Fragment instance,
      EFIChViewModel mEFICh2ViewModel) {
    instance.mEFICh2ViewModel = mEFICh2ViewModel;
  }
}
