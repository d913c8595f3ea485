/*
 * Builds CheckSummaryService instances from a coroutine dispatcher, a RefreshTokenService and a
 * CheckAPI. get pulls one value from each stored provider and passes them to newInstance, which
 * calls the constructor in that argument order. create wraps the three providers in a factory, and
 * newInstance can be used directly when the dependencies are already at hand.
 */
package com.torsarel.r2w.features.submitted.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.checks.api.CheckAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckSummaryService_Factory implements Factory<CheckSummaryService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<CheckAPI> checkAPIProvider;

  public CheckSummaryService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<CheckAPI> checkAPIProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.checkAPIProvider = checkAPIProvider;
  }

  @Override
  public CheckSummaryService get() {
    // Each call asks all three providers again, so whether dependencies are shared or fresh is
    // decided by the providers, not here.
    return newInstance(dispatcherProvider.get(), refreshTokenServiceProvider.get(), checkAPIProvider.get());
  }

  public static CheckSummaryService_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<CheckAPI> checkAPIProvider) {
    return new CheckSummaryService_Factory(dispatcherProvider, refreshTokenServiceProvider, checkAPIProvider);
  }

  public static CheckSummaryService newInstance(CoroutineDispatcher dispatcher,
      RefreshTokenService refreshTokenService, CheckAPI checkAPI) {
    return new CheckSummaryService(dispatcher, refreshTokenService, checkAPI);
  }
}
