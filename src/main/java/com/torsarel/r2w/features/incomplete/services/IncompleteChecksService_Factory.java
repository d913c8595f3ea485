/*
 * Supplies IncompleteChecksService objects to Dagger from a coroutine dispatcher provider and an
 * IRealmService provider. The providers are stored when the factory is made and resolved only in
 * get, which builds the service through newInstance.
 */
package com.torsarel.r2w.features.incomplete.services;

import com.torsarel.r2w.common.interfaces.IRealmService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IncompleteChecksService_Factory implements Factory<IncompleteChecksService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IRealmService> realmServiceProvider;

  public IncompleteChecksService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IRealmService> realmServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public IncompleteChecksService get() {
    // Resolves the dispatcher and then the realm service, and builds a new service on every call.
    return newInstance(dispatcherProvider.get(), realmServiceProvider.get());
  }

  public static IncompleteChecksService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IRealmService> realmServiceProvider) {
    return new IncompleteChecksService_Factory(dispatcherProvider, realmServiceProvider);
  }

  /**
   * Builds the service directly from ready dependencies, bypassing providers.
   */
  public static IncompleteChecksService newInstance(CoroutineDispatcher dispatcher,
      IRealmService realmService) {
    return new IncompleteChecksService(dispatcher, realmService);
  }
}
