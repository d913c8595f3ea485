/*
 * Builds RequiredCheckService objects from a RealmService provider and a LocalNotificationService
 * provider. The constructor stores both providers. Each get call resolves both, storage first and
 * then notifications, and hands them to newInstance, which runs the service constructor.
 */
package com.torsarel.r2w.features.required.services;

import com.torsarel.r2w.common.storage.services.RealmService;
import com.torsarel.r2w.features.notifications.services.LocalNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequiredCheckService_Factory implements Factory<RequiredCheckService> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  public RequiredCheckService_Factory(Provider<RealmService> realmServiceProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
  }

  /**
   * Asks both providers again on every call, so each call returns a separate RequiredCheckService.
   * The two dependencies are shared only if the providers return shared instances.
   */
  @Override
  public RequiredCheckService get() {
    return newInstance(realmServiceProvider.get(), localNotificationServiceProvider.get());
  }

  public static RequiredCheckService_Factory create(Provider<RealmService> realmServiceProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    return new RequiredCheckService_Factory(realmServiceProvider, localNotificationServiceProvider);
  }

  /**
   * Lets a caller that already holds both services build the object without providers. The
   * argument order follows the constructor: realm service first.
   */
  public static RequiredCheckService newInstance(RealmService realmService,
      LocalNotificationService localNotificationService) {
    return new RequiredCheckService(realmService, localNotificationService);
  }
}
