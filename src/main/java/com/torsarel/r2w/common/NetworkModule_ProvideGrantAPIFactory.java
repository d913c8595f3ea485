/*
 * Binds NetworkModule's GrantAPI provider into the generated graph; get() hands the module kept
 * from construction to the static provideGrantAPI().
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.grants.api.GrantAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new GrantAPI.
 */
public final class NetworkModule_ProvideGrantAPIFactory implements Factory<GrantAPI> {
  private final NetworkModule module;

  public NetworkModule_ProvideGrantAPIFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GrantAPI get() {
    return provideGrantAPI(module);
  }

  /**
   * Every call returns a new factory bound to the module passed in.
   */
  public static NetworkModule_ProvideGrantAPIFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGrantAPIFactory(module);
  }

  /**
   * A null GrantAPI from the module throws NullPointerException.
   */
  public static GrantAPI provideGrantAPI(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGrantAPI());
  }
}
