/*
 * Provides MessagesViewModel objects to Dagger, built from a coroutine dispatcher and a
 * MessageResourceService. The constructor or create captures the two providers once. Every get
 * resolves both and forwards them to newInstance, which is the only place here that calls the view
 * model constructor.
 */
package com.torsarel.r2w.features.messaging.viewmodel;

import com.torsarel.r2w.features.messaging.services.MessageResourceService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<MessageResourceService> messageResourceServiceProvider;

  public MessagesViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MessageResourceService> messageResourceServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.messageResourceServiceProvider = messageResourceServiceProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Both providers are resolved on every call and no result is stored, so repeated calls return
    // distinct view models. The dispatcher is passed first to match the constructor.
    return newInstance(dispatcherProvider.get(), messageResourceServiceProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MessageResourceService> messageResourceServiceProvider) {
    return new MessagesViewModel_Factory(dispatcherProvider, messageResourceServiceProvider);
  }

  public static MessagesViewModel newInstance(CoroutineDispatcher dispatcher,
      MessageResourceService messageResourceService) {
    return new MessagesViewModel(dispatcher, messageResourceService);
  }
}
