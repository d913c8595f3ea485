/*
 * Binds NetworkModule's CandidateAPI provider into the generated graph: the factory keeps the
 * module it is given, and get() passes it to the static provideCandidateApi().
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.candidate.api.CandidateAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new CandidateAPI.
 */
public final class NetworkModule_ProvideCandidateApiFactory implements Factory<CandidateAPI> {
  private final NetworkModule module;

  public NetworkModule_ProvideCandidateApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CandidateAPI get() {
    return provideCandidateApi(module);
  }

  public static NetworkModule_ProvideCandidateApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCandidateApiFactory(module);
  }

  /**
   * Calls the module each time and throws NullPointerException if it returns null; a null module
   * fails the same way.
   */
  public static CandidateAPI provideCandidateApi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCandidateApi());
  }
}
