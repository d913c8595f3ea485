/*
 * Fills the viewModel field of a DocSelectionIntroFragment. The instance comes from the provider
 * given at construction, and the assignment goes through the static injectViewModel helper.
 */
package com.torsarel.r2w.features.selection.fragments;

import com.torsarel.r2w.features.selection.viewmodels.DocSelectionIntroViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocSelectionIntroFragment_MembersInjector implements MembersInjector<DocSelectionIntroFragment> {
  private final Provider<DocSelectionIntroViewModel> viewModelProvider;

  public DocSelectionIntroFragment_MembersInjector(
      Provider<DocSelectionIntroViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocSelectionIntroFragment> create(
      Provider<DocSelectionIntroViewModel> viewModelProvider) {
    return new DocSelectionIntroFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Pulls one instance from the provider per call. Repeated injection overwrites the field rather
   * than keeping the first view model.
   */
  @Override
  public void injectMembers(DocSelectionIntroFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field without any check. A null view model is stored as is, and the field must be
   * visible to this package.
   */
  public static void injectViewModel(DocSelectionIntroFragment instance,
      DocSelectionIntroViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
