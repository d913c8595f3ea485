/*
 * Supplies CandidateLookupViewModel instances to Dagger from a RealmService provider and an IO
 * coroutine dispatcher provider. get() reads both providers each time it runs and passes the
 * results to newInstance, which builds the view model directly; create wraps the constructor.
 */
package com.torsarel.r2w.features.candidate.viewmodels;

import com.torsarel.r2w.common.storage.services.RealmService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CandidateLookupViewModel_Factory implements Factory<CandidateLookupViewModel> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CandidateLookupViewModel_Factory(Provider<RealmService> realmServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CandidateLookupViewModel get() {
    return newInstance(realmServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CandidateLookupViewModel_Factory create(Provider<RealmService> realmServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CandidateLookupViewModel_Factory(realmServiceProvider, ioDispatcherProvider);
  }

  /**
   * The realm service comes before the dispatcher here, while the results factory puts the
   * dispatcher first; callers of newInstance must match this signature.
   */
  public static CandidateLookupViewModel newInstance(RealmService realmService,
      CoroutineDispatcher ioDispatcher) {
    return new CandidateLookupViewModel(realmService, ioDispatcher);
  }
}
