/*
 * Fills the view model and session service fields of a SubmittedChecksFragment from two providers.
 * injectMembers asks each provider for a value on every call and hands it to the matching static
 * setter, view model first, then session service. Each static setter can also be called alone to
 * set just one field.
 */
package com.torsarel.r2w.features.submitted.fragments;

import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.submitted.viewmodel.SubmittedChecksViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmittedChecksFragment_MembersInjector implements MembersInjector<SubmittedChecksFragment> {
  /**
   * Supplies the value written to the fragment's viewModel field; it is queried once per
   * injectMembers call, so whether fragments share an instance is up to this provider.
   */
  private final Provider<SubmittedChecksViewModel> viewModelProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public SubmittedChecksFragment_MembersInjector(Provider<SubmittedChecksViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<SubmittedChecksFragment> create(
      Provider<SubmittedChecksViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new SubmittedChecksFragment_MembersInjector(viewModelProvider, sessionServiceProvider);
  }

  @Override
  public void injectMembers(SubmittedChecksFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
  }

  public static void injectViewModel(SubmittedChecksFragment instance,
      SubmittedChecksViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSessionService(SubmittedChecksFragment instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }
}
