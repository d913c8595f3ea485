/*
 * Sets the viewModel field of an existing EVisaPDFAttestationFragment from one Provider. Each
 * injectMembers call reads the provider and assigns the result through the static setter.
 */
package com.torsarel.r2w.features.evisa.fragments;

import com.torsarel.r2w.features.evisa.viewmodels.EVisaPDFAttestationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EVisaPDFAttestationFragment_MembersInjector implements MembersInjector<EVisaPDFAttestationFragment> {
  private final Provider<EVisaPDFAttestationViewModel> viewModelProvider;

  public EVisaPDFAttestationFragment_MembersInjector(
      Provider<EVisaPDFAttestationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EVisaPDFAttestationFragment> create(
      Provider<EVisaPDFAttestationViewModel> viewModelProvider) {
    return new EVisaPDFAttestationFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EVisaPDFAttestationFragment instance) {
    // The provider is read on each call, so injecting twice may replace the fragment's view model
    // with a different instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EVisaPDFAttestationFragment instance,
      EVisaPDFAttestationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
