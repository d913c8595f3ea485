/*
 * Creates DocumentPhotosViewModel instances from a DocumentService provider and a dispatcher
 * provider. get() resolves both, document service first, and newInstance calls the constructor.
 * create only stores the providers, and nothing is resolved until get() runs. Each call to get()
 * yields a new view model.
 */
package com.torsarel.r2w.features.documents.creation.viewmodels;

import com.torsarel.r2w.features.documents.services.DocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DocumentPhotosViewModel_Factory implements Factory<DocumentPhotosViewModel> {
  private final Provider<DocumentService> documentServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DocumentPhotosViewModel_Factory(Provider<DocumentService> documentServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.documentServiceProvider = documentServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DocumentPhotosViewModel get() {
    return newInstance(documentServiceProvider.get(), dispatcherProvider.get());
  }

  public static DocumentPhotosViewModel_Factory create(
      Provider<DocumentService> documentServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DocumentPhotosViewModel_Factory(documentServiceProvider, dispatcherProvider);
  }

  /**
   * newInstance builds the view model straight from resolved objects and does not touch the
   * providers.
   */
  public static DocumentPhotosViewModel newInstance(DocumentService documentService,
      CoroutineDispatcher dispatcher) {
    return new DocumentPhotosViewModel(documentService, dispatcher);
  }
}
