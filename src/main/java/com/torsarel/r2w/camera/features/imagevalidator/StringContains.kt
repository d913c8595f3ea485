/*
 * Accepts a string when at least one oneOf entry, every allOf entry and no noneOf entry score
 * above threshold by containsChance.
 */
package com.torsarel.r2w.camera.features.imagevalidator

class StringContains(
    val oneOf: List<String> = listOf(),
    val allOf: List<String> = listOf(),
    val noneOf: List<String> = listOf(),
    val threshold: Float = 0f
) {
    fun String.mostlyContains(other: String): Boolean =
        containsChance(other) > threshold

    /**
     * An empty oneOf makes validate always return false.
     */
    fun validate(s: String): Boolean = oneOf
        .takeIf { it.isNotEmpty() }
        ?.any { s.mostlyContains(it) }
        ?.takeIf { it }
        ?.and(allOf.all { s.mostlyContains(it) })
        ?.and(noneOf.none { s.mostlyContains(it) })
        ?: false
}
