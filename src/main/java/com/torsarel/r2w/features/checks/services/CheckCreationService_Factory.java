/*
 * Builds CheckCreationService objects for Dagger's Factory interface by holding three providers
 * and resolving them on demand. get() asks each provider for a value, in the order dispatcher,
 * refresh-token service, API, and passes the values to newInstance, which calls the constructor.
 * create() builds the factory from providers, and newInstance() lets callers construct the service
 * directly from ready values without any providers.
 */
package com.torsarel.r2w.features.checks.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.checks.api.CheckAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckCreationService_Factory implements Factory<CheckCreationService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<CheckAPI> checkAPIProvider;

  public CheckCreationService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<CheckAPI> checkAPIProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.checkAPIProvider = checkAPIProvider;
  }

  @Override
  public CheckCreationService get() {
    // Each call pulls values from the providers and builds a new service, because the factory
    // caches nothing. Whether the dependencies are shared across calls depends on how each
    // provider is scoped.
    return newInstance(dispatcherProvider.get(), refreshTokenServiceProvider.get(), checkAPIProvider.get());
  }

  public static CheckCreationService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<CheckAPI> checkAPIProvider) {
    return new CheckCreationService_Factory(dispatcherProvider, refreshTokenServiceProvider, checkAPIProvider);
  }

  public static CheckCreationService newInstance(CoroutineDispatcher dispatcher,
      RefreshTokenService refreshTokenService, CheckAPI checkAPI) {
    return new CheckCreationService(dispatcher, refreshTokenService, checkAPI);
  }
}
