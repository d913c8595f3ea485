/*
 * Builds EncryptedPreferenceService instances for Dagger. The stored CoroutineDispatcher provider
 * is read once per get() call, and its result goes to newInstance, which calls the service
 * constructor.
 */
package com.torsarel.r2w.common.keychain;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EncryptedPreferenceService_Factory implements Factory<EncryptedPreferenceService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public EncryptedPreferenceService_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EncryptedPreferenceService get() {
    return newInstance(dispatcherProvider.get());
  }

  public static EncryptedPreferenceService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EncryptedPreferenceService_Factory(dispatcherProvider);
  }

  /**
   * Builds the service from a dispatcher the caller already holds, without going through a
   * provider.
   */
  public static EncryptedPreferenceService newInstance(CoroutineDispatcher dispatcher) {
    return new EncryptedPreferenceService(dispatcher);
  }
}
