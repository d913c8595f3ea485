/*
 * Builds DocGuidanceViewModel from three providers: a DocumentGroupService, a DocumentService and
 * a coroutine dispatcher. Unlike the factories in the required package, the dispatcher comes last
 * here. The constructor stores the providers. get resolves them in group service, document
 * service, dispatcher order, and passes them to newInstance, which calls the view model
 * constructor. The object built here is the one that DocGuidanceFragment_MembersInjector receives
 * when its provider is backed by this factory.
 */
package com.torsarel.r2w.features.selection.viewmodels;

import com.torsarel.r2w.features.documents.services.DocumentGroupService;
import com.torsarel.r2w.features.documents.services.DocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DocGuidanceViewModel_Factory implements Factory<DocGuidanceViewModel> {
  private final Provider<DocumentGroupService> documentGroupServiceProvider;

  private final Provider<DocumentService> documentServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DocGuidanceViewModel_Factory(Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<DocumentService> documentServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.documentGroupServiceProvider = documentGroupServiceProvider;
    this.documentServiceProvider = documentServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Constructs a new view model per call, resolving all three providers in order. A provider that
   * throws stops construction before the later ones are called.
   */
  @Override
  public DocGuidanceViewModel get() {
    return newInstance(documentGroupServiceProvider.get(), documentServiceProvider.get(), dispatcherProvider.get());
  }

  public static DocGuidanceViewModel_Factory create(
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<DocumentService> documentServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DocGuidanceViewModel_Factory(documentGroupServiceProvider, documentServiceProvider, dispatcherProvider);
  }

  /**
   * Parameter order puts the two document services before the dispatcher. Any caller building the
   * view model by hand must follow this order, which differs from the dispatcher-first factories
   * elsewhere.
   */
  public static DocGuidanceViewModel newInstance(DocumentGroupService documentGroupService,
      DocumentService documentService, CoroutineDispatcher dispatcher) {
    return new DocGuidanceViewModel(documentGroupService, documentService, dispatcher);
  }
}
