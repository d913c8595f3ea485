/*
 * Request body for creating a device: the DeviceDTO fields without the id or timestamps.
 */
package com.torsarel.r2w.features.device.model

class NewDeviceDTO(
    val device: String?,
    val deviceToken: String? = null,
    val appVersion: String? = null,
    val version: String? = null,
    val devicePlatform: String = "Android",
)
