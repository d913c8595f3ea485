package com.torsarel.r2w.common.session.model

import com.torsarel.r2w.features.configuration.model.OrganisationConfigurationDTO
import com.torsarel.r2w.features.device.model.DeviceDTO
import com.torsarel.r2w.features.groups.model.UserGroupDTO
import com.torsarel.r2w.features.user.model.UserDTO

/**
 * Contains the current user, the current device, the organisation configuration
 * and the user's groups.
 */
data class SessionResources(
    var currentUser: UserDTO,
    var currentDevice: DeviceDTO,
    var organisationConfiguration: OrganisationConfigurationDTO,
    var groups: List<UserGroupDTO>
)
