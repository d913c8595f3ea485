/*
 * Sets the viewModel field of a RequiredDocumentsFragment that already exists, following Dagger's
 * MembersInjector contract. The injector keeps one Provider, takes a view model from it on each
 * injectMembers call and assigns it straight to the fragment's field.
 */
package com.torsarel.r2w.features.documents.required.fragments;

import com.torsarel.r2w.features.documents.required.viewmodel.RequiredDocumentsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequiredDocumentsFragment_MembersInjector implements MembersInjector<RequiredDocumentsFragment> {
  private final Provider<RequiredDocumentsViewModel> viewModelProvider;

  public RequiredDocumentsFragment_MembersInjector(
      Provider<RequiredDocumentsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RequiredDocumentsFragment> create(
      Provider<RequiredDocumentsViewModel> viewModelProvider) {
    return new RequiredDocumentsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RequiredDocumentsFragment instance) {
    // The provider is read on every call, so whether two fragments share a view model depends on
    // how that provider is bound, not on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RequiredDocumentsFragment instance,
      RequiredDocumentsViewModel viewModel) {
    // Static, so a caller that already holds a view model can set the field without a Provider;
    // the direct assignment needs the field to be non-private and non-final.
    instance.viewModel = viewModel;
  }
}
