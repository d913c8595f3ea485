/*
 * Sets the viewModel field of a RequiredCheckPageFragment to a RequiredChecksPageViewModel
 * obtained from a provider. injectMembers performs one provider lookup per call and delegates the
 * write to the static injectViewModel. create is the factory method that wraps the provider into
 * an injector.
 */
package com.torsarel.r2w.features.required.fragments;

import com.torsarel.r2w.features.required.viewmodels.RequiredChecksPageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequiredCheckPageFragment_MembersInjector implements MembersInjector<RequiredCheckPageFragment> {
  private final Provider<RequiredChecksPageViewModel> viewModelProvider;

  public RequiredCheckPageFragment_MembersInjector(
      Provider<RequiredChecksPageViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RequiredCheckPageFragment> create(
      Provider<RequiredChecksPageViewModel> viewModelProvider) {
    return new RequiredCheckPageFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RequiredCheckPageFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RequiredCheckPageFragment instance,
      RequiredChecksPageViewModel viewModel) {
    // The field is assigned from outside the fragment class, so the fragment's viewModel field
    // cannot be private.
    instance.viewModel = viewModel;
  }
}
