/*
 * Creates a new logger for any object, tagged by its runtime class.
 */
package com.torsarel.r2w.nfc.extensions

fun Any.logger(): MultiplatformLogger {
    return AndroidLogger(this::class)
}
