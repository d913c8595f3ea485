/*
 * Sets the sessionService field on a CustomFirebaseMessagingService that already exists.
 * injectMembers resolves one SessionService from the stored provider per call. It passes that
 * value to the static injectSessionService, which writes the field.
 */
package com.torsarel.r2w.features.notifications.services;

import com.torsarel.r2w.common.session.services.SessionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFirebaseMessagingService_MembersInjector implements MembersInjector<CustomFirebaseMessagingService> {
  private final Provider<SessionService> sessionServiceProvider;

  public CustomFirebaseMessagingService_MembersInjector(
      Provider<SessionService> sessionServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<CustomFirebaseMessagingService> create(
      Provider<SessionService> sessionServiceProvider) {
    return new CustomFirebaseMessagingService_MembersInjector(sessionServiceProvider);
  }

  @Override
  public void injectMembers(CustomFirebaseMessagingService instance) {
    // Calling injectMembers again overwrites the field with whatever the provider returns on the
    // next get.
    injectSessionService(instance, sessionServiceProvider.get());
  }

  public static void injectSessionService(CustomFirebaseMessagingService instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }
}
