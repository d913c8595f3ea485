/*
 * Produces DocumentPhotoImageCaptureViewModel objects for Dagger. get() resolves the
 * CheckImageService provider and the dispatcher provider and passes them to newInstance, which
 * calls the constructor. create builds the factory from those two providers. The same
 * CheckImageService type is also injected by field into DocumentImageFragment, and whether both
 * get one shared instance depends on that binding's scope.
 */
package com.torsarel.r2w.features.documents.creation.viewmodels;

import com.torsarel.r2w.features.images.services.CheckImageService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DocumentPhotoImageCaptureViewModel_Factory implements Factory<DocumentPhotoImageCaptureViewModel> {
  private final Provider<CheckImageService> documentImageServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DocumentPhotoImageCaptureViewModel_Factory(
      Provider<CheckImageService> documentImageServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.documentImageServiceProvider = documentImageServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DocumentPhotoImageCaptureViewModel get() {
    // The image service is resolved before the dispatcher, matching the constructor order. Every
    // call creates a new view model.
    return newInstance(documentImageServiceProvider.get(), dispatcherProvider.get());
  }

  public static DocumentPhotoImageCaptureViewModel_Factory create(
      Provider<CheckImageService> documentImageServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DocumentPhotoImageCaptureViewModel_Factory(documentImageServiceProvider, dispatcherProvider);
  }

  public static DocumentPhotoImageCaptureViewModel newInstance(
      CheckImageService documentImageService, CoroutineDispatcher dispatcher) {
    return new DocumentPhotoImageCaptureViewModel(documentImageService, dispatcher);
  }
}
