/*
 * Supplies MessageViewModel instances through Dagger's Factory interface by pairing a coroutine
 * dispatcher with a MessageResourceService. get pulls one value from each of the two stored
 * providers and passes them to newInstance, which invokes the constructor. create is the static
 * entry point that builds the factory from those providers.
 */
package com.torsarel.r2w.features.messaging.viewmodel;

import com.torsarel.r2w.features.messaging.services.MessageResourceService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<MessageResourceService> messageResourceServiceProvider;

  public MessageViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MessageResourceService> messageResourceServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.messageResourceServiceProvider = messageResourceServiceProvider;
  }

  @Override
  public MessageViewModel get() {
    // Nothing is kept between calls, so each call yields a separate view model with freshly
    // resolved dependencies.
    return newInstance(dispatcherProvider.get(), messageResourceServiceProvider.get());
  }

  public static MessageViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MessageResourceService> messageResourceServiceProvider) {
    return new MessageViewModel_Factory(dispatcherProvider, messageResourceServiceProvider);
  }

  public static MessageViewModel newInstance(CoroutineDispatcher dispatcher,
      MessageResourceService messageResourceService) {
    return new MessageViewModel(dispatcher, messageResourceService);
  }
}
