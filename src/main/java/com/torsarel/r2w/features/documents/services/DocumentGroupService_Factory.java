/*
 * Supplies DocumentGroupService instances for Dagger from one RealmService provider. get() reads
 * the provider and passes the result to newInstance, which calls the service constructor.
 */
package com.torsarel.r2w.features.documents.services;

import com.torsarel.r2w.common.storage.services.RealmService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentGroupService_Factory implements Factory<DocumentGroupService> {
  private final Provider<RealmService> realmServiceProvider;

  public DocumentGroupService_Factory(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public DocumentGroupService get() {
    // Nothing is cached here, so each call constructs a separate DocumentGroupService around
    // whatever RealmService the provider returns.
    return newInstance(realmServiceProvider.get());
  }

  public static DocumentGroupService_Factory create(Provider<RealmService> realmServiceProvider) {
    return new DocumentGroupService_Factory(realmServiceProvider);
  }

  public static DocumentGroupService newInstance(RealmService realmService) {
    return new DocumentGroupService(realmService);
  }
}
