/*
 * Produces CheckExpirationService instances from two providers, a coroutine dispatcher and a
 * SessionService. get() resolves both, dispatcher first, and passes them to newInstance, which
 * calls the constructor. create() builds the factory, and newInstance() builds the service from
 * plain values.
 */
package com.torsarel.r2w.features.checks.services;

import com.torsarel.r2w.common.session.services.SessionService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckExpirationService_Factory implements Factory<CheckExpirationService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public CheckExpirationService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public CheckExpirationService get() {
    // A new service object is made on every call, so any sharing across calls has to come from the
    // providers.
    return newInstance(dispatcherProvider.get(), sessionServiceProvider.get());
  }

  public static CheckExpirationService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new CheckExpirationService_Factory(dispatcherProvider, sessionServiceProvider);
  }

  public static CheckExpirationService newInstance(CoroutineDispatcher dispatcher,
      SessionService sessionService) {
    return new CheckExpirationService(dispatcher, sessionService);
  }
}
