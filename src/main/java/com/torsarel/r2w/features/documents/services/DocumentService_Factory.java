/*
 * Supplies DocumentService instances for Dagger from one RealmService provider. get() reads the
 * provider and passes the result to newInstance, which calls the service constructor.
 */
package com.torsarel.r2w.features.documents.services;

import com.torsarel.r2w.common.storage.services.RealmService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentService_Factory implements Factory<DocumentService> {
  private final Provider<RealmService> realmServiceProvider;

  public DocumentService_Factory(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public DocumentService get() {
    // A new DocumentService is built on every call, since this factory keeps no instance of its
    // own.
    return newInstance(realmServiceProvider.get());
  }

  public static DocumentService_Factory create(Provider<RealmService> realmServiceProvider) {
    return new DocumentService_Factory(realmServiceProvider);
  }

  public static DocumentService newInstance(RealmService realmService) {
    return new DocumentService(realmService);
  }
}
