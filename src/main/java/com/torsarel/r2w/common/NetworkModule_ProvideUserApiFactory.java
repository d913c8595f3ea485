/*
 * Binds NetworkModule's UserAPI provider into the generated graph; get() forwards the module
 * stored at construction to the static provideUserApi().
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.user.api.UserAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new UserAPI.
 */
public final class NetworkModule_ProvideUserApiFactory implements Factory<UserAPI> {
  private final NetworkModule module;

  public NetworkModule_ProvideUserApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UserAPI get() {
    return provideUserApi(module);
  }

  /**
   * Returns a new factory per call, bound to the given module.
   */
  public static NetworkModule_ProvideUserApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUserApiFactory(module);
  }

  /**
   * A null UserAPI from the module throws NullPointerException.
   */
  public static UserAPI provideUserApi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi());
  }
}
