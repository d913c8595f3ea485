/*
 * Scores two words from 0 to 1 by averaging three signals: the Jaro-Winkler similarity, equal
 * Double Metaphone codes, and a shared two-letter prefix or suffix. NameSimilarityChecker calls
 * similarity for every word pair.
 */
package com.torsarel.rtw.candidate.name

import org.apache.commons.codec.language.DoubleMetaphone
import com.torsarel.rtw.candidate.name.apachecommons.JaroWinklerDistance

object WordSimilarityAnalyser {

    /**
     * Created on first use and then reused for every later call.
     */
    private val jaroWinklerDistance by lazy { JaroWinklerDistance() }

    fun calculateJaroWinklerSimilarity(
        s1: String,
        s2: String,
    ): Double {
        val lower1: String = s1.lowercase()
        val lower2: String = s2.lowercase()
        // Words equal apart from case score 1.0 without running Jaro-Winkler.
        if (lower1 == lower2) {
            return 1.0
        }

        return jaroWinklerDistance.apply(s1, s2)
    }

    fun isPhoneticallySimilar(
        s1: String,
        s2: String,
    ) = DoubleMetaphone().let { metaphone ->
        val encodedFirst = metaphone.encode(s1)
        val encodedSecond = metaphone.encode(s2)

        encodedFirst == encodedSecond
    }

    fun isPartialMatch(
        s1: String,
        s2: String,
    ): Boolean {
        val commonPrefix = s1.commonPrefixWith(s2).length
        val commonSuffix = s1.commonSuffixWith(s2).length

        // "anna" and "hanna" share the suffix "nna", so this is true.
        return commonPrefix >= 2 || commonSuffix >= 2
    }

    fun similarity(s1: String, s2: String): Float {
        val similarNumeric = calculateJaroWinklerSimilarity(s1, s2).toFloat()
        val similarDoubleMetaphone = isPhoneticallySimilar(s1, s2).toFloat()
        val partialMatch = isPartialMatch(s1, s2).toFloat()

        // For example, Jaro-Winkler 0.9 with matching codes and a shared prefix gives (0.9 + 1 +
        // 1) / 3 ≈ 0.97.
        return (similarNumeric + similarDoubleMetaphone + partialMatch) / 3
    }

    fun Boolean.toFloat(): Float = if (this) 1f else 0f
}
