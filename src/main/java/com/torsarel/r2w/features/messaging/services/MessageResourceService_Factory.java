/*
 * Builds MessageResourceService instances for Dagger from three stored providers. Each get call
 * pulls one coroutine dispatcher, one MessageAPI and one RefreshTokenService from those providers
 * and hands them to newInstance, which calls the constructor. The static create method wraps the
 * providers into a factory. newInstance lets a caller that already holds the three dependencies
 * skip the providers entirely.
 */
package com.torsarel.r2w.features.messaging.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.messaging.api.MessageAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MessageResourceService_Factory implements Factory<MessageResourceService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<MessageAPI> messageAPIProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  public MessageResourceService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MessageAPI> messageAPIProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.messageAPIProvider = messageAPIProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
  }

  @Override
  public MessageResourceService get() {
    // No instance is cached here, so each call constructs a new service. The argument order must
    // match the constructor's order: dispatcher, API, then token service.
    return newInstance(dispatcherProvider.get(), messageAPIProvider.get(), refreshTokenServiceProvider.get());
  }

  public static MessageResourceService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<MessageAPI> messageAPIProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider) {
    return new MessageResourceService_Factory(dispatcherProvider, messageAPIProvider, refreshTokenServiceProvider);
  }

  public static MessageResourceService newInstance(CoroutineDispatcher dispatcher,
      MessageAPI messageAPI, RefreshTokenService refreshTokenService) {
    return new MessageResourceService(dispatcher, messageAPI, refreshTokenService);
  }
}
