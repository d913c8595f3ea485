/*
 * Writes messages to Android's Log, tagged with the logged class's simple name, or "AndroidLogger"
 * when that name is null, as for anonymous objects. Debug goes to Log.d, while both info and trace
 * go to Log.i.
 */
package com.torsarel.r2w.nfc.extensions

import android.util.Log
import kotlin.reflect.KClass

internal class AndroidLogger(val clazz: KClass<*>) : MultiplatformLogger {

    val tag = clazz.simpleName ?: "AndroidLogger"

    /**
     * The single-argument form wraps its value in an array and reuses the vararg form below.
     */
    override fun debug(message: String, obj: Any) {
        debug(message, *arrayOf(obj))
    }

    override fun debug(message: String, vararg placeholder: Any) {
        var newMessage = message
        // Each argument fills the next "{}" in turn, so ("read {} of {}", 3, 10) gives "read 3 of
        // 10". Extra arguments are dropped, and any "{}" left unfilled stays in the text.
        for (param in placeholder) {
            if (!newMessage.contains("{}")) {
                break
            }
            newMessage = newMessage.replaceFirst("{}", param.toString())
        }
        Log.d(tag, newMessage)
    }

    override fun info(message: String, obj: Any) {
        info(message, *arrayOf(obj))
    }

    override fun info(message: String, vararg placeholder: Any) {
        var newMessage = message
        for (param in placeholder) {
            if (!newMessage.contains("{}")) {
                break
            }
            newMessage = newMessage.replaceFirst("{}", param.toString())
        }
        Log.i(tag, newMessage)
    }

    override fun trace(message: String, obj: Any) {
        info(message, *arrayOf(obj))
    }

    override fun trace(message: String, vararg placeholder: Any) {
        info(message, *placeholder)
    }
}
