/*
 * Creates AuthViewModel instances from four providers. get resolves the application, dispatcher,
 * session service and session resources service providers in constructor order and passes the
 * results to newInstance, which calls the constructor. create is a static counterpart of the
 * constructor, and newInstance lets callers pass values that are already resolved.
 */
package com.torsarel.r2w.features.authentication.viewmodel;

import android.app.Application;

import com.torsarel.r2w.common.session.services.SessionResourcesService;
import com.torsarel.r2w.common.session.services.SessionService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<SessionResourcesService> sessionResourcesServiceProvider;

  /**
   * Providers are only stored here; nothing is resolved until get is called.
   */
  public AuthViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<SessionResourcesService> sessionResourcesServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.sessionResourcesServiceProvider = sessionResourcesServiceProvider;
  }

  @Override
  public AuthViewModel get() {
    // Each call resolves all four providers again and constructs a new AuthViewModel. Whether the
    // dependencies are shared between calls depends on those providers.
    return newInstance(applicationProvider.get(), dispatcherProvider.get(), sessionServiceProvider.get(), sessionResourcesServiceProvider.get());
  }

  public static AuthViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<SessionResourcesService> sessionResourcesServiceProvider) {
    return new AuthViewModel_Factory(applicationProvider, dispatcherProvider, sessionServiceProvider, sessionResourcesServiceProvider);
  }

  /**
   * Takes resolved values and skips the providers entirely.
   */
  public static AuthViewModel newInstance(Application application,
      CoroutineDispatcher dispatcher, SessionService sessionService,
      SessionResourcesService sessionResourcesService) {
    return new AuthViewModel(application, dispatcher, sessionService, sessionResourcesService);
  }
}
