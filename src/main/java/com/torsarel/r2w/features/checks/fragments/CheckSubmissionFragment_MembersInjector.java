/*
 * Sets the view model and session service fields on a CheckSubmissionFragment. create or the
 * constructor captures a CheckSubmissionViewModel provider and a SessionService provider.
 * injectMembers then reads each provider once and assigns the values through the static helpers.
 * The injector keeps no state other than the two providers, so one instance can inject many
 * fragments.
 */
package com.torsarel.r2w.features.checks.fragments;

import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.checks.viewmodel.CheckSubmissionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSubmissionFragment_MembersInjector implements MembersInjector<CheckSubmissionFragment> {
  private final Provider<CheckSubmissionViewModel> viewModelProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public CheckSubmissionFragment_MembersInjector(
      Provider<CheckSubmissionViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<CheckSubmissionFragment> create(
      Provider<CheckSubmissionViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new CheckSubmissionFragment_MembersInjector(viewModelProvider, sessionServiceProvider);
  }

  @Override
  public void injectMembers(CheckSubmissionFragment instance) {
    // If the view model provider throws, sessionService stays unset, because the second assignment
    // never runs.
    injectViewModel(instance, viewModelProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
  }

  public static void injectViewModel(CheckSubmissionFragment instance,
      CheckSubmissionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSessionService(CheckSubmissionFragment instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }
}
