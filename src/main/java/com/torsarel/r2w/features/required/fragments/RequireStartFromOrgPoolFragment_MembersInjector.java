/*
 * Injects a RequireStartFromOrgPoolViewModel into the viewModel field of a
 * RequireStartFromOrgPoolFragment that has already been constructed. create builds the injector
 * around a provider. injectMembers takes one view model from that provider per call and routes it
 * through the static injectViewModel, which any caller can also use directly with its own view
 * model instance.
 */
package com.torsarel.r2w.features.required.fragments;

import com.torsarel.r2w.features.required.viewmodels.RequireStartFromOrgPoolViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequireStartFromOrgPoolFragment_MembersInjector implements MembersInjector<RequireStartFromOrgPoolFragment> {
  private final Provider<RequireStartFromOrgPoolViewModel> viewModelProvider;

  public RequireStartFromOrgPoolFragment_MembersInjector(
      Provider<RequireStartFromOrgPoolViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RequireStartFromOrgPoolFragment> create(
      Provider<RequireStartFromOrgPoolViewModel> viewModelProvider) {
    return new RequireStartFromOrgPoolFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RequireStartFromOrgPoolFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RequireStartFromOrgPoolFragment instance,
      RequireStartFromOrgPoolViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
