/*
 * Creates LocalNotificationService objects for Dagger from three providers: a
 * CheckExpirationService, an IRealmService and a coroutine dispatcher. get resolves the dispatcher
 * immediately. The first two providers are instead wrapped with DoubleCheck.lazy, so the service
 * receives Lazy handles, and those dependencies are obtained only when the service first calls get
 * on them.
 */
package com.torsarel.r2w.features.notifications.services;

import com.torsarel.r2w.common.interfaces.IRealmService;
import com.torsarel.r2w.features.checks.services.CheckExpirationService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocalNotificationService_Factory implements Factory<LocalNotificationService> {
  private final Provider<CheckExpirationService> checkExpirationServiceProvider;

  private final Provider<IRealmService> realmServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocalNotificationService_Factory(
      Provider<CheckExpirationService> checkExpirationServiceProvider,
      Provider<IRealmService> realmServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.checkExpirationServiceProvider = checkExpirationServiceProvider;
    this.realmServiceProvider = realmServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocalNotificationService get() {
    // Each Lazy resolves its provider at most once and returns that same value on later calls.
    // Every factory get builds fresh Lazy wrappers, though, so two services never share a memoized
    // value through them.
    return newInstance(DoubleCheck.lazy(checkExpirationServiceProvider), DoubleCheck.lazy(realmServiceProvider), dispatcherProvider.get());
  }

  public static LocalNotificationService_Factory create(
      Provider<CheckExpirationService> checkExpirationServiceProvider,
      Provider<IRealmService> realmServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocalNotificationService_Factory(checkExpirationServiceProvider, realmServiceProvider, dispatcherProvider);
  }

  public static LocalNotificationService newInstance(
      Lazy<CheckExpirationService> checkExpirationService, Lazy<IRealmService> realmService,
      CoroutineDispatcher dispatcher) {
    return new LocalNotificationService(checkExpirationService, realmService, dispatcher);
  }
}
