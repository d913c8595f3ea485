/*
 * Builds RequiredDocumentsViewModel instances for Dagger and keeps one Provider for each
 * constructor dependency. get() reads all four providers and passes the results to newInstance,
 * which calls the view model's constructor. create is a static shortcut for the constructor.
 * Nothing is cached, so each get() builds a new view model, while the services it receives are
 * whatever their own bindings supply.
 */
package com.torsarel.r2w.features.documents.required.viewmodel;

import com.torsarel.r2w.common.interfaces.ICheckService;
import com.torsarel.r2w.features.documents.services.DocumentGroupService;
import com.torsarel.r2w.features.documents.services.DocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequiredDocumentsViewModel_Factory implements Factory<RequiredDocumentsViewModel> {
  private final Provider<ICheckService> checkServiceProvider;

  // Supplies the CoroutineDispatcher passed as the view model's second constructor argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DocumentGroupService> documentGroupServiceProvider;

  private final Provider<DocumentService> documentServiceProvider;

  public RequiredDocumentsViewModel_Factory(Provider<ICheckService> checkServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<DocumentService> documentServiceProvider) {
    this.checkServiceProvider = checkServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.documentGroupServiceProvider = documentGroupServiceProvider;
    this.documentServiceProvider = documentServiceProvider;
  }

  @Override
  public RequiredDocumentsViewModel get() {
    // The providers are read in constructor-argument order: check service, IO dispatcher, document
    // group service, then document service. A provider that throws stops the build before any view
    // model is constructed.
    return newInstance(checkServiceProvider.get(), ioDispatcherProvider.get(), documentGroupServiceProvider.get(), documentServiceProvider.get());
  }

  public static RequiredDocumentsViewModel_Factory create(
      Provider<ICheckService> checkServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<DocumentService> documentServiceProvider) {
    return new RequiredDocumentsViewModel_Factory(checkServiceProvider, ioDispatcherProvider, documentGroupServiceProvider, documentServiceProvider);
  }

  // Skips the providers, so a caller with ready-made dependencies can build the view model
  // directly; the arguments must keep this same order.
  public static RequiredDocumentsViewModel newInstance(ICheckService checkService,
      CoroutineDispatcher ioDispatcher, DocumentGroupService documentGroupService,
      DocumentService documentService) {
    return new RequiredDocumentsViewModel(checkService, ioDispatcher, documentGroupService, documentService);
  }
}
