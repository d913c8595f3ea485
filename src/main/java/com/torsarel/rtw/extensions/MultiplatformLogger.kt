package com.torsarel.rtw.extensions

/**
 * Logging contract for debug, info and trace, each taking either one object or any number of
 * placeholders.
 */
interface MultiplatformLogger {


    fun debug(message: String, obj: Any)
    fun info(message: String, obj: Any)
    fun trace(message: String, obj: Any)

    fun debug(message: String, vararg placeholder: Any)
    fun info(message: String, vararg placeholder: Any)
    fun trace(message: String, vararg placeholder: Any)
}
