/*
 * Creates AttestationViewModel instances for Dagger from three providers: a document group
 * service, a document service and a coroutine dispatcher. get() resolves the three providers in
 * that order and passes the results to newInstance, which calls the constructor. create is the
 * static entry point that builds the factory itself. Each get() returns a new view model, while
 * sharing of the services depends on how their providers are scoped.
 */
package com.torsarel.r2w.features.documents.creation.viewmodels;

import com.torsarel.r2w.features.documents.services.DocumentGroupService;
import com.torsarel.r2w.features.documents.services.DocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AttestationViewModel_Factory implements Factory<AttestationViewModel> {
  private final Provider<DocumentGroupService> documentGroupServiceProvider;

  private final Provider<DocumentService> documentServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AttestationViewModel_Factory(Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<DocumentService> documentServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.documentGroupServiceProvider = documentGroupServiceProvider;
    this.documentServiceProvider = documentServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AttestationViewModel get() {
    // Each provider is asked once per call. An exception from any of them propagates, and no view
    // model is built.
    return newInstance(documentGroupServiceProvider.get(), documentServiceProvider.get(), dispatcherProvider.get());
  }

  public static AttestationViewModel_Factory create(
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<DocumentService> documentServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AttestationViewModel_Factory(documentGroupServiceProvider, documentServiceProvider, dispatcherProvider);
  }

  /**
   * newInstance performs the constructor call directly, for callers that already hold the three
   * resolved dependencies.
   */
  public static AttestationViewModel newInstance(DocumentGroupService documentGroupService,
      DocumentService documentService, CoroutineDispatcher dispatcher) {
    return new AttestationViewModel(documentGroupService, documentService, dispatcher);
  }
}
