/*
 * Builds UserResourceService instances from a RefreshTokenService and a UserAPI. get resolves both
 * providers on each call and passes them to newInstance, which constructs the service with the
 * token service first. create wraps the providers in a factory.
 */
package com.torsarel.r2w.features.user.services;

import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.features.user.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserResourceService_Factory implements Factory<UserResourceService> {
  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<UserAPI> userAPIProvider;

  public UserResourceService_Factory(Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<UserAPI> userAPIProvider) {
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.userAPIProvider = userAPIProvider;
  }

  @Override
  public UserResourceService get() {
    // A new UserResourceService is constructed on every call; only the providers decide whether
    // its two dependencies are shared.
    return newInstance(refreshTokenServiceProvider.get(), userAPIProvider.get());
  }

  public static UserResourceService_Factory create(
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<UserAPI> userAPIProvider) {
    return new UserResourceService_Factory(refreshTokenServiceProvider, userAPIProvider);
  }

  public static UserResourceService newInstance(RefreshTokenService refreshTokenService,
      UserAPI userAPI) {
    return new UserResourceService(refreshTokenService, userAPI);
  }
}
