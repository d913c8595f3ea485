/*
 * Creates OrganisationConfigurationService objects for Dagger from providers of a
 * RefreshTokenService, an OrganisationConfigurationAPI and a coroutine dispatcher. create or the
 * constructor stores the providers unresolved; get() pulls one value from each and passes them to
 * newInstance, which calls the service constructor.
 */
package com.torsarel.r2w.features.configuration.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.configuration.api.OrganisationConfigurationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Parameters run token service, API, dispatcher here, the reverse of
 * ConfigPresetFetchService_Factory, so changes must follow this service's own constructor order.
 */
public final class OrganisationConfigurationService_Factory implements Factory<OrganisationConfigurationService> {
  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<OrganisationConfigurationAPI> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OrganisationConfigurationService_Factory(
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<OrganisationConfigurationAPI> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * No instance is cached: each call resolves the three providers again and builds a new service
   * from them.
   */
  @Override
  public OrganisationConfigurationService get() {
    return newInstance(refreshTokenServiceProvider.get(), apiProvider.get(), dispatcherProvider.get());
  }

  public static OrganisationConfigurationService_Factory create(
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<OrganisationConfigurationAPI> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OrganisationConfigurationService_Factory(refreshTokenServiceProvider, apiProvider, dispatcherProvider);
  }

  public static OrganisationConfigurationService newInstance(
      RefreshTokenService refreshTokenService, OrganisationConfigurationAPI api,
      CoroutineDispatcher dispatcher) {
    return new OrganisationConfigurationService(refreshTokenService, api, dispatcher);
  }
}
