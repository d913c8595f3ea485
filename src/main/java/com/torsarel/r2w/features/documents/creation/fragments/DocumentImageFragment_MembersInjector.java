/*
 * Writes a CheckImageService into the documentImageService field of a DocumentImageFragment that
 * is already constructed. injectMembers resolves the provider each time it runs and passes the
 * result to injectDocumentImageService. That method can also be called directly with a ready
 * service. The field must be visible from this package and stays unset until injection happens.
 */
package com.torsarel.r2w.features.documents.creation.fragments;

import com.torsarel.r2w.features.images.services.CheckImageService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentImageFragment_MembersInjector implements MembersInjector<DocumentImageFragment> {
  private final Provider<CheckImageService> documentImageServiceProvider;

  public DocumentImageFragment_MembersInjector(
      Provider<CheckImageService> documentImageServiceProvider) {
    this.documentImageServiceProvider = documentImageServiceProvider;
  }

  public static MembersInjector<DocumentImageFragment> create(
      Provider<CheckImageService> documentImageServiceProvider) {
    return new DocumentImageFragment_MembersInjector(documentImageServiceProvider);
  }

  @Override
  public void injectMembers(DocumentImageFragment instance) {
    injectDocumentImageService(instance, documentImageServiceProvider.get());
  }

  public static void injectDocumentImageService(DocumentImageFragment instance,
      CheckImageService documentImageService) {
    // There is no null check, so injecting null clears the field.
    instance.documentImageService = documentImageService;
  }
}
