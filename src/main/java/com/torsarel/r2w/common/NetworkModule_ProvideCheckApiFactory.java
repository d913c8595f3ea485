/*
 * Binds NetworkModule's CheckAPI provider into the generated graph, with get() delegating to the
 * static provideCheckApi() on the module held since construction.
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.checks.api.CheckAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new CheckAPI.
 */
public final class NetworkModule_ProvideCheckApiFactory implements Factory<CheckAPI> {
  private final NetworkModule module;

  public NetworkModule_ProvideCheckApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CheckAPI get() {
    return provideCheckApi(module);
  }

  public static NetworkModule_ProvideCheckApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCheckApiFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, so no null CheckAPI is injected.
   */
  public static CheckAPI provideCheckApi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckApi());
  }
}
