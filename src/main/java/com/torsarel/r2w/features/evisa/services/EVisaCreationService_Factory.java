/*
 * Builds EVisaCreationService instances for Dagger from three Providers: a coroutine dispatcher, a
 * CheckImageService and a DocumentService. get() reads all three and passes them to newInstance,
 * which calls the service constructor. create is a static shortcut for the constructor. Each get()
 * builds a new service.
 */
package com.torsarel.r2w.features.evisa.services;

import com.torsarel.r2w.features.documents.services.DocumentService;
import com.torsarel.r2w.features.images.services.CheckImageService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EVisaCreationService_Factory implements Factory<EVisaCreationService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Supplies the CheckImageService passed as EVisaCreationService's second constructor argument.
  private final Provider<CheckImageService> documentImageServiceProvider;

  private final Provider<DocumentService> documentServiceProvider;

  public EVisaCreationService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CheckImageService> documentImageServiceProvider,
      Provider<DocumentService> documentServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.documentImageServiceProvider = documentImageServiceProvider;
    this.documentServiceProvider = documentServiceProvider;
  }

  @Override
  public EVisaCreationService get() {
    // Arguments follow the constructor order of dispatcher, image service, then document service.
    // Reordering the provider reads here without matching the constructor would fail to compile
    // only where the types differ.
    return newInstance(dispatcherProvider.get(), documentImageServiceProvider.get(), documentServiceProvider.get());
  }

  public static EVisaCreationService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CheckImageService> documentImageServiceProvider,
      Provider<DocumentService> documentServiceProvider) {
    return new EVisaCreationService_Factory(dispatcherProvider, documentImageServiceProvider, documentServiceProvider);
  }

  public static EVisaCreationService newInstance(CoroutineDispatcher dispatcher,
      CheckImageService documentImageService, DocumentService documentService) {
    return new EVisaCreationService(dispatcher, documentImageService, documentService);
  }
}
