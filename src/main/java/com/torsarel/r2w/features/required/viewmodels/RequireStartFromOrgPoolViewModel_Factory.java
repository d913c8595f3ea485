/*
 * Builds RequireStartFromOrgPoolViewModel from a coroutine dispatcher provider and a
 * SessionService provider. The constructor stores the providers. get resolves them, dispatcher
 * first, and passes both to newInstance, which calls the view model constructor.
 */
package com.torsarel.r2w.features.required.viewmodels;

import com.torsarel.r2w.common.session.services.SessionService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequireStartFromOrgPoolViewModel_Factory implements Factory<RequireStartFromOrgPoolViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public RequireStartFromOrgPoolViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  /**
   * Constructs a new view model on every call; nothing is cached in this factory. Two calls
   * therefore give two view models, though they may share a SessionService if its provider returns
   * one.
   */
  @Override
  public RequireStartFromOrgPoolViewModel get() {
    return newInstance(dispatcherProvider.get(), sessionServiceProvider.get());
  }

  public static RequireStartFromOrgPoolViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new RequireStartFromOrgPoolViewModel_Factory(dispatcherProvider, sessionServiceProvider);
  }

  /**
   * Direct construction path for callers that supply the dispatcher and session service
   * themselves, for example in tests.
   */
  public static RequireStartFromOrgPoolViewModel newInstance(CoroutineDispatcher dispatcher,
      SessionService sessionService) {
    return new RequireStartFromOrgPoolViewModel(dispatcher, sessionService);
  }
}
