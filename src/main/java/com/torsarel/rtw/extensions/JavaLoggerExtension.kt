/*
 * Gives any Logging implementer a logger named after its runtime class, making a new JavaLogger
 * wrapper on each call.
 */
package com.torsarel.rtw.extensions

import org.slf4j.LoggerFactory

fun <T: Logging> T.logger(): MultiplatformLogger {
    val logger = LoggerFactory.getLogger(this.javaClass)
    return JavaLogger(logger)
}
