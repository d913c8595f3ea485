/*
 * Binds NetworkModule's ImposterCheckSessionAPI provider into the generated graph: the constructor
 * keeps the module, and get() passes it to the static provideImposterCheckSessionAPI(), which
 * graph code may also call without a factory.
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.imposter.api.ImposterCheckSessionAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new ImposterCheckSessionAPI.
 */
public final class NetworkModule_ProvideImposterCheckSessionAPIFactory implements Factory<ImposterCheckSessionAPI> {
  /**
   * Set once in the constructor; a null here makes every get() fail with NullPointerException.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideImposterCheckSessionAPIFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ImposterCheckSessionAPI get() {
    return provideImposterCheckSessionAPI(module);
  }

  public static NetworkModule_ProvideImposterCheckSessionAPIFactory create(NetworkModule module) {
    return new NetworkModule_ProvideImposterCheckSessionAPIFactory(module);
  }

  /**
   * A null ImposterCheckSessionAPI from the module is rejected with NullPointerException.
   */
  public static ImposterCheckSessionAPI provideImposterCheckSessionAPI(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImposterCheckSessionAPI());
  }
}
