/*
 * Binds NetworkModule's CandidateRequestAPI provider into the generated graph; get() routes the
 * stored module through the static provideCandidateRequestAPI(), which graph code can also call
 * directly.
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.candidate.precheck.api.CandidateRequestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new CandidateRequestAPI.
 */
public final class NetworkModule_ProvideCandidateRequestAPIFactory implements Factory<CandidateRequestAPI> {
  private final NetworkModule module;

  public NetworkModule_ProvideCandidateRequestAPIFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CandidateRequestAPI get() {
    return provideCandidateRequestAPI(module);
  }

  /**
   * Each call builds a separate factory around the given module, unlike the shared dispatcher
   * factories.
   */
  public static NetworkModule_ProvideCandidateRequestAPIFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCandidateRequestAPIFactory(module);
  }

  /**
   * A null result from the module becomes a NullPointerException.
   */
  public static CandidateRequestAPI provideCandidateRequestAPI(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCandidateRequestAPI());
  }
}
