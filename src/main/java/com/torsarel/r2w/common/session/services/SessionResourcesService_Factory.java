/*
 * Builds SessionResourcesService instances for Dagger from four providers: the user, device,
 * organisation configuration and groups resource services. The constructor and create() only store
 * the providers. Nothing is resolved until get() runs, which asks each provider once and passes
 * the results to newInstance. The argument order of newInstance must match the
 * SessionResourcesService constructor. A change to that constructor therefore has to be repeated
 * in the fields, both parameter lists and the call in get().
 */
package com.torsarel.r2w.common.session.services;

import com.torsarel.r2w.features.configuration.services.OrganisationConfigurationService;
import com.torsarel.r2w.features.device.service.DeviceResourceService;
import com.torsarel.r2w.features.groups.services.GroupsResourceService;
import com.torsarel.r2w.features.user.services.UserResourceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionResourcesService_Factory implements Factory<SessionResourcesService> {
  private final Provider<UserResourceService> userResourceServiceProvider;

  private final Provider<DeviceResourceService> deviceResourceServiceProvider;

  private final Provider<OrganisationConfigurationService> organisationConfigurationServiceProvider;

  private final Provider<GroupsResourceService> groupsResourceServiceProvider;

  public SessionResourcesService_Factory(
      Provider<UserResourceService> userResourceServiceProvider,
      Provider<DeviceResourceService> deviceResourceServiceProvider,
      Provider<OrganisationConfigurationService> organisationConfigurationServiceProvider,
      Provider<GroupsResourceService> groupsResourceServiceProvider) {
    this.userResourceServiceProvider = userResourceServiceProvider;
    this.deviceResourceServiceProvider = deviceResourceServiceProvider;
    this.organisationConfigurationServiceProvider = organisationConfigurationServiceProvider;
    this.groupsResourceServiceProvider = groupsResourceServiceProvider;
  }

  @Override
  public SessionResourcesService get() {
    // The providers are queried left to right (user, device, organisation configuration, groups).
    // Each call returns a new SessionResourcesService.
    return newInstance(userResourceServiceProvider.get(), deviceResourceServiceProvider.get(), organisationConfigurationServiceProvider.get(), groupsResourceServiceProvider.get());
  }

  /**
   * Does the same as the public constructor: it stores the providers without resolving them.
   */
  public static SessionResourcesService_Factory create(
      Provider<UserResourceService> userResourceServiceProvider,
      Provider<DeviceResourceService> deviceResourceServiceProvider,
      Provider<OrganisationConfigurationService> organisationConfigurationServiceProvider,
      Provider<GroupsResourceService> groupsResourceServiceProvider) {
    return new SessionResourcesService_Factory(userResourceServiceProvider, deviceResourceServiceProvider, organisationConfigurationServiceProvider, groupsResourceServiceProvider);
  }

  /**
   * Builds the service directly from dependencies that are already resolved, skipping the
   * providers.
   */
  public static SessionResourcesService newInstance(UserResourceService userResourceService,
      DeviceResourceService deviceResourceService,
      OrganisationConfigurationService organisationConfigurationService,
      GroupsResourceService groupsResourceService) {
    return new SessionResourcesService(userResourceService, deviceResourceService, organisationConfigurationService, groupsResourceService);
  }
}
