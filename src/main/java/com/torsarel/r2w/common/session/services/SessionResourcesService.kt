package com.torsarel.r2w.common.session.services

import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.session.model.SessionResources
import com.torsarel.r2w.features.configuration.services.OrganisationConfigurationService
import com.torsarel.r2w.features.device.service.DeviceResourceService
import com.torsarel.r2w.features.groups.services.GroupsResourceService
import com.torsarel.r2w.features.notifications.services.FirebaseTokenService
import com.torsarel.r2w.features.user.services.UserResourceService
import javax.inject.Inject

/**
 * This service handles all the fetching logic of the needed session resources.
 *
 * @property userResourceService is the user services which will be used to retrieve the current logged
 *      in [UserDTO]
 * @property deviceResourceService is the device services which will be used to create a
 *      [DeviceDTO] for the current session.
 */
class SessionResourcesService @Inject constructor(
    private val userResourceService: UserResourceService,
    private val deviceResourceService: DeviceResourceService,
    private val organisationConfigurationService: OrganisationConfigurationService,
    private val groupsResourceService: GroupsResourceService
) {

    /**
     * Retrieves the session state.
     */
    suspend fun fetchSessionResources(): SessionResources {
        checkMainThread()

        // These calls run one after another; if any of them throws, the exception propagates and
        // no partial SessionResources is returned.
        val user = userResourceService.currentUser()
        // Each fetch passes the current FCM token to createDevice.
        val device = deviceResourceService.createDevice(FirebaseTokenService.fcmToken())
        val organisationConfiguration = organisationConfigurationService.fetchConfiguration()
        // Groups are fetched by the user's id, so this must stay after currentUser().
        val usersGroups = groupsResourceService.fetchGroups(user.id)

        return SessionResources(user, device, organisationConfiguration, usersGroups)
    }
}
