/*
 * Produces SubmissionService instances from a dispatcher provider and a CheckCreationService
 * provider. get() resolves both and passes them to newInstance, which calls the constructor. When
 * the second provider is backed by CheckCreationService_Factory, this chains to the dispatcher,
 * refresh-token service and API that the creation service needs.
 */
package com.torsarel.r2w.features.checks.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SubmissionService_Factory implements Factory<SubmissionService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CheckCreationService> checkCreationServiceProvider;

  public SubmissionService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CheckCreationService> checkCreationServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.checkCreationServiceProvider = checkCreationServiceProvider;
  }

  @Override
  public SubmissionService get() {
    // Resolving the CheckCreationService provider here can trigger construction of that service's
    // own dependencies on every get(), unless that provider caches its result.
    return newInstance(dispatcherProvider.get(), checkCreationServiceProvider.get());
  }

  public static SubmissionService_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CheckCreationService> checkCreationServiceProvider) {
    return new SubmissionService_Factory(dispatcherProvider, checkCreationServiceProvider);
  }

  public static SubmissionService newInstance(CoroutineDispatcher dispatcher,
      CheckCreationService checkCreationService) {
    return new SubmissionService(dispatcher, checkCreationService);
  }
}
