/*
 * Creates ConfigPresetFetchService objects for Dagger from providers of a coroutine dispatcher, a
 * ConfigPresetAPI and a RefreshTokenService. The providers are captured by create or the
 * constructor and left unresolved until get() runs. get() pulls one value from each and hands them
 * to newInstance in dispatcher, API, token-service order to call the service constructor.
 */
package com.torsarel.r2w.features.config.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.config.api.ConfigPresetAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConfigPresetFetchService_Factory implements Factory<ConfigPresetFetchService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ConfigPresetAPI> configPresetAPIProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  public ConfigPresetFetchService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigPresetAPI> configPresetAPIProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.configPresetAPIProvider = configPresetAPIProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
  }

  /**
   * Each call resolves all three providers again; this class never holds a built service.
   */
  @Override
  public ConfigPresetFetchService get() {
    return newInstance(dispatcherProvider.get(), configPresetAPIProvider.get(), refreshTokenServiceProvider.get());
  }

  public static ConfigPresetFetchService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigPresetAPI> configPresetAPIProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider) {
    return new ConfigPresetFetchService_Factory(dispatcherProvider, configPresetAPIProvider, refreshTokenServiceProvider);
  }

  /**
   * Lets callers build the service from already-resolved dependencies without going through any
   * provider.
   */
  public static ConfigPresetFetchService newInstance(CoroutineDispatcher dispatcher,
      ConfigPresetAPI configPresetAPI, RefreshTokenService refreshTokenService) {
    return new ConfigPresetFetchService(dispatcher, configPresetAPI, refreshTokenService);
  }
}
