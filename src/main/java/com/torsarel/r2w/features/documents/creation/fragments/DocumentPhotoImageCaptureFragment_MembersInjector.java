/*
 * Sets the viewModel field of a DocumentPhotoImageCaptureFragment after the fragment has been
 * created. create stores the view model provider, injectMembers resolves it on each call, and
 * injectViewModel performs the assignment. Until injection runs, the field keeps its default
 * value, so any code that reads it earlier sees that default.
 */
package com.torsarel.r2w.features.documents.creation.fragments;

import com.torsarel.r2w.features.documents.creation.viewmodels.DocumentPhotoImageCaptureViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentPhotoImageCaptureFragment_MembersInjector implements MembersInjector<DocumentPhotoImageCaptureFragment> {
  private final Provider<DocumentPhotoImageCaptureViewModel> viewModelProvider;

  public DocumentPhotoImageCaptureFragment_MembersInjector(
      Provider<DocumentPhotoImageCaptureViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocumentPhotoImageCaptureFragment> create(
      Provider<DocumentPhotoImageCaptureViewModel> viewModelProvider) {
    return new DocumentPhotoImageCaptureFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DocumentPhotoImageCaptureFragment instance) {
    // The provider is asked again on every call. Injecting the same fragment twice may therefore
    // assign a different view model instance unless the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DocumentPhotoImageCaptureFragment instance,
      DocumentPhotoImageCaptureViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
