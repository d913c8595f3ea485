/*
 * Injects five dependencies into the fields of an existing DocumentDetailsViewModel, not through
 * its constructor. injectMembers resolves each provider and writes the matching field through a
 * static helper, in a fixed order: check service, document group service, document service,
 * session service, dispatcher. The helpers are independent of each other, so a caller holding
 * resolved objects can set any single field without the providers. Until injectMembers finishes,
 * the fields hold their defaults, so the view model must not rely on them before injection.
 */
package com.torsarel.r2w.features.documents.creation.viewmodels;

import com.torsarel.r2w.common.interfaces.ICheckService;
import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.documents.services.DocumentGroupService;
import com.torsarel.r2w.features.documents.services.DocumentService;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DocumentDetailsViewModel_MembersInjector implements MembersInjector<DocumentDetailsViewModel> {
  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<DocumentGroupService> documentGroupServiceProvider;

  private final Provider<DocumentService> documentServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DocumentDetailsViewModel_MembersInjector(
      Provider<ICheckService> checkServiceProvider,
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<DocumentService> documentServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.checkServiceProvider = checkServiceProvider;
    this.documentGroupServiceProvider = documentGroupServiceProvider;
    this.documentServiceProvider = documentServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<DocumentDetailsViewModel> create(
      Provider<ICheckService> checkServiceProvider,
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<DocumentService> documentServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DocumentDetailsViewModel_MembersInjector(checkServiceProvider, documentGroupServiceProvider, documentServiceProvider, sessionServiceProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(DocumentDetailsViewModel instance) {
    // The five assignments are not atomic. For example, if the session service provider throws,
    // the check service, document group service and document service fields already hold their new
    // values, while the session service and dispatcher fields stay unset.
    injectCheckService(instance, checkServiceProvider.get());
    injectDocumentGroupService(instance, documentGroupServiceProvider.get());
    injectDocumentService(instance, documentServiceProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  /**
   * Each helper writes the field directly with no null check, so passing null clears that field.
   * Calling a helper again replaces the earlier value.
   */
  public static void injectCheckService(DocumentDetailsViewModel instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectDocumentGroupService(DocumentDetailsViewModel instance,
      DocumentGroupService documentGroupService) {
    instance.documentGroupService = documentGroupService;
  }

  public static void injectDocumentService(DocumentDetailsViewModel instance,
      DocumentService documentService) {
    instance.documentService = documentService;
  }

  public static void injectSessionService(DocumentDetailsViewModel instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }

  public static void injectDispatcher(DocumentDetailsViewModel instance,
      CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
