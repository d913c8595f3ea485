/*
 * Remembers one PermissionsManager per call site, so a later callback argument is ignored after
 * the first composition.
 */
@file:JvmName("PermissionsManagerKt")

package com.torsarel.r2w.camera.features.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberPermissionsManager(callback: PermissionCallback): PermissionsManager {
    return remember { PermissionsManager(callback) }
}
