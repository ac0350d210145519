/*
 * Supplies DigitalDisplayFragment's view model field. injectMembers asks the provider held since
 * construction for an instance and stores it through the static helper. The helper assigns the
 * package-visible field with no check, so a null from the provider is stored as it is.
 */
package com.telvomex.etuner.android.fragments;

import com.telvomex.etuner.android.viewmodels.DigitalDisplayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalDisplayFragment_MembersInjector implements MembersInjector<DigitalDisplayFragment> {
  private final Provider<DigitalDisplayViewModel> mDigitalDisplayViewModelProvider;

  public DigitalDisplayFragment_MembersInjector(
      Provider<DigitalDisplayViewModel> mDigitalDisplayViewModelProvider) {
    this.mDigitalDisplayViewModelProvider = mDigitalDisplayViewModelProvider;
  }

  public static MembersInjector<DigitalDisplayFragment> create(
      Provider<DigitalDisplayViewModel> mDigitalDisplayViewModelProvider) {
    return new DigitalDisplayFragment_MembersInjector(mDigitalDisplayViewModelProvider);
  }

  @Override
  public void injectMembers(DigitalDisplayFragment instance) {
    // Each call makes a new get() on the provider, so injecting twice may replace the field with
    // another instance, depending on how the provider is scoped.
    injectMDigitalDisplayViewModel(instance, mDigitalDisplayViewModelProvider.get());
  }

  public static void injectMDigitalDisplayViewModel(DigitalDisplayFragment instance,
      DigitalDisplayViewModel mDigitalDisplayViewModel) {
    instance.mDigitalDisplayViewModel = mDigitalDisplayViewModel;
  }
}
