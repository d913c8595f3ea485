/*
 * Holds a device record as returned by the server, with the id and timestamps that ResourceDTO
 * requires. Equality, hashing and the text form are written by hand over the same eight fields, so
 * two instances with identical values compare equal and hash alike.
 */
package com.torsarel.r2w.features.device.model

import com.torsarel.r2w.common.api.model.ResourceDTO

import java.time.LocalDateTime

/**
 * A resource for DeviceDTO
 */
class DeviceDTO(
    override val id: String,
    val device: String?,
    val deviceToken: String? = null,
    val appVersion: String? = null,
    val version: String? = null,
    val devicePlatform: String = "Android",
    override val updatedAt: LocalDateTime,
    override val createdAt: LocalDateTime,
) : ResourceDTO {

    override fun equals(other: Any?): Boolean =
        other != null
            && other is DeviceDTO
            && id == other.id
            && device == other.device
            && deviceToken == other.deviceToken
            && appVersion == other.appVersion
            && version == other.version
            && devicePlatform == other.devicePlatform
            && updatedAt == other.updatedAt
            && createdAt == other.createdAt

    /**
     * Starts from the id's hash, then for each further field multiplies by 31 and adds that
     * field's hash, using 0 for a null. The multiply makes field order matter, so swapping two
     * values usually changes the result.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (device?.hashCode() ?: 0)
        result = 31 * result + (deviceToken?.hashCode() ?: 0)
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + devicePlatform.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceDTO(id=$id, device=$device, deviceToken=$deviceToken, appVersion=$appVersion, version=$version, devicePlatform=$devicePlatform, updatedAt=$updatedAt, createdAt=$createdAt)"
    }


}
