/*
 * Sets the viewModel field of an existing MessageFragment from a MessageViewModel provider. The
 * static injectViewModel does the assignment, so the field must be reachable from this package.
 */
package com.torsarel.r2w.features.messaging.fragments;

import com.torsarel.r2w.features.messaging.viewmodel.MessageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessageViewModel> viewModelProvider;

  public MessageFragment_MembersInjector(Provider<MessageViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessageViewModel> viewModelProvider) {
    return new MessageFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Fetches a view model on every call, so injecting the same fragment twice overwrites the
    // field.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MessageFragment instance, MessageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
