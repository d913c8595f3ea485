/*
 * Builds DocSelectionIntroViewModel from an ICheckService, a dispatcher passed under the name
 * ioDispatcher, and a DocumentGroupService. The check service is typed by its interface, so
 * whichever implementation the graph binds to ICheckService is the one the view model receives.
 * get resolves the three providers in that order and sends them to newInstance, which runs the
 * constructor.
 */
package com.torsarel.r2w.features.selection.viewmodels;

import com.torsarel.r2w.common.interfaces.ICheckService;
import com.torsarel.r2w.features.documents.services.DocumentGroupService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DocSelectionIntroViewModel_Factory implements Factory<DocSelectionIntroViewModel> {
  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DocumentGroupService> documentGroupServiceProvider;

  public DocSelectionIntroViewModel_Factory(Provider<ICheckService> checkServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DocumentGroupService> documentGroupServiceProvider) {
    this.checkServiceProvider = checkServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.documentGroupServiceProvider = documentGroupServiceProvider;
  }

  /**
   * Asks all three providers again on each call, so each call returns a new view model. Whether
   * they share dependencies depends on what the providers return.
   */
  @Override
  public DocSelectionIntroViewModel get() {
    return newInstance(checkServiceProvider.get(), ioDispatcherProvider.get(), documentGroupServiceProvider.get());
  }

  public static DocSelectionIntroViewModel_Factory create(
      Provider<ICheckService> checkServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DocumentGroupService> documentGroupServiceProvider) {
    return new DocSelectionIntroViewModel_Factory(checkServiceProvider, ioDispatcherProvider, documentGroupServiceProvider);
  }

  /**
   * The dispatcher sits between the two services in this signature. Calls must put it in the
   * middle, not first or last as in the neighbouring factories.
   */
  public static DocSelectionIntroViewModel newInstance(ICheckService checkService,
      CoroutineDispatcher ioDispatcher, DocumentGroupService documentGroupService) {
    return new DocSelectionIntroViewModel(checkService, ioDispatcher, documentGroupService);
  }
}
