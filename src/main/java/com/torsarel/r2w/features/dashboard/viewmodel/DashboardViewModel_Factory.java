/*
 * Builds DashboardViewModel objects for Dagger by keeping one javax.inject Provider for each
 * constructor argument and resolving all seven whenever get() is called. The static create method
 * wraps a set of providers in a new factory, and the static newInstance method makes the plain
 * constructor call. So get() only resolves each provider and then calls newInstance. Nothing is
 * cached here: each get() builds a new view model, and whether the dependencies themselves are
 * shared depends on how each provider is scoped.
 */
package com.torsarel.r2w.features.dashboard.viewmodel;

import com.torsarel.r2w.common.interfaces.ICheckService;
import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.features.checks.services.CheckDeletionService;
import com.torsarel.r2w.features.config.services.ConfigPresetFetchService;
import com.torsarel.r2w.features.dashboard.services.DashboardItemService;
import com.torsarel.r2w.features.groups.services.GroupsResourceService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * The providers are stored unresolved, so each dependency is looked up only when get() runs, and
   * looked up again on every call.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<DashboardItemService> dashboardItemServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<CheckDeletionService> checkDeletionServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ConfigPresetFetchService> configPresetFetchServiceProvider;

  private final Provider<GroupsResourceService> groupsResourceServiceProvider;

  public DashboardViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardItemService> dashboardItemServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<CheckDeletionService> checkDeletionServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ConfigPresetFetchService> configPresetFetchServiceProvider,
      Provider<GroupsResourceService> groupsResourceServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dashboardItemServiceProvider = dashboardItemServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.checkDeletionServiceProvider = checkDeletionServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.configPresetFetchServiceProvider = configPresetFetchServiceProvider;
    this.groupsResourceServiceProvider = groupsResourceServiceProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each provider is asked exactly once per call, left to right. The results are passed by
    // position, so this argument order must match newInstance's parameter order. If any provider
    // throws, no view model is built and the exception propagates.
    return newInstance(dispatcherProvider.get(), dashboardItemServiceProvider.get(), checkServiceProvider.get(), checkDeletionServiceProvider.get(), sessionServiceProvider.get(), configPresetFetchServiceProvider.get(), groupsResourceServiceProvider.get());
  }

  /**
   * create stores the providers without checking them. A null provider is accepted here and fails
   * only later, with a NullPointerException when get() calls it.
   */
  public static DashboardViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DashboardItemService> dashboardItemServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<CheckDeletionService> checkDeletionServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ConfigPresetFetchService> configPresetFetchServiceProvider,
      Provider<GroupsResourceService> groupsResourceServiceProvider) {
    return new DashboardViewModel_Factory(dispatcherProvider, dashboardItemServiceProvider, checkServiceProvider, checkDeletionServiceProvider, sessionServiceProvider, configPresetFetchServiceProvider, groupsResourceServiceProvider);
  }

  /**
   * newInstance skips the providers entirely and calls the constructor with objects that are
   * already resolved.
   */
  public static DashboardViewModel newInstance(CoroutineDispatcher dispatcher,
      DashboardItemService dashboardItemService, ICheckService checkService,
      CheckDeletionService checkDeletionService, SessionService sessionService,
      ConfigPresetFetchService configPresetFetchService,
      GroupsResourceService groupsResourceService) {
    return new DashboardViewModel(dispatcher, dashboardItemService, checkService, checkDeletionService, sessionService, configPresetFetchService, groupsResourceService);
  }
}
