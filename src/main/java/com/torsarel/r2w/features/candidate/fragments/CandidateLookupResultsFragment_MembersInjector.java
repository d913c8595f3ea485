/*
 * Fills the viewModel and sessionService fields of a CandidateLookupResultsFragment from two
 * Dagger Providers kept since construction. Each injectMembers call takes one value from each
 * provider and passes it to a static setter per field. The static setters also let callers inject
 * a single field with a value they already have, leaving the other field untouched.
 */
package com.torsarel.r2w.features.candidate.fragments;

import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupResultsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CandidateLookupResultsFragment_MembersInjector implements MembersInjector<CandidateLookupResultsFragment> {
  private final Provider<CandidateLookupResultsViewModel> viewModelProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public CandidateLookupResultsFragment_MembersInjector(
      Provider<CandidateLookupResultsViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<CandidateLookupResultsFragment> create(
      Provider<CandidateLookupResultsViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new CandidateLookupResultsFragment_MembersInjector(viewModelProvider, sessionServiceProvider);
  }

  @Override
  public void injectMembers(CandidateLookupResultsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    // The view model is fetched and assigned before the session service provider is called. If
    // sessionServiceProvider.get throws, the fragment keeps its new viewModel while sessionService
    // stays unset.
    injectSessionService(instance, sessionServiceProvider.get());
  }

  public static void injectViewModel(CandidateLookupResultsFragment instance,
      CandidateLookupResultsViewModel viewModel) {
    // This is a plain field assignment, so the fragment field must be visible from this package.
    // Calling it again overwrites the previous value.
    instance.viewModel = viewModel;
  }

  public static void injectSessionService(CandidateLookupResultsFragment instance,
      SessionService sessionService) {
    // This works the same way as injectViewModel and is independent of it. Order only matters
    // inside injectMembers.
    instance.sessionService = sessionService;
  }
}
