/*
 * Fills a DashboardFragment's view model and session service fields from two Dagger providers. The
 * providers are stored by create or the constructor; each injectMembers call resolves both and the
 * static inject methods assign the fragment's fields directly.
 */
package com.torsarel.r2w.features.dashboard.fragments;

import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.dashboard.viewmodel.DashboardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DashboardViewModel> viewModelProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public DashboardFragment_MembersInjector(Provider<DashboardViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new DashboardFragment_MembersInjector(viewModelProvider, sessionServiceProvider);
  }

  /**
   * Providers are read at call time, view model first, so each injection sees the current binding;
   * whether the session service is shared with other fragments depends on its provider.
   */
  @Override
  public void injectMembers(DashboardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
  }

  /**
   * The direct field write requires the fragment's field to be visible within this package.
   */
  public static void injectViewModel(DashboardFragment instance, DashboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSessionService(DashboardFragment instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }
}
