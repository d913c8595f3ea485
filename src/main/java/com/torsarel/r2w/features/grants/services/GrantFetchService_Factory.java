/*
 * Builds GrantFetchService objects on demand from providers of a coroutine dispatcher, a
 * RefreshTokenService and a GrantAPI. The constructor only stores the providers and resolves
 * nothing. Each get() pulls one value from every provider and passes them to newInstance. The
 * static create and newInstance let callers build the factory or the service without holding an
 * instance.
 */
package com.torsarel.r2w.features.grants.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.grants.api.GrantAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GrantFetchService_Factory implements Factory<GrantFetchService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<GrantAPI> grantAPIProvider;

  public GrantFetchService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<GrantAPI> grantAPIProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.grantAPIProvider = grantAPIProvider;
  }

  @Override
  public GrantFetchService get() {
    // Every call resolves all three providers again, from left to right: dispatcher, refresh token
    // service, then API. Whether the service gets new or shared dependencies depends on how each
    // provider is scoped.
    return newInstance(dispatcherProvider.get(), refreshTokenServiceProvider.get(), grantAPIProvider.get());
  }

  public static GrantFetchService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<GrantAPI> grantAPIProvider) {
    return new GrantFetchService_Factory(dispatcherProvider, refreshTokenServiceProvider, grantAPIProvider);
  }

  public static GrantFetchService newInstance(CoroutineDispatcher dispatcher,
      RefreshTokenService refreshTokenService, GrantAPI grantAPI) {
    return new GrantFetchService(dispatcher, refreshTokenService, grantAPI);
  }
}
