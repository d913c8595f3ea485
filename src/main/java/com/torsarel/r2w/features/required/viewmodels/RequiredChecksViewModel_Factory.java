/*
 * Builds RequiredChecksViewModel from four providers: a coroutine dispatcher, a
 * RequiredCheckService, a ConfigPresetFetchService and a SessionService. The constructor only
 * stores them. get resolves all four in that order and passes them to newInstance, the single
 * place that calls the view model constructor. Adding a dependency means changing the fields, the
 * constructor, create, get and newInstance together, keeping the order the same.
 */
package com.torsarel.r2w.features.required.viewmodels;

import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.config.services.ConfigPresetFetchService;
import com.torsarel.r2w.features.required.services.RequiredCheckService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequiredChecksViewModel_Factory implements Factory<RequiredChecksViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RequiredCheckService> requiredCheckServiceProvider;

  /**
   * Its type is ConfigPresetFetchService, even though the field and parameter names leave out the
   * word Fetch. Callers binding it must supply that exact type.
   */
  private final Provider<ConfigPresetFetchService> configPresetServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public RequiredChecksViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RequiredCheckService> requiredCheckServiceProvider,
      Provider<ConfigPresetFetchService> configPresetServiceProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.requiredCheckServiceProvider = requiredCheckServiceProvider;
    this.configPresetServiceProvider = configPresetServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  /**
   * Resolves the providers in the order they are listed. A provider that throws stops construction
   * before the later providers are asked.
   */
  @Override
  public RequiredChecksViewModel get() {
    return newInstance(dispatcherProvider.get(), requiredCheckServiceProvider.get(), configPresetServiceProvider.get(), sessionServiceProvider.get());
  }

  public static RequiredChecksViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RequiredCheckService> requiredCheckServiceProvider,
      Provider<ConfigPresetFetchService> configPresetServiceProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new RequiredChecksViewModel_Factory(dispatcherProvider, requiredCheckServiceProvider, configPresetServiceProvider, sessionServiceProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds. The parameter order
   * matches both get and the view model constructor.
   */
  public static RequiredChecksViewModel newInstance(CoroutineDispatcher dispatcher,
      RequiredCheckService requiredCheckService, ConfigPresetFetchService configPresetService,
      SessionService sessionService) {
    return new RequiredChecksViewModel(dispatcher, requiredCheckService, configPresetService, sessionService);
  }
}
