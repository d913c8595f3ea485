/*
 * Produces CheckImageFetchService objects from providers of a coroutine dispatcher, a
 * RefreshTokenService and an ImageAPI. The factory stores the providers without asking them for
 * anything. Each get() resolves all three and hands the values to newInstance. The static create
 * and newInstance let callers build either the factory or a service directly.
 */
package com.torsarel.r2w.features.images.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.images.api.ImageAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckImageFetchService_Factory implements Factory<CheckImageFetchService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<ImageAPI> imageAPIProvider;

  public CheckImageFetchService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<ImageAPI> imageAPIProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.imageAPIProvider = imageAPIProvider;
  }

  @Override
  public CheckImageFetchService get() {
    // Providers are resolved in argument order, dispatcher first. If any provider throws, the call
    // stops before a service exists.
    return newInstance(dispatcherProvider.get(), refreshTokenServiceProvider.get(), imageAPIProvider.get());
  }

  public static CheckImageFetchService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<ImageAPI> imageAPIProvider) {
    return new CheckImageFetchService_Factory(dispatcherProvider, refreshTokenServiceProvider, imageAPIProvider);
  }

  public static CheckImageFetchService newInstance(CoroutineDispatcher dispatcher,
      RefreshTokenService refreshTokenService, ImageAPI imageAPI) {
    // The constructor order is dispatcher, refresh token service, image API, the same order as the
    // grant fetch factory.
    return new CheckImageFetchService(dispatcher, refreshTokenService, imageAPI);
  }
}
