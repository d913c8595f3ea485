/*
 * Creates CandidateStatusViewModel instances for Dagger from four providers: candidate fetch,
 * grant fetch, check image fetch and an IO coroutine dispatcher. The constructor and create only
 * store the providers, so nothing is resolved until get() is called. Each get() draws one value
 * from every provider and forwards them to newInstance, which passes them unchanged to the
 * view-model constructor.
 */
package com.torsarel.r2w.features.candidate.viewmodels;

import com.torsarel.r2w.features.candidate.services.CandidateFetchService;
import com.torsarel.r2w.features.grants.services.GrantFetchService;
import com.torsarel.r2w.features.images.services.CheckImageFetchService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CandidateStatusViewModel_Factory implements Factory<CandidateStatusViewModel> {
  private final Provider<CandidateFetchService> candidateFetchServiceProvider;

  private final Provider<GrantFetchService> grantFetchServiceProvider;

  private final Provider<CheckImageFetchService> imageServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CandidateStatusViewModel_Factory(
      Provider<CandidateFetchService> candidateFetchServiceProvider,
      Provider<GrantFetchService> grantFetchServiceProvider,
      Provider<CheckImageFetchService> imageServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.candidateFetchServiceProvider = candidateFetchServiceProvider;
    this.grantFetchServiceProvider = grantFetchServiceProvider;
    this.imageServiceProvider = imageServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CandidateStatusViewModel get() {
    // The four get() calls run left to right in the order the view-model constructor expects; a
    // provider that throws stops construction before any view model exists.
    return newInstance(candidateFetchServiceProvider.get(), grantFetchServiceProvider.get(), imageServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CandidateStatusViewModel_Factory create(
      Provider<CandidateFetchService> candidateFetchServiceProvider,
      Provider<GrantFetchService> grantFetchServiceProvider,
      Provider<CheckImageFetchService> imageServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CandidateStatusViewModel_Factory(candidateFetchServiceProvider, grantFetchServiceProvider, imageServiceProvider, ioDispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding concrete instances can build the
   * view model without going through providers; here the dispatcher comes last, unlike in the
   * lookup factories.
   */
  public static CandidateStatusViewModel newInstance(CandidateFetchService candidateFetchService,
      GrantFetchService grantFetchService, CheckImageFetchService imageService,
      CoroutineDispatcher ioDispatcher) {
    return new CandidateStatusViewModel(candidateFetchService, grantFetchService, imageService, ioDispatcher);
  }
}
