/*
 * Binds NetworkModule's ConfigPresetAPI provider into the generated graph; the stored module flows
 * from get() into the static provideConfigPresetAPI(), which null-checks the module's result.
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.config.api.ConfigPresetAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new ConfigPresetAPI.
 */
public final class NetworkModule_ProvideConfigPresetAPIFactory implements Factory<ConfigPresetAPI> {
  private final NetworkModule module;

  public NetworkModule_ProvideConfigPresetAPIFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ConfigPresetAPI get() {
    return provideConfigPresetAPI(module);
  }

  /**
   * Nothing is cached here: each create() returns a new factory, and each get() calls the module
   * again.
   */
  public static NetworkModule_ProvideConfigPresetAPIFactory create(NetworkModule module) {
    return new NetworkModule_ProvideConfigPresetAPIFactory(module);
  }

  public static ConfigPresetAPI provideConfigPresetAPI(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigPresetAPI());
  }
}
