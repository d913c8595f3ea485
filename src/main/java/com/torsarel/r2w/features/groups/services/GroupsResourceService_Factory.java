/*
 * Creates GroupsResourceService objects from providers of a coroutine dispatcher, a GroupAPI and a
 * RefreshTokenService. The providers stay unresolved until get(), which asks each one for a value
 * and passes the values to newInstance. The static create and newInstance offer the same steps
 * without a factory instance.
 */
package com.torsarel.r2w.features.groups.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.groups.api.GroupAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GroupsResourceService_Factory implements Factory<GroupsResourceService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GroupAPI> groupAPIProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  public GroupsResourceService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GroupAPI> groupAPIProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.groupAPIProvider = groupAPIProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
  }

  @Override
  public GroupsResourceService get() {
    // The argument order must match the service constructor: dispatcher, API, then refresh token
    // service. The grant and image fetch factories use a different order, with the refresh token
    // service second.
    return newInstance(dispatcherProvider.get(), groupAPIProvider.get(), refreshTokenServiceProvider.get());
  }

  public static GroupsResourceService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<GroupAPI> groupAPIProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider) {
    return new GroupsResourceService_Factory(dispatcherProvider, groupAPIProvider, refreshTokenServiceProvider);
  }

  public static GroupsResourceService newInstance(CoroutineDispatcher dispatcher, GroupAPI groupAPI,
      RefreshTokenService refreshTokenService) {
    // newInstance checks nothing itself, so any handling of null or invalid dependencies is left
    // to the GroupsResourceService constructor.
    return new GroupsResourceService(dispatcher, groupAPI, refreshTokenService);
  }
}
