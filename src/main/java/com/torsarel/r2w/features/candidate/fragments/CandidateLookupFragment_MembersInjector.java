/*
 * Sets the viewModel field of a CandidateLookupFragment using a Dagger Provider. The injector
 * stores only the provider. Each injectMembers call asks the provider for a view model and passes
 * it to the static injectViewModel, which callers can also use directly with a view model they
 * already hold.
 */
package com.torsarel.r2w.features.candidate.fragments;

import com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CandidateLookupFragment_MembersInjector implements MembersInjector<CandidateLookupFragment> {
  private final Provider<CandidateLookupViewModel> viewModelProvider;

  public CandidateLookupFragment_MembersInjector(
      Provider<CandidateLookupViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CandidateLookupFragment> create(
      Provider<CandidateLookupViewModel> viewModelProvider) {
    return new CandidateLookupFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CandidateLookupFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CandidateLookupFragment instance,
      CandidateLookupViewModel viewModel) {
    // The field is written directly, so viewModel must be non-private and reachable from this
    // package. The value is stored as given, without a null check.
    instance.viewModel = viewModel;
  }
}
