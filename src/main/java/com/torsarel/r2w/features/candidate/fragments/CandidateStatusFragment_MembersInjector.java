/*
 * Injects the viewModel field of a CandidateStatusFragment from a Dagger Provider held by the
 * injector. injectMembers resolves the provider on every call and delegates to the static
 * injectViewModel, which callers can also use to set a view model they already hold.
 */
package com.torsarel.r2w.features.candidate.fragments;

import com.torsarel.r2w.features.candidate.viewmodels.CandidateStatusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CandidateStatusFragment_MembersInjector implements MembersInjector<CandidateStatusFragment> {
  private final Provider<CandidateStatusViewModel> viewModelProvider;

  public CandidateStatusFragment_MembersInjector(
      Provider<CandidateStatusViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CandidateStatusFragment> create(
      Provider<CandidateStatusViewModel> viewModelProvider) {
    return new CandidateStatusFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CandidateStatusFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CandidateStatusFragment instance,
      CandidateStatusViewModel viewModel) {
    // The value is assigned directly, with no null check, and replaces any earlier view model. The
    // field must be accessible from this package.
    instance.viewModel = viewModel;
  }
}
