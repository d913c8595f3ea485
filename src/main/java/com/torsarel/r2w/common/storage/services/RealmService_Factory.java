/*
 * Builds RealmService instances for Dagger, each from a SessionService taken from the stored
 * provider when get() runs. newInstance does the same with a SessionService the caller already
 * holds.
 */
package com.torsarel.r2w.common.storage.services;

import com.torsarel.r2w.common.session.services.SessionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmService_Factory implements Factory<RealmService> {
  private final Provider<SessionService> sessionServiceProvider;

  public RealmService_Factory(Provider<SessionService> sessionServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public RealmService get() {
    return newInstance(sessionServiceProvider.get());
  }

  public static RealmService_Factory create(Provider<SessionService> sessionServiceProvider) {
    return new RealmService_Factory(sessionServiceProvider);
  }

  public static RealmService newInstance(SessionService sessionService) {
    return new RealmService(sessionService);
  }
}
