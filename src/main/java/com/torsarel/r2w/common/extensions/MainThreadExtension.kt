/*
 * Guard that logs and throws RuntimeException when called on the main thread, so blocking work
 * fails fast there.
 */
package com.torsarel.r2w.common.extensions

import android.os.Looper
import android.util.Log

fun Any.checkMainThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        val methodName = object : Any() {}.javaClass.enclosingMethod?.name

        Log.e(TAG, "Method called on main thread: $methodName")

        throw RuntimeException("Method called on main thread: $methodName")
    }
}
