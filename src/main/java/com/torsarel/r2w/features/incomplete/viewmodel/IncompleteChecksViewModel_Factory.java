/*
 * Supplies IncompleteChecksViewModel objects to Dagger from five providers: a coroutine
 * dispatcher, an IncompleteChecksService, the Android Application, a CheckDeletionService and a
 * CheckExpirationService. The constructor and create only keep the providers. get resolves each of
 * them once, in that order, and passes the results to newInstance. newInstance is the only call to
 * the view model constructor, so every get yields a new view model.
 */
package com.torsarel.r2w.features.incomplete.viewmodel;

import android.app.Application;

import com.torsarel.r2w.features.checks.services.CheckDeletionService;
import com.torsarel.r2w.features.checks.services.CheckExpirationService;
import com.torsarel.r2w.features.incomplete.services.IncompleteChecksService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IncompleteChecksViewModel_Factory implements Factory<IncompleteChecksViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IncompleteChecksService> incompleteChecksServiceProvider;

  /**
   * The android.app.Application object is the process-wide application, not an Activity, so the
   * view model gets a context that is not tied to one screen.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CheckDeletionService> checkDeletionServiceProvider;

  private final Provider<CheckExpirationService> checkExpirationServiceProvider;

  /**
   * Stores the five providers unresolved, so none of the services is built until get.
   */
  public IncompleteChecksViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IncompleteChecksService> incompleteChecksServiceProvider,
      Provider<Application> applicationProvider,
      Provider<CheckDeletionService> checkDeletionServiceProvider,
      Provider<CheckExpirationService> checkExpirationServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.incompleteChecksServiceProvider = incompleteChecksServiceProvider;
    this.applicationProvider = applicationProvider;
    this.checkDeletionServiceProvider = checkDeletionServiceProvider;
    this.checkExpirationServiceProvider = checkExpirationServiceProvider;
  }

  @Override
  public IncompleteChecksViewModel get() {
    // The providers are called left to right, from dispatcher to expiration service. If one
    // throws, the later providers are not called and no view model is created.
    return newInstance(dispatcherProvider.get(), incompleteChecksServiceProvider.get(), applicationProvider.get(), checkDeletionServiceProvider.get(), checkExpirationServiceProvider.get());
  }

  public static IncompleteChecksViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IncompleteChecksService> incompleteChecksServiceProvider,
      Provider<Application> applicationProvider,
      Provider<CheckDeletionService> checkDeletionServiceProvider,
      Provider<CheckExpirationService> checkExpirationServiceProvider) {
    return new IncompleteChecksViewModel_Factory(dispatcherProvider, incompleteChecksServiceProvider, applicationProvider, checkDeletionServiceProvider, checkExpirationServiceProvider);
  }

  /**
   * The argument order must match the IncompleteChecksViewModel constructor exactly, because the
   * values are forwarded without change.
   */
  public static IncompleteChecksViewModel newInstance(CoroutineDispatcher dispatcher,
      IncompleteChecksService incompleteChecksService, Application application,
      CheckDeletionService checkDeletionService, CheckExpirationService checkExpirationService) {
    return new IncompleteChecksViewModel(dispatcher, incompleteChecksService, application, checkDeletionService, checkExpirationService);
  }
}
