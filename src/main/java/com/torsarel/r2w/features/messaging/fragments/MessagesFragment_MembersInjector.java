/*
 * Fills the viewModel and sessionService fields of an existing MessagesFragment from two
 * providers. injectMembers resolves each provider once and delegates to static setters that assign
 * the fields directly. Each setter can also be called on its own.
 */
package com.torsarel.r2w.features.messaging.fragments;

import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.messaging.viewmodel.MessagesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<MessagesViewModel> viewModelProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public MessagesFragment_MembersInjector(Provider<MessagesViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<MessagesViewModel> viewModelProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new MessagesFragment_MembersInjector(viewModelProvider, sessionServiceProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // The view model is injected before the session service. A provider that throws leaves the
    // fields after it unset.
    injectViewModel(instance, viewModelProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
  }

  public static void injectViewModel(MessagesFragment instance, MessagesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns the field without any check, so passing null clears it.
   */
  public static void injectSessionService(MessagesFragment instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }
}
