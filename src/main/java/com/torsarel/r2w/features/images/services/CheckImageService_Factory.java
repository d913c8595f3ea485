/*
 * Builds CheckImageService objects from two coroutine dispatchers and a RealmService. Each get()
 * resolves all three providers and passes the values to newInstance in this order: io dispatcher,
 * default dispatcher, realm service.
 */
package com.torsarel.r2w.features.images.services;

import com.torsarel.r2w.common.storage.services.RealmService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckImageService_Factory implements Factory<CheckImageService> {
  /**
   * Both dispatcher providers have the type Provider<CoroutineDispatcher>, so only their position
   * tells them apart. Swapping the first two arguments in the constructor, create, get or
   * newInstance would still compile but would give the service the wrong dispatcher in each role.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<RealmService> realmServiceProvider;

  public CheckImageService_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<RealmService> realmServiceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public CheckImageService get() {
    // The io dispatcher provider is asked before the default one, and the realm service provider
    // is asked last.
    return newInstance(ioDispatcherProvider.get(), defaultDispatcherProvider.get(), realmServiceProvider.get());
  }

  public static CheckImageService_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<RealmService> realmServiceProvider) {
    return new CheckImageService_Factory(ioDispatcherProvider, defaultDispatcherProvider, realmServiceProvider);
  }

  public static CheckImageService newInstance(CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher, RealmService realmService) {
    return new CheckImageService(ioDispatcher, defaultDispatcher, realmService);
  }
}
