/*
 * Formats log messages by filling each "{}" placeholder in order with an argument's string form,
 * then writes them to the Android log under the logging class's simple name.
 */
package com.torsarel.r2w.camera.extensions

import android.util.Log
import kotlin.reflect.KClass

class AndroidLogger(
    clazz: KClass<*>,
) : MultiplatformLogger {

    /**
     * Kotlin gives anonymous classes no simple name, so those fall back to a fixed tag.
     */
    val tag = clazz.simpleName ?: "AndroidLogger"

    override fun debug(message: String, obj: Any) {
        debug(message, *arrayOf(obj))
    }


    override fun debug(message: String, vararg placeholder: Any) {
        Log.d(tag, replace(message, placeholder.toList()))
    }

    override fun info(message: String, obj: Any) {
        info(message, *arrayOf(obj))
    }

    override fun info(message: String, vararg placeholder: Any) {
        Log.i(tag, replace(message, placeholder.toList()))
    }

    /**
     * Both trace overloads are written at info level.
     */
    override fun trace(message: String, obj: Any) {
        info(message, *arrayOf(obj))
    }

    override fun trace(message: String, vararg placeholder: Any) {
        info(message, *placeholder)
    }

    /**
     * Surplus arguments are dropped once no "{}" remains, and surplus placeholders stay as literal
     * text; for example "a {} b {}" with [1] gives "a 1 b {}".
     */
    private fun replace(message: String, placeholder: List<Any>): String {
        var result = message;
        for(ph in placeholder){
            if(result.contains("{}")){
                result = result.replaceFirst("{}", ph.toString())
            } else { break }
        }
        return result
    }
}
