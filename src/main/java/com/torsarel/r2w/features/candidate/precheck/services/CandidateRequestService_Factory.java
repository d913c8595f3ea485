/*
 * Builds CandidateRequestService objects for Dagger from three providers: a coroutine dispatcher,
 * a RefreshTokenService and a CandidateRequestAPI. The constructor and create only store the
 * providers, and nothing is resolved until get runs. Each get call resolves all three providers
 * and passes their values to newInstance, which calls the service constructor. The factory keeps
 * no instance between calls.
 */
package com.torsarel.r2w.features.candidate.precheck.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.candidate.precheck.api.CandidateRequestAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CandidateRequestService_Factory implements Factory<CandidateRequestService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<CandidateRequestAPI> candidateRequestAPIProvider;

  public CandidateRequestService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<CandidateRequestAPI> candidateRequestAPIProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.candidateRequestAPIProvider = candidateRequestAPIProvider;
  }

  @Override
  public CandidateRequestService get() {
    // Arguments are evaluated left to right, so the dispatcher provider is called first, then the
    // token service provider, then the API provider. Two calls to get give two distinct
    // CandidateRequestService objects, although their dependencies may be shared if the providers
    // return the same object.
    return newInstance(dispatcherProvider.get(), refreshTokenServiceProvider.get(), candidateRequestAPIProvider.get());
  }

  public static CandidateRequestService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<CandidateRequestAPI> candidateRequestAPIProvider) {
    return new CandidateRequestService_Factory(dispatcherProvider, refreshTokenServiceProvider, candidateRequestAPIProvider);
  }

  public static CandidateRequestService newInstance(CoroutineDispatcher dispatcher,
      RefreshTokenService refreshTokenService, CandidateRequestAPI candidateRequestAPI) {
    // The arguments go to the constructor in the same order without passing through any provider.
    // This lets callers build the service from dependencies they already hold.
    return new CandidateRequestService(dispatcher, refreshTokenService, candidateRequestAPI);
  }
}
