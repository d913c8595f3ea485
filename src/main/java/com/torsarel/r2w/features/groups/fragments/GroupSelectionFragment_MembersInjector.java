/*
 * Fills the viewModel and mainDispatcher fields of a GroupSelectionFragment that already exists,
 * rather than building one. injectMembers takes one value from each provider and hands it to the
 * static setters for each field. Other code can also call those setters to set just one field.
 */
package com.torsarel.r2w.features.groups.fragments;

import com.torsarel.r2w.features.groups.viewmodels.GroupSelectionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GroupSelectionFragment_MembersInjector implements MembersInjector<GroupSelectionFragment> {
  private final Provider<GroupSelectionViewModel> viewModelProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public GroupSelectionFragment_MembersInjector(
      Provider<GroupSelectionViewModel> viewModelProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  public static MembersInjector<GroupSelectionFragment> create(
      Provider<GroupSelectionViewModel> viewModelProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new GroupSelectionFragment_MembersInjector(viewModelProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(GroupSelectionFragment instance) {
    // The view model is set before the main dispatcher. Both providers are asked on every call, so
    // injecting the same fragment twice replaces both fields.
    injectViewModel(instance, viewModelProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
  }

  public static void injectViewModel(GroupSelectionFragment instance,
      GroupSelectionViewModel viewModel) {
    // This class writes the field directly, so viewModel must stay non-private in
    // GroupSelectionFragment or this line will not compile.
    instance.viewModel = viewModel;
  }

  public static void injectMainDispatcher(GroupSelectionFragment instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }
}
