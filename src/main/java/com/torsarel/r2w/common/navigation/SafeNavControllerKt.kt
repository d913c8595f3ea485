@file:JvmName("SafeNavControllerKt")

package com.torsarel.r2w.common.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Transforms a bundle into a string for logging purposes.
 */
fun Bundle.toLoggerString(): String {
  val entries = mutableListOf<String>()
  for (key in this.keySet()) {
    // Values are shown via string templates. For example, a=1 and b=x give a='1'&b='x', in keySet
    // order.
    entries.add("$key='${this[key]}'")
  }
  return entries.joinToString("&")
}

/**
 * Returns an instance of the [SafeNavController]
 */
fun Fragment.findNavController(): SafeNavController {
  // Creates a new wrapper on each call. It holds only the fragment.
  return SafeNavController(this)
}
