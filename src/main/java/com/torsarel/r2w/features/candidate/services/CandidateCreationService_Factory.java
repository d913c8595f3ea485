/*
 * Creates CandidateCreationService objects for Dagger from providers of a coroutine dispatcher, a
 * RefreshTokenService and a CandidateAPI. The providers are stored at construction, either
 * directly or through the static create. Each get call resolves them in that order and forwards
 * the values to newInstance. newInstance in turn calls the service constructor, so every get
 * returns a new service object.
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
public final class CandidateCreationService_Factory implements Factory<CandidateCreationService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<CandidateAPI> candidateAPIProvider;

  public CandidateCreationService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<CandidateAPI> candidateAPIProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.candidateAPIProvider = candidateAPIProvider;
  }

  @Override
  public CandidateCreationService get() {
    // Each provider is queried once per call. No result is cached here, so reuse of the
    // dispatcher, token service or API depends entirely on what each provider returns.
    return newInstance(dispatcherProvider.get(), refreshTokenServiceProvider.get(), candidateAPIProvider.get());
  }

  public static CandidateCreationService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<CandidateAPI> candidateAPIProvider) {
    return new CandidateCreationService_Factory(dispatcherProvider, refreshTokenServiceProvider, candidateAPIProvider);
  }

  public static CandidateCreationService newInstance(CoroutineDispatcher dispatcher,
      RefreshTokenService refreshTokenService, CandidateAPI candidateAPI) {
    // The parameter order matches the CandidateCreationService constructor. Callers holding ready
    // dependencies can use this to skip the providers.
    return new CandidateCreationService(dispatcher, refreshTokenService, candidateAPI);
  }
}
