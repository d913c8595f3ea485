/*
 * Builds RequiredChecksPageViewModel from a coroutine dispatcher and a
 * RequiredCheckResourceService, which is the service type produced by
 * RequiredCheckResourceService_Factory. The two providers are stored at construction. get resolves
 * them in dispatcher-then-service order and forwards them to newInstance, which runs the
 * constructor.
 */
package com.torsarel.r2w.features.required.viewmodels;

import com.torsarel.r2w.features.required.services.RequiredCheckResourceService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequiredChecksPageViewModel_Factory implements Factory<RequiredChecksPageViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RequiredCheckResourceService> requiredCheckResourceServiceProvider;

  public RequiredChecksPageViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RequiredCheckResourceService> requiredCheckResourceServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.requiredCheckResourceServiceProvider = requiredCheckResourceServiceProvider;
  }

  /**
   * Pulls a value from each provider per call. If the resource service provider builds a new
   * instance each time, every page view model gets its own service as well.
   */
  @Override
  public RequiredChecksPageViewModel get() {
    return newInstance(dispatcherProvider.get(), requiredCheckResourceServiceProvider.get());
  }

  public static RequiredChecksPageViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RequiredCheckResourceService> requiredCheckResourceServiceProvider) {
    return new RequiredChecksPageViewModel_Factory(dispatcherProvider, requiredCheckResourceServiceProvider);
  }

  /**
   * Keeps the constructor's parameter order: dispatcher first, then the resource service. Swapping
   * the two would not compile, because their types differ.
   */
  public static RequiredChecksPageViewModel newInstance(CoroutineDispatcher dispatcher,
      RequiredCheckResourceService requiredCheckResourceService) {
    return new RequiredChecksPageViewModel(dispatcher, requiredCheckResourceService);
  }
}
