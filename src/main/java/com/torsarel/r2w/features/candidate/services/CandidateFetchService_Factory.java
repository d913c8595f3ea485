/*
 * Creates CandidateFetchService objects for Dagger from three stored providers: a coroutine
 * dispatcher, a RefreshTokenService and a CandidateAPI. Nothing is looked up when the factory is
 * built through its constructor or create. Each get call resolves all three providers and passes
 * the values through newInstance to the service constructor, giving a new CandidateFetchService
 * each time.
 */
package com.torsarel.r2w.features.candidate.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.candidate.api.CandidateAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CandidateFetchService_Factory implements Factory<CandidateFetchService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<CandidateAPI> candidateAPIProvider;

  public CandidateFetchService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<CandidateAPI> candidateAPIProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.candidateAPIProvider = candidateAPIProvider;
  }

  @Override
  public CandidateFetchService get() {
    // Evaluation order is dispatcher, token service, then API. If any of these get calls throws,
    // the later providers are not called and no service is created.
    return newInstance(dispatcherProvider.get(), refreshTokenServiceProvider.get(), candidateAPIProvider.get());
  }

  public static CandidateFetchService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<CandidateAPI> candidateAPIProvider) {
    return new CandidateFetchService_Factory(dispatcherProvider, refreshTokenServiceProvider, candidateAPIProvider);
  }

  public static CandidateFetchService newInstance(CoroutineDispatcher dispatcher,
      RefreshTokenService refreshTokenService, CandidateAPI candidateAPI) {
    // The arguments are passed to the constructor unchanged and in the same order, so they must
    // already be the objects the service should use.
    return new CandidateFetchService(dispatcher, refreshTokenService, candidateAPI);
  }
}
