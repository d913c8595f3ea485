/*
 * Builds EVisaCaptureViewModel instances for Dagger from a single EVisaCreationService provider.
 * get() reads the provider and passes the service to newInstance, which calls the constructor.
 */
package com.torsarel.r2w.features.evisa.viewmodels;

import com.torsarel.r2w.features.evisa.services.EVisaCreationService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EVisaCaptureViewModel_Factory implements Factory<EVisaCaptureViewModel> {
  private final Provider<EVisaCreationService> eVisaCreationServiceProvider;

  public EVisaCaptureViewModel_Factory(
      Provider<EVisaCreationService> eVisaCreationServiceProvider) {
    this.eVisaCreationServiceProvider = eVisaCreationServiceProvider;
  }

  @Override
  public EVisaCaptureViewModel get() {
    // Each call yields a new view model, but whether the creation service inside it is shared
    // depends on that service's own binding.
    return newInstance(eVisaCreationServiceProvider.get());
  }

  public static EVisaCaptureViewModel_Factory create(
      Provider<EVisaCreationService> eVisaCreationServiceProvider) {
    return new EVisaCaptureViewModel_Factory(eVisaCreationServiceProvider);
  }

  public static EVisaCaptureViewModel newInstance(EVisaCreationService eVisaCreationService) {
    return new EVisaCaptureViewModel(eVisaCreationService);
  }
}
