/*
 * Produces CheckSubmissionViewModel instances from five providers: the ICheckService interface, a
 * coroutine dispatcher, SubmissionService, SessionService and LocalNotificationService. get()
 * calls each provider once, in constructor order, and forwards the values to newInstance, which
 * calls the constructor. create() builds the factory from providers, while newInstance() builds
 * the view model from ready values, which lets callers bypass providers. When SubmissionService is
 * supplied through the factories in the services package, building this view model also pulls in
 * CheckCreationService and its dependencies.
 */
package com.torsarel.r2w.features.checks.viewmodel;

import com.torsarel.r2w.common.interfaces.ICheckService;
import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.checks.services.SubmissionService;
import com.torsarel.r2w.features.notifications.services.LocalNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckSubmissionViewModel_Factory implements Factory<CheckSubmissionViewModel> {
  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * SubmissionService is injected as a concrete class, whereas the check service arrives through
   * its interface.
   */
  private final Provider<SubmissionService> submissionServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  public CheckSubmissionViewModel_Factory(Provider<ICheckService> checkServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SubmissionService> submissionServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    this.checkServiceProvider = checkServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.submissionServiceProvider = submissionServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
  }

  @Override
  public CheckSubmissionViewModel get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the listed
    // order. If one provider throws, the later ones are never asked and no view model is returned.
    return newInstance(checkServiceProvider.get(), ioDispatcherProvider.get(), submissionServiceProvider.get(), sessionServiceProvider.get(), localNotificationServiceProvider.get());
  }

  public static CheckSubmissionViewModel_Factory create(
      Provider<ICheckService> checkServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SubmissionService> submissionServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    return new CheckSubmissionViewModel_Factory(checkServiceProvider, ioDispatcherProvider, submissionServiceProvider, sessionServiceProvider, localNotificationServiceProvider);
  }

  public static CheckSubmissionViewModel newInstance(ICheckService checkService,
      CoroutineDispatcher ioDispatcher, SubmissionService submissionService,
      SessionService sessionService, LocalNotificationService localNotificationService) {
    return new CheckSubmissionViewModel(checkService, ioDispatcher, submissionService, sessionService, localNotificationService);
  }
}
