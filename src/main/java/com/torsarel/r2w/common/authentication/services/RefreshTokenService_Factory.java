/*
 * Builds RefreshTokenService instances for Dagger. The constructor stores a provider of
 * EncryptedPreferenceService, and each get() takes one value from it and passes it to newInstance,
 * which calls the service constructor.
 */
package com.torsarel.r2w.common.authentication.services;

import com.torsarel.r2w.common.keychain.EncryptedPreferenceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenService_Factory implements Factory<RefreshTokenService> {
  private final Provider<EncryptedPreferenceService> encryptedPreferenceServiceProvider;

  public RefreshTokenService_Factory(Provider<EncryptedPreferenceService> encryptedPreferenceServiceProvider) {
    this.encryptedPreferenceServiceProvider = encryptedPreferenceServiceProvider;
  }

  @Override
  public RefreshTokenService get() {
    // Each call builds a new RefreshTokenService. Whether the encrypted preference service is
    // shared between them depends on the provider passed in.
    return newInstance(encryptedPreferenceServiceProvider.get());
  }

  public static RefreshTokenService_Factory create(
      Provider<EncryptedPreferenceService> encryptedPreferenceServiceProvider) {
    return new RefreshTokenService_Factory(encryptedPreferenceServiceProvider);
  }

  public static RefreshTokenService newInstance(EncryptedPreferenceService encryptedPreferenceService) {
    return new RefreshTokenService(encryptedPreferenceService);
  }
}
