/*
 * Builds SubmittedChecksViewModel instances from a coroutine dispatcher and a CheckSummaryService.
 * get reads both providers and forwards them to newInstance, which calls the constructor with the
 * dispatcher first. create only packages the two providers into a factory.
 */
package com.torsarel.r2w.features.submitted.viewmodel;

import com.torsarel.r2w.features.submitted.services.CheckSummaryService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SubmittedChecksViewModel_Factory implements Factory<SubmittedChecksViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CheckSummaryService> checkSummaryServiceProvider;

  public SubmittedChecksViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CheckSummaryService> checkSummaryServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.checkSummaryServiceProvider = checkSummaryServiceProvider;
  }

  @Override
  public SubmittedChecksViewModel get() {
    // newInstance always calls the constructor, so each get returns a new view model even when the
    // dispatcher and service come back as shared instances.
    return newInstance(dispatcherProvider.get(), checkSummaryServiceProvider.get());
  }

  public static SubmittedChecksViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CheckSummaryService> checkSummaryServiceProvider) {
    return new SubmittedChecksViewModel_Factory(dispatcherProvider, checkSummaryServiceProvider);
  }

  public static SubmittedChecksViewModel newInstance(CoroutineDispatcher dispatcher,
      CheckSummaryService checkSummaryService) {
    return new SubmittedChecksViewModel(dispatcher, checkSummaryService);
  }
}
