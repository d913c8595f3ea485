/*
 * Sets the viewModel field of an ImposterCheckFragment that already exists, using a single
 * provider.
 */
package com.torsarel.r2w.features.imposter.fragments;

import com.torsarel.r2w.features.imposter.viewmodels.ImposterCheckViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImposterCheckFragment_MembersInjector implements MembersInjector<ImposterCheckFragment> {
  private final Provider<ImposterCheckViewModel> viewModelProvider;

  public ImposterCheckFragment_MembersInjector(
      Provider<ImposterCheckViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ImposterCheckFragment> create(
      Provider<ImposterCheckViewModel> viewModelProvider) {
    return new ImposterCheckFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ImposterCheckFragment instance) {
    // The provider is asked on every call, so injecting the same fragment again overwrites the
    // field with whatever the provider returns at that time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ImposterCheckFragment instance,
      ImposterCheckViewModel viewModel) {
    // This assignment needs viewModel to be non-private in ImposterCheckFragment.
    instance.viewModel = viewModel;
  }
}
