/*
 * Puts a DocGuidanceViewModel into the viewModel field of a DocGuidanceFragment. injectMembers
 * takes one view model from the stored provider and passes it to the static injectViewModel, which
 * assigns the field directly.
 */
package com.torsarel.r2w.features.selection.fragments;

import com.torsarel.r2w.features.selection.viewmodels.DocGuidanceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocGuidanceFragment_MembersInjector implements MembersInjector<DocGuidanceFragment> {
  private final Provider<DocGuidanceViewModel> viewModelProvider;

  public DocGuidanceFragment_MembersInjector(Provider<DocGuidanceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocGuidanceFragment> create(
      Provider<DocGuidanceViewModel> viewModelProvider) {
    return new DocGuidanceFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Asks the provider on every call, so injecting the same fragment twice replaces its view model
   * with whatever the provider returns next.
   */
  @Override
  public void injectMembers(DocGuidanceFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's viewModel field cannot be private. This only
   * compiles because the injector is in the same package as the fragment.
   */
  public static void injectViewModel(DocGuidanceFragment instance, DocGuidanceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
