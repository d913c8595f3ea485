/*
 * Reads a JSON element as text, as an int or as a list, asserting non-null with !!, so a null
 * receiver throws NullPointerException.
 */
@file:JvmName("JsonExtensionsKt")

package com.torsarel.rtw.utilities

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

fun JsonElement?.asText() = this!!.jsonPrimitive.content

fun JsonElement?.asInt() = this!!.jsonPrimitive.int

fun JsonElement?.toList(): List<JsonElement> {
    return this!!.jsonArray.toMutableList()
}
