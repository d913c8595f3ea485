/*
 * Releases the display listener and stops the shared capture executor.
 */
@file:JvmName("CameraDelegates_androidKt")

package com.torsarel.r2w.camera.features.camera

fun CameraDelegates.close() {
    displayManager.unregisterDisplayListener(this)
    cameraExecutor.shutdown()
}
