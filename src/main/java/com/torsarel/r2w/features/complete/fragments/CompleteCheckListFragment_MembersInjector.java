/*
 * Fills a CompleteCheckListFragment's view model and session service fields from two Dagger
 * providers. create or the constructor only stores the providers; each injectMembers call resolves
 * both and passes the values to the static inject methods, which write the fragment's fields
 * directly.
 */
package com.torsarel.r2w.features.complete.fragments;

import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.complete.viewmodel.CompleteCheckListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteCheckListFragment_MembersInjector implements MembersInjector<CompleteCheckListFragment> {
  private final Provider<CompleteCheckListViewModel> viewModelProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public CompleteCheckListFragment_MembersInjector(
      Provider<CompleteCheckListViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<CompleteCheckListFragment> create(
      Provider<CompleteCheckListViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new CompleteCheckListFragment_MembersInjector(viewModelProvider, sessionServiceProvider);
  }

  /**
   * Providers are asked at call time, so each injection gets whatever instance the binding
   * supplies then; the view model is set before the session service.
   */
  @Override
  public void injectMembers(CompleteCheckListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
  }

  /**
   * Static so a caller can set the field without an injector object; the direct write needs the
   * field visible within this package.
   */
  public static void injectViewModel(CompleteCheckListFragment instance,
      CompleteCheckListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSessionService(CompleteCheckListFragment instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }
}
