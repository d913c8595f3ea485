/*
 * Binds NetworkModule's RequiredCheckAPI provider into the generated graph; get() passes the
 * module held since construction to the static provideRequiredCheckApi(), which graph code may
 * also call directly.
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.required.api.RequiredCheckAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new RequiredCheckAPI.
 */
public final class NetworkModule_ProvideRequiredCheckApiFactory implements Factory<RequiredCheckAPI> {
  private final NetworkModule module;

  public NetworkModule_ProvideRequiredCheckApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RequiredCheckAPI get() {
    return provideRequiredCheckApi(module);
  }

  /**
   * Builds a new factory on each call, tied to the given module.
   */
  public static NetworkModule_ProvideRequiredCheckApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRequiredCheckApiFactory(module);
  }

  /**
   * A null RequiredCheckAPI from the module throws NullPointerException rather than being
   * injected.
   */
  public static RequiredCheckAPI provideRequiredCheckApi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequiredCheckApi());
  }
}
