/*
 * Produces EditCheckDetailsViewModel instances from six providers: the ICheckService interface, a
 * coroutine dispatcher, DocumentGroupService, SessionService, LocalNotificationService and
 * RequiredCheckService. get() asks each provider once, in constructor order, and hands the values
 * to newInstance, which calls the constructor. create() builds the factory from providers, and
 * newInstance() builds the view model from plain values. The factory holds only providers, so
 * every get() call yields a new view model, and any sharing of dependencies is left to the
 * providers.
 */
package com.torsarel.r2w.features.checks.viewmodel;

import com.torsarel.r2w.common.interfaces.ICheckService;
import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.documents.services.DocumentGroupService;
import com.torsarel.r2w.features.notifications.services.LocalNotificationService;
import com.torsarel.r2w.features.required.services.RequiredCheckService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EditCheckDetailsViewModel_Factory implements Factory<EditCheckDetailsViewModel> {
  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DocumentGroupService> documentGroupServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  /**
   * The document-group and required-check services come from packages outside the checks feature,
   * so building this view model needs bindings for those packages too.
   */
  private final Provider<RequiredCheckService> requiredCheckServiceProvider;

  public EditCheckDetailsViewModel_Factory(Provider<ICheckService> checkServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<RequiredCheckService> requiredCheckServiceProvider) {
    this.checkServiceProvider = checkServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.documentGroupServiceProvider = documentGroupServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.requiredCheckServiceProvider = requiredCheckServiceProvider;
  }

  @Override
  public EditCheckDetailsViewModel get() {
    // The six provider calls run left to right. If an earlier one fails, the later ones are never
    // asked and no view model is returned.
    return newInstance(checkServiceProvider.get(), ioDispatcherProvider.get(), documentGroupServiceProvider.get(), sessionServiceProvider.get(), localNotificationServiceProvider.get(), requiredCheckServiceProvider.get());
  }

  public static EditCheckDetailsViewModel_Factory create(
      Provider<ICheckService> checkServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DocumentGroupService> documentGroupServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<RequiredCheckService> requiredCheckServiceProvider) {
    return new EditCheckDetailsViewModel_Factory(checkServiceProvider, ioDispatcherProvider, documentGroupServiceProvider, sessionServiceProvider, localNotificationServiceProvider, requiredCheckServiceProvider);
  }

  public static EditCheckDetailsViewModel newInstance(ICheckService checkService,
      CoroutineDispatcher ioDispatcher, DocumentGroupService documentGroupService,
      SessionService sessionService, LocalNotificationService localNotificationService,
      RequiredCheckService requiredCheckService) {
    // The arguments follow the constructor's parameter order, which matches the provider order
    // used in get().
    return new EditCheckDetailsViewModel(checkService, ioDispatcher, documentGroupService, sessionService, localNotificationService, requiredCheckService);
  }
}
