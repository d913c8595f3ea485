/*
 * Sets the viewModel and sessionService fields of an existing EVisaCaptureFragment from two
 * Providers. injectMembers takes one value from each provider and hands it to the matching static
 * setter, which assigns the field directly. create wraps the constructor.
 */
package com.torsarel.r2w.features.evisa.fragments;

import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.evisa.viewmodels.EVisaCaptureViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EVisaCaptureFragment_MembersInjector implements MembersInjector<EVisaCaptureFragment> {
  private final Provider<EVisaCaptureViewModel> viewModelProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public EVisaCaptureFragment_MembersInjector(Provider<EVisaCaptureViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<EVisaCaptureFragment> create(
      Provider<EVisaCaptureViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new EVisaCaptureFragment_MembersInjector(viewModelProvider, sessionServiceProvider);
  }

  @Override
  public void injectMembers(EVisaCaptureFragment instance) {
    // The view model is fetched and assigned before the session service. If the session provider
    // fails, the fragment keeps a view model but has no session service.
    injectViewModel(instance, viewModelProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
  }

  public static void injectViewModel(EVisaCaptureFragment instance,
      EVisaCaptureViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Can be called on its own to swap in a SessionService without touching the view model field.
  public static void injectSessionService(EVisaCaptureFragment instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }
}
