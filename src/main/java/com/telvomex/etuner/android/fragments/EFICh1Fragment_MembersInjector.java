/*
 * Sets EFICh1Fragment's view model field. injectMembers takes one EFIChViewModel from the stored
 * provider, and the static helper assigns it to the package-visible field.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.EFIChViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EFICh1Fragment_MembersInjector implements MembersInjector<EFICh1Fragment> {
  private final Provider<EFIChViewModel> mEFICh1ViewModelProvider;

  public EFICh1Fragment_MembersInjector(Provider<EFIChViewModel> mEFICh1ViewModelProvider) {
    this.mEFICh1ViewModelProvider = mEFICh1ViewModelProvider;
  }

  public static MembersInjector<EFICh1Fragment> create(
      Provider<EFIChViewModel> mEFICh1ViewModelProvider) {
    return new EFICh1Fragment_MembersInjector(mEFICh1ViewModelProvider);
  }

  @Override
  public void injectMembers(EFICh1Fragment instance) {
    // Every channel fragment requests the same EFIChViewModel type, so the provider, not this
    // class, decides whether they get one shared instance or separate ones.
    injectMEFICh1ViewModel(instance, mEFICh1ViewModelProvider.get());
  }

  public static void injectMEFICh1ViewModel(EFICh1Fragment instance,
      EFIChViewModel mEFICh1ViewModel) {
    instance.mEFICh1ViewModel = mEFICh1ViewModel;
  }
}
