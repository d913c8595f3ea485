/*
 * Produces CheckService instances from a RealmService provider and a LocalNotificationService
 * provider, with no coroutine dispatcher involved. get() resolves the realm service first, then
 * the notification service, and forwards both to newInstance, which calls the constructor.
 * create() and newInstance() are the static entry points for construction from providers and from
 * plain values.
 */
package com.torsarel.r2w.features.checks.services;

import com.torsarel.r2w.common.storage.services.RealmService;
import com.torsarel.r2w.features.notifications.services.LocalNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckService_Factory implements Factory<CheckService> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  public CheckService_Factory(Provider<RealmService> realmServiceProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
  }

  @Override
  public CheckService get() {
    return newInstance(realmServiceProvider.get(), localNotificationServiceProvider.get());
  }

  public static CheckService_Factory create(Provider<RealmService> realmServiceProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    return new CheckService_Factory(realmServiceProvider, localNotificationServiceProvider);
  }

  public static CheckService newInstance(RealmService realmService,
      LocalNotificationService localNotificationService) {
    // The argument order must match CheckService's constructor: the realm service first, then the
    // notification service.
    return new CheckService(realmService, localNotificationService);
  }
}
