/*
 * Populates two fields of an existing RequiredChecksFragment, a SessionService and a
 * RequiredChecksViewModel, each taken from its own provider. injectMembers resolves both providers
 * and writes the values through the static injectSessionService and injectViewModel helpers. Those
 * helpers can also be called separately to set one field at a time.
 */
package com.torsarel.r2w.features.required.fragments;

import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.required.viewmodels.RequiredChecksViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequiredChecksFragment_MembersInjector implements MembersInjector<RequiredChecksFragment> {
  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<RequiredChecksViewModel> viewModelProvider;

  public RequiredChecksFragment_MembersInjector(Provider<SessionService> sessionServiceProvider,
      Provider<RequiredChecksViewModel> viewModelProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RequiredChecksFragment> create(
      Provider<SessionService> sessionServiceProvider,
      Provider<RequiredChecksViewModel> viewModelProvider) {
    return new RequiredChecksFragment_MembersInjector(sessionServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RequiredChecksFragment instance) {
    // The session service is written first, then the view model. Each provider is queried exactly
    // once per injectMembers call.
    injectSessionService(instance, sessionServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectSessionService(RequiredChecksFragment instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }

  public static void injectViewModel(RequiredChecksFragment instance,
      RequiredChecksViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
