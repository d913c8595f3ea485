/*
 * Gives any object a logger tagged with its runtime class's simple name.
 */
package com.torsarel.r2w.camera.extensions

fun Any.logger() : MultiplatformLogger = AndroidLogger(this::class)
