/*
 * Supplies ImposterCheckSessionCreationService objects to Dagger. It holds providers for a
 * coroutine dispatcher, a RefreshTokenService and an ImposterCheckSessionAPI, stored unresolved by
 * the constructor or by create. Each get resolves all three and hands them to newInstance, which
 * calls the service constructor.
 */
package com.torsarel.r2w.features.imposter.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.imposter.api.ImposterCheckSessionAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImposterCheckSessionCreationService_Factory implements Factory<ImposterCheckSessionCreationService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<ImposterCheckSessionAPI> resourceAPIProvider;

  /**
   * Takes the providers as they are, without calling get on them, so building the factory never
   * builds the dependencies.
   */
  public ImposterCheckSessionCreationService_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<ImposterCheckSessionAPI> resourceAPIProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.resourceAPIProvider = resourceAPIProvider;
  }

  @Override
  public ImposterCheckSessionCreationService get() {
    // Fetches the dispatcher, then the refresh token service, then the session API, in argument
    // order. A failure in any provider stops construction. This class caches nothing, so two calls
    // give two separate services.
    return newInstance(dispatcherProvider.get(), refreshTokenServiceProvider.get(), resourceAPIProvider.get());
  }

  public static ImposterCheckSessionCreationService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<ImposterCheckSessionAPI> resourceAPIProvider) {
    return new ImposterCheckSessionCreationService_Factory(dispatcherProvider, refreshTokenServiceProvider, resourceAPIProvider);
  }

  /**
   * Gives direct construction from ready-made dependencies; the argument order matches the service
   * constructor.
   */
  public static ImposterCheckSessionCreationService newInstance(CoroutineDispatcher dispatcher,
      RefreshTokenService refreshTokenService, ImposterCheckSessionAPI resourceAPI) {
    return new ImposterCheckSessionCreationService(dispatcher, refreshTokenService, resourceAPI);
  }
}
