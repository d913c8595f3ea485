/*
 * Builds DocSelectionListViewModel from a DocumentGroupService, a DocumentService and a coroutine
 * dispatcher, in the same order as DocGuidanceViewModel_Factory. The constructor only stores the
 * providers. get resolves all three and passes them to newInstance, which runs the view model
 * constructor. The result is what DocSelectionListFragment_MembersInjector assigns when its
 * provider is backed by this factory.
 */
package com.torsarel.r2w.features.selection.viewmodels;

import com.torsarel.r2w.features.documents.services.DocumentGroupService;
import com.torsarel.r2w.features.documents.services.DocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DocSelectionListViewModel_Factory implements Factory<DocSelectionListViewModel> {
  private final Provider<DocumentGroupService> documentGroupServiceProvider;

  private final Provider<DocumentService> documentServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DocSelectionListViewModel_Factory(
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<DocumentService> documentServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.documentGroupServiceProvider = documentGroupServiceProvider;
    this.documentServiceProvider = documentServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves the providers in order on every call and keeps nothing between calls, so each call
   * returns a separate view model.
   */
  @Override
  public DocSelectionListViewModel get() {
    return newInstance(documentGroupServiceProvider.get(), documentServiceProvider.get(), dispatcherProvider.get());
  }

  public static DocSelectionListViewModel_Factory create(
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<DocumentService> documentServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DocSelectionListViewModel_Factory(documentGroupServiceProvider, documentServiceProvider, dispatcherProvider);
  }

  /**
   * Builds the view model from dependencies already in hand. The dispatcher comes last, matching
   * the view model constructor's parameter order.
   */
  public static DocSelectionListViewModel newInstance(DocumentGroupService documentGroupService,
      DocumentService documentService, CoroutineDispatcher dispatcher) {
    return new DocSelectionListViewModel(documentGroupService, documentService, dispatcher);
  }
}
