/*
 * Injects EFICh3Fragment. injectMembers asks the stored provider for an EFIChViewModel, and the
 * static helper assigns it to the fragment's package-visible field, which is why this class shares
 * the fragment's package.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.EFIChViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EFICh3Fragment_MembersInjector implements MembersInjector<EFICh3Fragment> {
  private final Provider<EFIChViewModel> mEFICh3ViewModelProvider;

  public EFICh3Fragment_MembersInjector(Provider<EFIChViewModel> mEFICh3ViewModelProvider) {
    this.mEFICh3ViewModelProvider = mEFICh3ViewModelProvider;
  }

  public static MembersInjector<EFICh3Fragment> create(
      Provider<EFIChViewModel> mEFICh3ViewModelProvider) {
    return new EFICh3Fragment_MembersInjector(mEFICh3ViewModelProvider);
  }

  @Override
  public void injectMembers(EFICh3Fragment instance) {
    // A fresh get() each time, so repeated injection can swap in a different instance if the
    // provider is not scoped.
    injectMEFICh3ViewModel(instance, mEFICh3ViewModelProvider.get());
  }

  public static void injectMEFICh3ViewModel(EFICh3Fragment instance,
      EFIChViewModel mEFICh3ViewModel) {
    instance.mEFICh3ViewModel = mEFICh3ViewModel;
  }
}
