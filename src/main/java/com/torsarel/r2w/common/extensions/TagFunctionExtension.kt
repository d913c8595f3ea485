@file:JvmName("TagFunctionExtensionKt")

package com.torsarel.r2w.common.extensions

/**
 * Function forms of [TAG], for callers that write getTAG() or getTAG(this).
 */
fun Any.getTAG(): String = TAG

@JvmName("getTAGOf")
fun getTAG(obj: Any): String = obj.TAG
