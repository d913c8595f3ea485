@file:JvmName("StringContainsKt")

package com.torsarel.r2w.camera.features.imagevalidator

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow

/** Sums the elements in [from, to); each index past the end of the list adds [penaltyForMissing]. */
fun List<Int>.sumWithPenalty(from: Int, to: Int, penaltyForMissing: Int): Int {
    // Clamping keeps subList in range; e.g. size 3, to 5 adds two penalties.
    val maxIndex = min(to, size)
    return this.subList(from, maxIndex).sum() + (to - maxIndex) * penaltyForMissing
}

/**
 * Fuzzy score of how well [other] is contained in this string: 1 for an exact (case-insensitive)
 * substring, otherwise derived from how consistently matching characters keep their relative offsets.
 */
fun String.containsChance(other: String): Float {
    val self = lowercase()
    val takeFrom = other.lowercase()
    if (self.contains(takeFrom)) return 1f
    // Each window of takeFrom.length gaps is summed, padding past the end with 2 each; the lowest
    // sum s scores 1 at 0, else (s^-1/3 - 0.5)*2, so s=8 gives about 0. Fewer than two matches
    // scores 0.
    return self
        .indices
        .map { takeIndex ->
            // closest matching position in the other string for this character
            takeFrom
                .indices
                .mapNotNull { index ->
                    index
                        .takeIf { self[takeIndex] == takeFrom[index] }
                        ?.let { takeIndex to it }
                }
                .minByOrNull { (from, to) -> abs(from - to) }
        }
        .filterNotNull()
        .sortedWith(compareBy({ (from, _) -> from }, { (_, to) -> to }))
        .takeIf { it.isNotEmpty() }
        ?.let { pairs ->
            // how far each consecutive match drifts from the previous one
            (1 until pairs.size).map { index ->
                val (from, to) = pairs[index]
                val (prevFrom, prevTo) = pairs[index - 1]
                // Zero when both offsets advance equally, e.g. (2,4) after (1,3).
                abs(to - prevTo - (from - prevFrom))
            }
        }
        ?.let { gaps -> gaps.mapIndexed { index, _ -> gaps.sumWithPenalty(index, takeFrom.length + index, 2) } }
        ?.minOrNull()
        ?.let { if (it != 0) (1f / it.toDouble().pow(0.3333).toFloat() - 0.5f) * 2f else 1f }
        ?: 0f
}
