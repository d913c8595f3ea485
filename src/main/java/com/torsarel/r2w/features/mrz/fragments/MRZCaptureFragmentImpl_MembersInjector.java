/*
 * Fills the documentService field of an existing MRZCaptureFragmentImpl instead of constructing
 * the fragment. injectMembers fetches a DocumentService from the stored provider and hands it to
 * the static injectDocumentService, which performs the field write.
 */
package com.torsarel.r2w.features.mrz.fragments;

import com.torsarel.r2w.features.documents.services.DocumentService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MRZCaptureFragmentImpl_MembersInjector implements MembersInjector<MRZCaptureFragmentImpl> {
  private final Provider<DocumentService> documentServiceProvider;

  public MRZCaptureFragmentImpl_MembersInjector(Provider<DocumentService> documentServiceProvider) {
    this.documentServiceProvider = documentServiceProvider;
  }

  public static MembersInjector<MRZCaptureFragmentImpl> create(
      Provider<DocumentService> documentServiceProvider) {
    return new MRZCaptureFragmentImpl_MembersInjector(documentServiceProvider);
  }

  @Override
  public void injectMembers(MRZCaptureFragmentImpl instance) {
    injectDocumentService(instance, documentServiceProvider.get());
  }

  public static void injectDocumentService(MRZCaptureFragmentImpl instance,
      DocumentService documentService) {
    // This direct assignment from another class only compiles because documentService is at least
    // package-private and this injector shares the fragment's package.
    instance.documentService = documentService;
  }
}
