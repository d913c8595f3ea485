/*
 * Binds NetworkModule's provideLoginRetrofitService(), which yields a MessageAPI, into the
 * generated graph; get() sends the module held since construction through the static method of the
 * same name.
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.messaging.api.MessageAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new MessageAPI.
 */
public final class NetworkModule_ProvideLoginRetrofitServiceFactory implements Factory<MessageAPI> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoginRetrofitServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MessageAPI get() {
    return provideLoginRetrofitService(module);
  }

  /**
   * Returns a new factory for each call, bound to the given module.
   */
  public static NetworkModule_ProvideLoginRetrofitServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoginRetrofitServiceFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns a null MessageAPI, so none is injected.
   */
  public static MessageAPI provideLoginRetrofitService(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRetrofitService());
  }
}
