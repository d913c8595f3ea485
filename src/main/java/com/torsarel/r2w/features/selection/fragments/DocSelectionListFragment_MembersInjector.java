/*
 * Fills the viewModel field of a DocSelectionListFragment. injectMembers gets one view model from
 * the stored provider and hands it to the static injectViewModel, which sets the field directly.
 */
package com.torsarel.r2w.features.selection.fragments;

import com.torsarel.r2w.features.selection.viewmodels.DocSelectionListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocSelectionListFragment_MembersInjector implements MembersInjector<DocSelectionListFragment> {
  private final Provider<DocSelectionListViewModel> viewModelProvider;

  public DocSelectionListFragment_MembersInjector(
      Provider<DocSelectionListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocSelectionListFragment> create(
      Provider<DocSelectionListViewModel> viewModelProvider) {
    return new DocSelectionListFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Resolves the provider on each call. Running injection again on the same fragment replaces the
   * view model it already holds.
   */
  @Override
  public void injectMembers(DocSelectionListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Sets the field directly, so it must be visible within the fragment's package. Any value,
   * including null, is stored without a check.
   */
  public static void injectViewModel(DocSelectionListFragment instance,
      DocSelectionListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
