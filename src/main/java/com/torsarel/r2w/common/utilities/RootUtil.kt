package com.torsarel.r2w.common.utilities

import android.os.Build
import java.io.File

/**
 * Tells whether the device looks rooted: a test-keys build or an su binary in a usual place.
 */
class RootUtil {

    fun isDeviceRooted(): Boolean = Build.TAGS?.contains("test-keys") == true || hasSuBinary()

    private fun hasSuBinary(): Boolean = listOf(
        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
        "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    ).any { File(it).exists() }
}
