/*
 * Produces CandidatePhotoViewModel instances from a provider of the ICheckService interface and a
 * dispatcher provider. Because the view model takes the interface, whichever implementation is
 * bound to ICheckService is the one it receives. get() resolves the check service first, then the
 * dispatcher, and passes both to newInstance, which calls the constructor.
 */
package com.torsarel.r2w.features.checks.viewmodel;

import com.torsarel.r2w.common.interfaces.ICheckService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CandidatePhotoViewModel_Factory implements Factory<CandidatePhotoViewModel> {
  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CandidatePhotoViewModel_Factory(Provider<ICheckService> checkServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.checkServiceProvider = checkServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CandidatePhotoViewModel get() {
    // A new view model is built on each call, and nothing is cached in the factory.
    return newInstance(checkServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static CandidatePhotoViewModel_Factory create(
      Provider<ICheckService> checkServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CandidatePhotoViewModel_Factory(checkServiceProvider, ioDispatcherProvider);
  }

  public static CandidatePhotoViewModel newInstance(ICheckService checkService,
      CoroutineDispatcher ioDispatcher) {
    return new CandidatePhotoViewModel(checkService, ioDispatcher);
  }
}
