/*
 * Builds SessionService instances for Dagger from five providers: a coroutine dispatcher, the
 * session resources service, the encrypted preference service, the session repository and the
 * local notification service. The constructor and create() store the providers untouched. They are
 * resolved only inside get(), one call each, in the same order as the SessionService constructor
 * parameters. Adding or reordering a SessionService constructor parameter needs the matching
 * change in the fields, both parameter lists and the newInstance call.
 */
package com.torsarel.r2w.common.session.services;

import com.torsarel.r2w.common.keychain.EncryptedPreferenceService;
import com.torsarel.r2w.common.session.repositories.SessionRepository;
import com.torsarel.r2w.features.notifications.services.LocalNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SessionService_Factory implements Factory<SessionService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SessionResourcesService> sessionResourcesServiceProvider;

  private final Provider<EncryptedPreferenceService> encryptedPreferenceServiceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  public SessionService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionResourcesService> sessionResourcesServiceProvider,
      Provider<EncryptedPreferenceService> encryptedPreferenceServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sessionResourcesServiceProvider = sessionResourcesServiceProvider;
    this.encryptedPreferenceServiceProvider = encryptedPreferenceServiceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
  }

  @Override
  public SessionService get() {
    // Every provider is called on each invocation. An unscoped provider therefore also yields a
    // new dependency instance for each SessionService.
    return newInstance(dispatcherProvider.get(), sessionResourcesServiceProvider.get(), encryptedPreferenceServiceProvider.get(), sessionRepositoryProvider.get(), localNotificationServiceProvider.get());
  }

  public static SessionService_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionResourcesService> sessionResourcesServiceProvider,
      Provider<EncryptedPreferenceService> encryptedPreferenceServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    return new SessionService_Factory(dispatcherProvider, sessionResourcesServiceProvider, encryptedPreferenceServiceProvider, sessionRepositoryProvider, localNotificationServiceProvider);
  }

  /**
   * Builds the service from dependencies that are already resolved. The parameter order here is
   * the contract with the SessionService constructor.
   */
  public static SessionService newInstance(CoroutineDispatcher dispatcher,
      SessionResourcesService sessionResourcesService,
      EncryptedPreferenceService encryptedPreferenceService,
      SessionRepository sessionRepository,
      LocalNotificationService localNotificationService) {
    return new SessionService(dispatcher, sessionResourcesService, encryptedPreferenceService, sessionRepository, localNotificationService);
  }
}
