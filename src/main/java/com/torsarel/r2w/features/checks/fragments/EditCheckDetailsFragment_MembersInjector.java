/*
 * Supplies an EditCheckDetailsFragment with its EditCheckDetailsViewModel and
 * CheckExpirationService. The injector holds one provider per field. injectMembers resolves the
 * view model first, then the expiration service, and stores each in the matching fragment field
 * through a static helper. The helpers can also be used on their own when a caller already has the
 * objects.
 */
package com.torsarel.r2w.features.checks.fragments;

import com.torsarel.r2w.features.checks.services.CheckExpirationService;
import com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCheckDetailsFragment_MembersInjector implements MembersInjector<EditCheckDetailsFragment> {
  private final Provider<EditCheckDetailsViewModel> viewModelProvider;

  private final Provider<CheckExpirationService> checkExpirationServiceProvider;

  public EditCheckDetailsFragment_MembersInjector(
      Provider<EditCheckDetailsViewModel> viewModelProvider,
      Provider<CheckExpirationService> checkExpirationServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.checkExpirationServiceProvider = checkExpirationServiceProvider;
  }

  public static MembersInjector<EditCheckDetailsFragment> create(
      Provider<EditCheckDetailsViewModel> viewModelProvider,
      Provider<CheckExpirationService> checkExpirationServiceProvider) {
    return new EditCheckDetailsFragment_MembersInjector(viewModelProvider, checkExpirationServiceProvider);
  }

  @Override
  public void injectMembers(EditCheckDetailsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectCheckExpirationService(instance, checkExpirationServiceProvider.get());
  }

  public static void injectViewModel(EditCheckDetailsFragment instance,
      EditCheckDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Replaces whatever the field held before; calling it twice on one fragment leaves only the
   * second service in place.
   */
  public static void injectCheckExpirationService(EditCheckDetailsFragment instance,
      CheckExpirationService checkExpirationService) {
    instance.checkExpirationService = checkExpirationService;
  }
}
