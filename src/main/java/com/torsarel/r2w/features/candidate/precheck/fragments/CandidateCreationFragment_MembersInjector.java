/*
 * Supplies the viewModel field of a CandidateCreationFragment through Dagger. The provider given
 * to the constructor or to create is kept. Each injectMembers call pulls a fresh value from it and
 * hands that value to the static injectViewModel, which does the actual assignment and can be
 * called on its own.
 */
package com.torsarel.r2w.features.candidate.precheck.fragments;

import com.torsarel.r2w.features.candidate.precheck.viewmodels.CandidateCreationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CandidateCreationFragment_MembersInjector implements MembersInjector<CandidateCreationFragment> {
  private final Provider<CandidateCreationViewModel> viewModelProvider;

  public CandidateCreationFragment_MembersInjector(
      Provider<CandidateCreationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CandidateCreationFragment> create(
      Provider<CandidateCreationViewModel> viewModelProvider) {
    return new CandidateCreationFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CandidateCreationFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CandidateCreationFragment instance,
      CandidateCreationViewModel viewModel) {
    // The fragment field is written directly, so it must be non-private and in reach of this
    // package. A null argument is stored unchanged.
    instance.viewModel = viewModel;
  }
}
