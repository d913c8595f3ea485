/*
 * Creates CandidateQueryService objects for Dagger from providers of a coroutine dispatcher, a
 * RefreshTokenService and a CandidateAPI. The constructor and create only keep these providers.
 * Each get call pulls one value from every provider and passes them through the static newInstance
 * into the service constructor, so the factory itself stores no service between calls.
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
public final class CandidateQueryService_Factory implements Factory<CandidateQueryService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<CandidateAPI> candidateAPIProvider;

  public CandidateQueryService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<CandidateAPI> candidateAPIProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.candidateAPIProvider = candidateAPIProvider;
  }

  @Override
  public CandidateQueryService get() {
    // Each call resolves the three providers left to right and returns a distinct
    // CandidateQueryService. Whether the dependencies are shared between those services depends
    // only on the providers.
    return newInstance(dispatcherProvider.get(), refreshTokenServiceProvider.get(), candidateAPIProvider.get());
  }

  public static CandidateQueryService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<CandidateAPI> candidateAPIProvider) {
    return new CandidateQueryService_Factory(dispatcherProvider, refreshTokenServiceProvider, candidateAPIProvider);
  }

  public static CandidateQueryService newInstance(CoroutineDispatcher dispatcher,
      RefreshTokenService refreshTokenService, CandidateAPI candidateAPI) {
    // The constructor receives the arguments in the given order. Callers with ready dependencies
    // can build a service here without going through the providers.
    return new CandidateQueryService(dispatcher, refreshTokenService, candidateAPI);
  }
}
