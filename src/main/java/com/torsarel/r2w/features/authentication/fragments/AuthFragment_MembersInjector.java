/*
 * Sets AuthFragment's viewModel field. injectMembers asks the provider for a value on each call
 * and passes it to injectViewModel, which writes the field directly.
 */
package com.torsarel.r2w.features.authentication.fragments;

import com.torsarel.r2w.features.authentication.viewmodel.AuthViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<AuthViewModel> viewModelProvider;

  public AuthFragment_MembersInjector(Provider<AuthViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AuthFragment> create(
      Provider<AuthViewModel> viewModelProvider) {
    return new AuthFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AuthFragment instance, AuthViewModel viewModel) {
    // This is a direct field write, so viewModel cannot be private, and no null check is made.
    instance.viewModel = viewModel;
  }
}
