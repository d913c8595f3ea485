/*
 * Organisation configuration response; the mobile client settings are a required field.
 */
package com.torsarel.r2w.features.configuration.model

data class OrganisationConfigurationDTO(
    val mobileClientConfiguration: MobileClientConfigurationDTO,
)
