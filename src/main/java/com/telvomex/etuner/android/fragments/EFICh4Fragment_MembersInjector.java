/*
 * Sets EFICh4Fragment's view model field. injectMembers obtains one EFIChViewModel from the
 * provider given at construction, and the static helper assigns it to the package-visible field.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.EFIChViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EFICh4Fragment_MembersInjector implements MembersInjector<EFICh4Fragment> {
  private final Provider<EFIChViewModel> mEFICh4ViewModelProvider;

  public EFICh4Fragment_MembersInjector(Provider<EFIChViewModel> mEFICh4ViewModelProvider) {
    this.mEFICh4ViewModelProvider = mEFICh4ViewModelProvider;
  }

  public static MembersInjector<EFICh4Fragment> create(
      Provider<EFIChViewModel> mEFICh4ViewModelProvider) {
    return new EFICh4Fragment_MembersInjector(mEFICh4ViewModelProvider);
  }

  @Override
  public void injectMembers(EFICh4Fragment instance) {
    // The provider decides whether this fragment's view model is shared with the other channel
    // fragments or separate from them.
    injectMEFICh4ViewModel(instance, mEFICh4ViewModelProvider.get());
  }

  public static void injectMEFICh4ViewModel(EFICh4Fragment instance,
      EFIChViewModel mEFICh4ViewModel) {
    instance.mEFICh4ViewModel = mEFICh4ViewModel;
  }
}
