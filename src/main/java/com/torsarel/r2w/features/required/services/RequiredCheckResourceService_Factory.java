/*
 * Builds RequiredCheckResourceService objects from three providers: a coroutine dispatcher, a
 * RefreshTokenService and a RequiredCheckAPI. The constructor only stores the providers. Each get
 * call then takes one value from every provider and passes them to newInstance, which calls the
 * service constructor with the arguments in that same order.
 */
package com.torsarel.r2w.features.required.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.required.api.RequiredCheckAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequiredCheckResourceService_Factory implements Factory<RequiredCheckResourceService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<RequiredCheckAPI> requiredCheckApiProvider;

  public RequiredCheckResourceService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<RequiredCheckAPI> requiredCheckApiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.requiredCheckApiProvider = requiredCheckApiProvider;
  }

  /**
   * Resolves all three providers on every call, not once at construction. So get always builds a
   * new service, and any sharing of its dependencies comes only from what the providers hand back.
   */
  @Override
  public RequiredCheckResourceService get() {
    return newInstance(dispatcherProvider.get(), refreshTokenServiceProvider.get(), requiredCheckApiProvider.get());
  }

  /**
   * Static equivalent of the constructor. It wraps the providers and resolves none of them, so no
   * dependency is created until get runs.
   */
  public static RequiredCheckResourceService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<RequiredCheckAPI> requiredCheckApiProvider) {
    return new RequiredCheckResourceService_Factory(dispatcherProvider, refreshTokenServiceProvider, requiredCheckApiProvider);
  }

  /**
   * Builds the service straight from dependencies the caller already holds, bypassing the
   * providers. The parameter order (dispatcher, token service, API) must match the service
   * constructor.
   */
  public static RequiredCheckResourceService newInstance(CoroutineDispatcher dispatcher,
      RefreshTokenService refreshTokenService, RequiredCheckAPI requiredCheckApi) {
    return new RequiredCheckResourceService(dispatcher, refreshTokenService, requiredCheckApi);
  }
}
