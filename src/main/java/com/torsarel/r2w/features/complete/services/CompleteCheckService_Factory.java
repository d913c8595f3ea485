/*
 * Builds CompleteCheckService objects for Dagger from a RealmService provider and a
 * CoroutineDispatcher provider. get() pulls one value from each provider and passes them to
 * newInstance, which calls the service constructor in realm-service, dispatcher order; create only
 * wraps the providers without resolving them.
 */
package com.torsarel.r2w.features.complete.services;

import com.torsarel.r2w.common.storage.services.RealmService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CompleteCheckService_Factory implements Factory<CompleteCheckService> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CompleteCheckService_Factory(Provider<RealmService> realmServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Both providers are resolved on every call, so this factory caches nothing and any sharing
   * comes from the providers' own bindings.
   */
  @Override
  public CompleteCheckService get() {
    return newInstance(realmServiceProvider.get(), dispatcherProvider.get());
  }

  public static CompleteCheckService_Factory create(
      Provider<RealmService> realmServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CompleteCheckService_Factory(realmServiceProvider, dispatcherProvider);
  }

  public static CompleteCheckService newInstance(RealmService realmService,
      CoroutineDispatcher dispatcher) {
    return new CompleteCheckService(realmService, dispatcher);
  }
}
