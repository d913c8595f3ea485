/*
 * Binds NetworkModule's ImposterCheckAPI provider into the generated graph: the constructor keeps
 * the module, and get() passes it to the static provideImposterCheckAPI(), which graph code may
 * also call directly.
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.imposter.api.ImposterCheckAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new ImposterCheckAPI.
 */
public final class NetworkModule_ProvideImposterCheckAPIFactory implements Factory<ImposterCheckAPI> {
  private final NetworkModule module;

  public NetworkModule_ProvideImposterCheckAPIFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ImposterCheckAPI get() {
    return provideImposterCheckAPI(module);
  }

  /**
   * Each call builds a new factory tied to the given module; no instance is shared.
   */
  public static NetworkModule_ProvideImposterCheckAPIFactory create(NetworkModule module) {
    return new NetworkModule_ProvideImposterCheckAPIFactory(module);
  }

  /**
   * Rejects a null from the module with NullPointerException.
   */
  public static ImposterCheckAPI provideImposterCheckAPI(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImposterCheckAPI());
  }
}
