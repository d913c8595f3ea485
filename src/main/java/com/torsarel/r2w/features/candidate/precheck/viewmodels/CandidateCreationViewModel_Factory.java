/*
 * Produces CandidateCreationViewModel objects for Dagger from four providers: an IO coroutine
 * dispatcher, a CandidateCreationService, a CandidateRequestService and a SessionResourcesService.
 * The constructor and create only keep these providers, so no dependency is looked up at
 * construction. Each get call resolves every provider once and passes the four values to
 * newInstance, which calls the view model constructor. The factory holds no view model between
 * calls.
 */
package com.torsarel.r2w.features.candidate.precheck.viewmodels;

import com.torsarel.r2w.common.session.services.SessionResourcesService;
import com.torsarel.r2w.features.candidate.precheck.services.CandidateRequestService;
import com.torsarel.r2w.features.candidate.services.CandidateCreationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CandidateCreationViewModel_Factory implements Factory<CandidateCreationViewModel> {
  // This is kept as a Provider rather than a dispatcher, so the lookup happens on every get call
  // rather than once.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CandidateCreationService> candidateCreationServiceProvider;

  private final Provider<CandidateRequestService> candidateRequestServiceProvider;

  private final Provider<SessionResourcesService> sessionResourcesServiceProvider;

  public CandidateCreationViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CandidateCreationService> candidateCreationServiceProvider,
      Provider<CandidateRequestService> candidateRequestServiceProvider,
      Provider<SessionResourcesService> sessionResourcesServiceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.candidateCreationServiceProvider = candidateCreationServiceProvider;
    this.candidateRequestServiceProvider = candidateRequestServiceProvider;
    this.sessionResourcesServiceProvider = sessionResourcesServiceProvider;
  }

  @Override
  public CandidateCreationViewModel get() {
    // The providers are called in argument order: dispatcher, creation service, request service,
    // session resources. Two get calls therefore trigger eight provider calls and return two
    // separate view models. If any provider throws, no view model is built.
    return newInstance(ioDispatcherProvider.get(), candidateCreationServiceProvider.get(), candidateRequestServiceProvider.get(), sessionResourcesServiceProvider.get());
  }

  public static CandidateCreationViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CandidateCreationService> candidateCreationServiceProvider,
      Provider<CandidateRequestService> candidateRequestServiceProvider,
      Provider<SessionResourcesService> sessionResourcesServiceProvider) {
    return new CandidateCreationViewModel_Factory(ioDispatcherProvider, candidateCreationServiceProvider, candidateRequestServiceProvider, sessionResourcesServiceProvider);
  }

  public static CandidateCreationViewModel newInstance(CoroutineDispatcher ioDispatcher,
      CandidateCreationService candidateCreationService,
      CandidateRequestService candidateRequestService,
      SessionResourcesService sessionResourcesService) {
    // This argument order must match the view model constructor exactly, because three of the four
    // parameters are different service types and one is the dispatcher.
    return new CandidateCreationViewModel(ioDispatcher, candidateCreationService, candidateRequestService, sessionResourcesService);
  }
}
