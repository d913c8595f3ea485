/*
 * Injects three fields into an EMRTDCaptureViewModel that has already been constructed: the
 * document service, the document group service and a coroutine dispatcher. injectMembers reads
 * each Provider once and passes the value to a static setter that assigns the matching field. Each
 * static setter can also be called on its own. Injection runs after construction, so the view
 * model's constructor and initializers cannot rely on these fields yet.
 */
package com.torsarel.r2w.features.emrtd.viewmodels;

import com.torsarel.r2w.features.documents.services.DocumentGroupService;
import com.torsarel.r2w.features.documents.services.DocumentService;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EMRTDCaptureViewModel_MembersInjector implements MembersInjector<EMRTDCaptureViewModel> {
  private final Provider<DocumentService> documentServiceProvider;

  private final Provider<DocumentGroupService> documentGroupServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public EMRTDCaptureViewModel_MembersInjector(Provider<DocumentService> documentServiceProvider,
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.documentServiceProvider = documentServiceProvider;
    this.documentGroupServiceProvider = documentGroupServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<EMRTDCaptureViewModel> create(
      Provider<DocumentService> documentServiceProvider,
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EMRTDCaptureViewModel_MembersInjector(documentServiceProvider, documentGroupServiceProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(EMRTDCaptureViewModel instance) {
    // Fields are filled in this fixed order. If a provider throws, the fields written before it
    // stay set and the later ones stay unset.
    injectDocumentService(instance, documentServiceProvider.get());
    injectDocumentGroupService(instance, documentGroupServiceProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  // Like the other two setters, this assigns the field directly, so the field must be non-private
  // and non-final in EMRTDCaptureViewModel.
  public static void injectDocumentService(EMRTDCaptureViewModel instance,
      DocumentService documentService) {
    instance.documentService = documentService;
  }

  public static void injectDocumentGroupService(EMRTDCaptureViewModel instance,
      DocumentGroupService documentGroupService) {
    instance.documentGroupService = documentGroupService;
  }

  public static void injectDispatcher(EMRTDCaptureViewModel instance,
      CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
