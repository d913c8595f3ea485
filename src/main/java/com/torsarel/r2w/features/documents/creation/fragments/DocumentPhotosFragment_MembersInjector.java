/*
 * Injects a BaseDocumentPhotosViewModel into the viewModel field of a DocumentPhotosFragment. The
 * field is declared with the base type from com.torsarel.docformlibrary, so the fragment receives
 * whatever implementation the bound provider returns. injectMembers resolves that provider once
 * per call, and injectViewModel does the assignment.
 */
package com.torsarel.r2w.features.documents.creation.fragments;

import com.torsarel.docformlibrary.viewmodels.BaseDocumentPhotosViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentPhotosFragment_MembersInjector implements MembersInjector<DocumentPhotosFragment> {
  private final Provider<BaseDocumentPhotosViewModel> viewModelProvider;

  public DocumentPhotosFragment_MembersInjector(
      Provider<BaseDocumentPhotosViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocumentPhotosFragment> create(
      Provider<BaseDocumentPhotosViewModel> viewModelProvider) {
    return new DocumentPhotosFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DocumentPhotosFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DocumentPhotosFragment instance,
      BaseDocumentPhotosViewModel viewModel) {
    // This is a direct field write. A second injection overwrites the first view model.
    instance.viewModel = viewModel;
  }
}
