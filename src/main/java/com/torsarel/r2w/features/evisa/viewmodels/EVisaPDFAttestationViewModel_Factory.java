/*
 * Builds EVisaPDFAttestationViewModel instances for Dagger from two Providers, the document group
 * service and the document service. get() reads both and passes them to newInstance, which calls
 * the view model's constructor. create wraps this factory's constructor.
 */
package com.torsarel.r2w.features.evisa.viewmodels;

import com.torsarel.r2w.features.documents.services.DocumentGroupService;
import com.torsarel.r2w.features.documents.services.DocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EVisaPDFAttestationViewModel_Factory implements Factory<EVisaPDFAttestationViewModel> {
  private final Provider<DocumentGroupService> documentGroupServiceProvider;

  private final Provider<DocumentService> documentServiceProvider;

  public EVisaPDFAttestationViewModel_Factory(
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<DocumentService> documentServiceProvider) {
    this.documentGroupServiceProvider = documentGroupServiceProvider;
    this.documentServiceProvider = documentServiceProvider;
  }

  @Override
  public EVisaPDFAttestationViewModel get() {
    // The group service provider is read first, then the document service provider, matching the
    // constructor's parameter order. A new view model is returned on every call.
    return newInstance(documentGroupServiceProvider.get(), documentServiceProvider.get());
  }

  public static EVisaPDFAttestationViewModel_Factory create(
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<DocumentService> documentServiceProvider) {
    return new EVisaPDFAttestationViewModel_Factory(documentGroupServiceProvider, documentServiceProvider);
  }

  // Builds the view model directly from services the caller already holds, with no Provider
  // involved.
  public static EVisaPDFAttestationViewModel newInstance(
      DocumentGroupService documentGroupService, DocumentService documentService) {
    return new EVisaPDFAttestationViewModel(documentGroupService, documentService);
  }
}
