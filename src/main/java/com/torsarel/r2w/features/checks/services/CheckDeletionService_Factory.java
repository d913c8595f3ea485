/*
 * Supplies CheckDeletionService instances to Dagger by resolving a dispatcher, a RealmService and
 * a CheckExpirationService from stored providers. get() reads the providers left to right and
 * hands the values to newInstance, which runs the constructor, so the factory keeps no instance
 * between calls. create() builds the factory for callers holding providers, and newInstance()
 * skips providers entirely.
 */
package com.torsarel.r2w.features.checks.services;

import com.torsarel.r2w.common.storage.services.RealmService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckDeletionService_Factory implements Factory<CheckDeletionService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RealmService> realmServiceProvider;

  /**
   * The expiration service comes from its own provider, which may be backed by
   * CheckExpirationService_Factory. In that case, building a deletion service also builds an
   * expiration service from a dispatcher and a SessionService.
   */
  private final Provider<CheckExpirationService> checkExpirationServiceProvider;

  public CheckDeletionService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RealmService> realmServiceProvider,
      Provider<CheckExpirationService> checkExpirationServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.realmServiceProvider = realmServiceProvider;
    this.checkExpirationServiceProvider = checkExpirationServiceProvider;
  }

  @Override
  public CheckDeletionService get() {
    return newInstance(dispatcherProvider.get(), realmServiceProvider.get(), checkExpirationServiceProvider.get());
  }

  public static CheckDeletionService_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RealmService> realmServiceProvider,
      Provider<CheckExpirationService> checkExpirationServiceProvider) {
    return new CheckDeletionService_Factory(dispatcherProvider, realmServiceProvider, checkExpirationServiceProvider);
  }

  public static CheckDeletionService newInstance(CoroutineDispatcher dispatcher,
      RealmService realmService, CheckExpirationService checkExpirationService) {
    return new CheckDeletionService(dispatcher, realmService, checkExpirationService);
  }
}
