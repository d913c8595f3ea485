/*
 * Adapts an SLF4J Logger to MultiplatformLogger by forwarding each debug, info and trace call
 * unchanged to the wrapped logger.
 */
package com.torsarel.rtw.extensions

import org.slf4j.Logger

class JavaLogger(val nestedLogger: Logger): MultiplatformLogger {
    override fun debug(message: String, obj: Any) {
        nestedLogger.debug(message, obj)
    }

    override fun info(message: String, obj: Any) {
        nestedLogger.info(message, obj)
    }

    override fun trace(message: String, obj: Any) {
        nestedLogger.trace(message, obj)
    }

    /**
     * The spread passes the placeholders to SLF4J's varargs parameter; without it the array would
     * go through as one object.
     */
    override fun debug(message: String, vararg placeholder: Any) {
        nestedLogger.debug(message, *placeholder)
    }

    override fun info(message: String, vararg placeholder: Any) {
        nestedLogger.info(message, *placeholder)
    }

    override fun trace(message: String, vararg placeholder: Any) {
        nestedLogger.trace(message, *placeholder)
    }
}
