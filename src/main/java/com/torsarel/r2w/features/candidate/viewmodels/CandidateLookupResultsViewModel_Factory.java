/*
 * Builds CandidateLookupResultsViewModel instances for Dagger from three providers: an IO
 * coroutine dispatcher, a candidate query service and a check image fetch service. The constructor
 * only stores the providers. Each get() pulls one value from every provider and hands them to
 * newInstance, which calls the view-model constructor with them in the same order. create is a
 * static shortcut for the constructor.
 */
package com.torsarel.r2w.features.candidate.viewmodels;

import com.torsarel.r2w.features.candidate.services.CandidateQueryService;
import com.torsarel.r2w.features.images.services.CheckImageFetchService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CandidateLookupResultsViewModel_Factory implements Factory<CandidateLookupResultsViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CandidateQueryService> queryServiceProvider;

  private final Provider<CheckImageFetchService> imageServiceProvider;

  public CandidateLookupResultsViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CandidateQueryService> queryServiceProvider,
      Provider<CheckImageFetchService> imageServiceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.queryServiceProvider = queryServiceProvider;
    this.imageServiceProvider = imageServiceProvider;
  }

  @Override
  public CandidateLookupResultsViewModel get() {
    // The providers are asked in constructor-argument order on every call, so whether the services
    // are fresh or shared depends on how each provider is bound, not on this factory.
    return newInstance(ioDispatcherProvider.get(), queryServiceProvider.get(), imageServiceProvider.get());
  }

  public static CandidateLookupResultsViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CandidateQueryService> queryServiceProvider,
      Provider<CheckImageFetchService> imageServiceProvider) {
    return new CandidateLookupResultsViewModel_Factory(ioDispatcherProvider, queryServiceProvider, imageServiceProvider);
  }

  public static CandidateLookupResultsViewModel newInstance(CoroutineDispatcher ioDispatcher,
      CandidateQueryService queryService, CheckImageFetchService imageService) {
    return new CandidateLookupResultsViewModel(ioDispatcher, queryService, imageService);
  }
}
