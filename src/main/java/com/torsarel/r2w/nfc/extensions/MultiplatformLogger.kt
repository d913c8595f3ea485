/*
 * Logging contract with debug, info and trace levels, each taking one argument or several
 * placeholder values.
 */
package com.torsarel.r2w.nfc.extensions

interface MultiplatformLogger {
    fun debug(message: String, obj: Any)
    fun debug(message: String, vararg placeholder: Any)
    fun info(message: String, obj: Any)
    fun info(message: String, vararg placeholder: Any)
    fun trace(message: String, obj: Any)
    fun trace(message: String, vararg placeholder: Any)
}
