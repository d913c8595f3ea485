/*
 * Assembles a GroupSelectionViewModel from six providers: the session, config preset fetch, check,
 * user resource and groups resource services, plus a coroutine dispatcher. The factory holds only
 * providers, so creating it has no side effects. Each get() resolves all six and passes them to
 * newInstance in the order of the constructor's parameters. GroupsResourceService_Factory is
 * itself a Provider of GroupsResourceService, so it can be passed as
 * groupsResourceServiceProvider, and then every get() here also runs that factory's get().
 */
package com.torsarel.r2w.features.groups.viewmodels;

import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.checks.services.CheckService;
import com.torsarel.r2w.features.config.services.ConfigPresetFetchService;
import com.torsarel.r2w.features.groups.services.GroupsResourceService;
import com.torsarel.r2w.features.user.services.UserResourceService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GroupSelectionViewModel_Factory implements Factory<GroupSelectionViewModel> {
  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ConfigPresetFetchService> configPresetFetchServiceProvider;

  private final Provider<CheckService> checkServiceProvider;

  private final Provider<UserResourceService> userResourceServiceProvider;

  private final Provider<GroupsResourceService> groupsResourceServiceProvider;

  /**
   * This dispatcher comes last in every parameter list of this class, which matches its place in
   * the view model constructor.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GroupSelectionViewModel_Factory(Provider<SessionService> sessionServiceProvider,
      Provider<ConfigPresetFetchService> configPresetFetchServiceProvider,
      Provider<CheckService> checkServiceProvider,
      Provider<UserResourceService> userResourceServiceProvider,
      Provider<GroupsResourceService> groupsResourceServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
    this.configPresetFetchServiceProvider = configPresetFetchServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.userResourceServiceProvider = userResourceServiceProvider;
    this.groupsResourceServiceProvider = groupsResourceServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GroupSelectionViewModel get() {
    // The six providers are resolved from left to right. If one throws, the providers before it
    // have already been asked, and no view model is built.
    return newInstance(sessionServiceProvider.get(), configPresetFetchServiceProvider.get(), checkServiceProvider.get(), userResourceServiceProvider.get(), groupsResourceServiceProvider.get(), dispatcherProvider.get());
  }

  public static GroupSelectionViewModel_Factory create(
      Provider<SessionService> sessionServiceProvider,
      Provider<ConfigPresetFetchService> configPresetFetchServiceProvider,
      Provider<CheckService> checkServiceProvider,
      Provider<UserResourceService> userResourceServiceProvider,
      Provider<GroupsResourceService> groupsResourceServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GroupSelectionViewModel_Factory(sessionServiceProvider, configPresetFetchServiceProvider, checkServiceProvider, userResourceServiceProvider, groupsResourceServiceProvider, dispatcherProvider);
  }

  public static GroupSelectionViewModel newInstance(SessionService sessionService,
      ConfigPresetFetchService configPresetFetchService, CheckService checkService,
      UserResourceService userResourceService, GroupsResourceService groupsResourceService,
      CoroutineDispatcher dispatcher) {
    // The arguments are positional: session, config preset fetch, check, user resource, groups
    // resource, dispatcher. All six parameters have different types, so a mismatch with the
    // constructor's order shows up as a compile error, not as a silent swap.
    return new GroupSelectionViewModel(sessionService, configPresetFetchService, checkService, userResourceService, groupsResourceService, dispatcher);
  }
}
