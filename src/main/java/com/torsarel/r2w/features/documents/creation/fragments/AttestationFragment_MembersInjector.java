/*
 * Fills the viewModel field of an AttestationFragment that already exists. injectMembers resolves
 * the provider once per call and hands the result to the static injectViewModel, which writes the
 * field directly. The field has to be visible from this package, and it holds its default until
 * injection runs.
 */
package com.torsarel.r2w.features.documents.creation.fragments;

import com.torsarel.r2w.features.documents.creation.viewmodels.AttestationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttestationFragment_MembersInjector implements MembersInjector<AttestationFragment> {
  private final Provider<AttestationViewModel> viewModelProvider;

  public AttestationFragment_MembersInjector(Provider<AttestationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AttestationFragment> create(
      Provider<AttestationViewModel> viewModelProvider) {
    return new AttestationFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AttestationFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AttestationFragment instance, AttestationViewModel viewModel) {
    // This is a plain field write. A later injection on the same fragment replaces the earlier
    // view model, and a null argument is stored as null.
    instance.viewModel = viewModel;
  }
}
