/*
 * Fills the injectable fields of a CandidatePhotoFragment: its CandidatePhotoViewModel and its
 * SessionService. injectMembers resolves one value from each stored provider and writes it through
 * the static inject helpers, view model first and session service second. The helpers assign the
 * fields directly, so those fields must stay non-private and visible from this package.
 */
package com.torsarel.r2w.features.checks.fragments;

import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.checks.viewmodel.CandidatePhotoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CandidatePhotoFragment_MembersInjector implements MembersInjector<CandidatePhotoFragment> {
  private final Provider<CandidatePhotoViewModel> viewModelProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public CandidatePhotoFragment_MembersInjector(
      Provider<CandidatePhotoViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<CandidatePhotoFragment> create(
      Provider<CandidatePhotoViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new CandidatePhotoFragment_MembersInjector(viewModelProvider, sessionServiceProvider);
  }

  @Override
  public void injectMembers(CandidatePhotoFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
  }

  /**
   * The static setters accept ready-made objects, so tests or other injectors can set a field
   * without a provider.
   */
  public static void injectViewModel(CandidatePhotoFragment instance,
      CandidatePhotoViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSessionService(CandidatePhotoFragment instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }
}
