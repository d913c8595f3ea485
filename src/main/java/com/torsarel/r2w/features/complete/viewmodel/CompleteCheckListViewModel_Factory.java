/*
 * Supplies CompleteCheckListViewModel instances to Dagger from four providers: check deletion,
 * complete-check and check expiration services plus a coroutine dispatcher. create and the
 * constructor only store the providers; nothing is resolved until get() is called. get() then asks
 * each provider once, in constructor argument order, and forwards the results to newInstance,
 * which invokes the view model constructor. newInstance can also be used on its own when the
 * services are already in hand, skipping the providers entirely.
 */
package com.torsarel.r2w.features.complete.viewmodel;

import com.torsarel.r2w.features.checks.services.CheckDeletionService;
import com.torsarel.r2w.features.checks.services.CheckExpirationService;
import com.torsarel.r2w.features.complete.services.CompleteCheckService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CompleteCheckListViewModel_Factory implements Factory<CompleteCheckListViewModel> {
  private final Provider<CheckDeletionService> checkDeletionServiceProvider;

  private final Provider<CompleteCheckService> completeCheckServiceProvider;

  private final Provider<CheckExpirationService> checkExpirationServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CompleteCheckListViewModel_Factory(
      Provider<CheckDeletionService> checkDeletionServiceProvider,
      Provider<CompleteCheckService> completeCheckServiceProvider,
      Provider<CheckExpirationService> checkExpirationServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.checkDeletionServiceProvider = checkDeletionServiceProvider;
    this.completeCheckServiceProvider = completeCheckServiceProvider;
    this.checkExpirationServiceProvider = checkExpirationServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CompleteCheckListViewModel get() {
    // Every call performs four fresh provider lookups, so each view model receives whatever the
    // bindings return at that moment; whether two view models share a service depends only on how
    // those providers are scoped.
    return newInstance(checkDeletionServiceProvider.get(), completeCheckServiceProvider.get(), checkExpirationServiceProvider.get(), dispatcherProvider.get());
  }

  public static CompleteCheckListViewModel_Factory create(
      Provider<CheckDeletionService> checkDeletionServiceProvider,
      Provider<CompleteCheckService> completeCheckServiceProvider,
      Provider<CheckExpirationService> checkExpirationServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CompleteCheckListViewModel_Factory(checkDeletionServiceProvider, completeCheckServiceProvider, checkExpirationServiceProvider, dispatcherProvider);
  }

  /**
   * Arguments go straight through in the same deletion, complete-check, expiration, dispatcher
   * order the view model constructor declares.
   */
  public static CompleteCheckListViewModel newInstance(CheckDeletionService checkDeletionService,
      CompleteCheckService completeCheckService, CheckExpirationService checkExpirationService,
      CoroutineDispatcher dispatcher) {
    return new CompleteCheckListViewModel(checkDeletionService, completeCheckService, checkExpirationService, dispatcher);
  }
}
