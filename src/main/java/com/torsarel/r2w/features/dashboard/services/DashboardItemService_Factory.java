/*
 * Builds DashboardItemService objects for Dagger from six providers: a coroutine dispatcher,
 * message resources, a realm service, check expiration, the session service and required-check
 * resources. create or the constructor keeps the providers unresolved. get() asks each provider
 * once and forwards the six values to newInstance, which calls the service constructor in the same
 * order. newInstance can also be called with ready-made dependencies, skipping the providers.
 */
package com.torsarel.r2w.features.dashboard.services;

import com.torsarel.r2w.common.interfaces.IRealmService;
import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.checks.services.CheckExpirationService;
import com.torsarel.r2w.features.messaging.services.MessageResourceService;
import com.torsarel.r2w.features.required.services.RequiredCheckResourceService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DashboardItemService_Factory implements Factory<DashboardItemService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<MessageResourceService> messageResourceServiceProvider;

  /**
   * Typed by the IRealmService interface rather than the concrete RealmService that
   * CompleteCheckService_Factory uses, so whatever Dagger binds to that interface is what the
   * dashboard receives.
   */
  private final Provider<IRealmService> realmServiceProvider;

  private final Provider<CheckExpirationService> checkExpirationServiceProvider;

  /**
   * SessionService is also injected into the fragments; whether they all get the same object is
   * decided by the provider's binding, not by this factory.
   */
  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<RequiredCheckResourceService> requiredCheckResourceServiceProvider;

  public DashboardItemService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MessageResourceService> messageResourceServiceProvider,
      Provider<IRealmService> realmServiceProvider,
      Provider<CheckExpirationService> checkExpirationServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<RequiredCheckResourceService> requiredCheckResourceServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.messageResourceServiceProvider = messageResourceServiceProvider;
    this.realmServiceProvider = realmServiceProvider;
    this.checkExpirationServiceProvider = checkExpirationServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.requiredCheckResourceServiceProvider = requiredCheckResourceServiceProvider;
  }

  /**
   * All six providers are resolved on every call, in constructor argument order; the factory
   * stores no built service, so each call constructs a new DashboardItemService.
   */
  @Override
  public DashboardItemService get() {
    return newInstance(dispatcherProvider.get(), messageResourceServiceProvider.get(), realmServiceProvider.get(), checkExpirationServiceProvider.get(), sessionServiceProvider.get(), requiredCheckResourceServiceProvider.get());
  }

  public static DashboardItemService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MessageResourceService> messageResourceServiceProvider,
      Provider<IRealmService> realmServiceProvider,
      Provider<CheckExpirationService> checkExpirationServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<RequiredCheckResourceService> requiredCheckResourceServiceProvider) {
    return new DashboardItemService_Factory(dispatcherProvider, messageResourceServiceProvider, realmServiceProvider, checkExpirationServiceProvider, sessionServiceProvider, requiredCheckResourceServiceProvider);
  }

  /**
   * Passes the arguments through unchanged, in dispatcher, message, realm, expiration, session,
   * required-check order, matching the service constructor.
   */
  public static DashboardItemService newInstance(CoroutineDispatcher dispatcher,
      MessageResourceService messageResourceService, IRealmService realmService,
      CheckExpirationService checkExpirationService, SessionService sessionService,
      RequiredCheckResourceService requiredCheckResourceService) {
    return new DashboardItemService(dispatcher, messageResourceService, realmService, checkExpirationService, sessionService, requiredCheckResourceService);
  }
}
