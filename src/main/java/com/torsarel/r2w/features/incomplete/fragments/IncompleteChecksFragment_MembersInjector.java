/*
 * Fills the viewModel and sessionService fields of an IncompleteChecksFragment that already
 * exists, instead of passing them to a constructor. injectMembers takes one value from each
 * provider and writes it through the static inject methods. Those methods assign the fields
 * directly, so the fields must be visible from this package.
 */
package com.torsarel.r2w.features.incomplete.fragments;

import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.incomplete.viewmodel.IncompleteChecksViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncompleteChecksFragment_MembersInjector implements MembersInjector<IncompleteChecksFragment> {
  private final Provider<IncompleteChecksViewModel> viewModelProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public IncompleteChecksFragment_MembersInjector(Provider<IncompleteChecksViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<IncompleteChecksFragment> create(
      Provider<IncompleteChecksViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new IncompleteChecksFragment_MembersInjector(viewModelProvider, sessionServiceProvider);
  }

  @Override
  public void injectMembers(IncompleteChecksFragment instance) {
    // The view model is set before the session service. Each call fetches new values from the
    // providers, so injecting the same fragment again replaces both fields.
    injectViewModel(instance, viewModelProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
  }

  /**
   * Can be called alone to set only this field. It does no check, so a null argument leaves the
   * field null.
   */
  public static void injectViewModel(IncompleteChecksFragment instance,
      IncompleteChecksViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSessionService(IncompleteChecksFragment instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }
}
