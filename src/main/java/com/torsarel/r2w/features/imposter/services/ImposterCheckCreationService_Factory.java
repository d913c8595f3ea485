/*
 * Builds ImposterCheckCreationService objects for Dagger from three providers: a coroutine
 * dispatcher, a RefreshTokenService and an ImposterCheckAPI. The constructor and create only store
 * the providers, and nothing is resolved until get. get takes one value from each provider and
 * passes them to newInstance, the only place the service constructor is called.
 */
package com.torsarel.r2w.features.imposter.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.imposter.api.ImposterCheckAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImposterCheckCreationService_Factory implements Factory<ImposterCheckCreationService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<ImposterCheckAPI> resourceAPIProvider;

  /**
   * Only stores the providers and asks none of them for a value, so a provider that fails shows up
   * at get, not when the factory is built.
   */
  public ImposterCheckCreationService_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<ImposterCheckAPI> resourceAPIProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.resourceAPIProvider = resourceAPIProvider;
  }

  @Override
  public ImposterCheckCreationService get() {
    // Java evaluates the arguments left to right, so the dispatcher is fetched first and the API
    // last; if any provider throws, no service is built. newInstance always calls the constructor,
    // so each call returns a new service.
    return newInstance(dispatcherProvider.get(), refreshTokenServiceProvider.get(), resourceAPIProvider.get());
  }

  public static ImposterCheckCreationService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<ImposterCheckAPI> resourceAPIProvider) {
    return new ImposterCheckCreationService_Factory(dispatcherProvider, refreshTokenServiceProvider, resourceAPIProvider);
  }

  /**
   * Builds the service directly from dependencies the caller already holds, with no providers; get
   * also goes through here.
   */
  public static ImposterCheckCreationService newInstance(CoroutineDispatcher dispatcher,
      RefreshTokenService refreshTokenService, ImposterCheckAPI resourceAPI) {
    return new ImposterCheckCreationService(dispatcher, refreshTokenService, resourceAPI);
  }
}
