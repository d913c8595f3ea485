/*
 * Injects a SignatureCaptureFragment with a CheckService and a CheckExpirationService, the same
 * expiration service type that EditCheckDetailsFragment receives. The constructor and create keep
 * the two providers. injectMembers resolves the check service first, then the expiration service,
 * and assigns both fields through static helpers. Whether the two fragments share one expiration
 * service instance depends on how its provider is bound.
 */
package com.torsarel.r2w.features.checks.fragments;

import com.torsarel.r2w.features.checks.services.CheckExpirationService;
import com.torsarel.r2w.features.checks.services.CheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureCaptureFragment_MembersInjector implements MembersInjector<SignatureCaptureFragment> {
  private final Provider<CheckService> checkServiceProvider;

  private final Provider<CheckExpirationService> checkExpirationServiceProvider;

  public SignatureCaptureFragment_MembersInjector(Provider<CheckService> checkServiceProvider,
      Provider<CheckExpirationService> checkExpirationServiceProvider) {
    this.checkServiceProvider = checkServiceProvider;
    this.checkExpirationServiceProvider = checkExpirationServiceProvider;
  }

  public static MembersInjector<SignatureCaptureFragment> create(
      Provider<CheckService> checkServiceProvider,
      Provider<CheckExpirationService> checkExpirationServiceProvider) {
    return new SignatureCaptureFragment_MembersInjector(checkServiceProvider, checkExpirationServiceProvider);
  }

  @Override
  public void injectMembers(SignatureCaptureFragment instance) {
    // If the check service provider throws, the expiration service is never requested and its
    // field keeps its prior value.
    injectCheckService(instance, checkServiceProvider.get());
    injectCheckExpirationService(instance, checkExpirationServiceProvider.get());
  }

  public static void injectCheckService(SignatureCaptureFragment instance,
      CheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectCheckExpirationService(SignatureCaptureFragment instance,
      CheckExpirationService checkExpirationService) {
    instance.checkExpirationService = checkExpirationService;
  }
}
