/*
 * Decides whether two names, each given as a first and a second part, are close enough to match.
 * Each part is cleaned into lowercase words. Word lists are scored through WordSimilarityAnalyser
 * by their best pairwise matches, and four scores are blended and compared against 0.75.
 */
package com.torsarel.rtw.candidate.name

class NameSimilarityChecker {

    fun areNamesSimilar(
        name1First: String,
        name1Second: String,
        name2First: String,
        name2Second: String
    ): Boolean {
        // Non-letters split words, so "Mary-Ann" becomes ["mary", "ann"] and a blank part becomes
        // an empty list.
        val first1 = clean(name1First)
        val middle1 = clean(name1Second)
        val first2 = clean(name2First)
        val middle2 = clean(name2Second)

        val combined1 = first1 + middle1
        val combined2 = first2 + middle2

        val allMatchQuotient = listSimilarity(combined1, combined2)
        val firstNameQuotient = listSimilarity(first1, first2)
        val middleNameQuotient = listSimilarity(middle1, middle2)

        // Compares only the leading words; first() throws NoSuchElementException when a whole name
        // cleans to no words.
        val crossFirstQuotient = WordSimilarityAnalyser.similarity(combined1.first(), combined2.first())

        // Weighted average: the combined names count fully, the rest count half; the middle-name
        // score is left out when either side has no middle name
        val middleWeight = if (middleNameQuotient.isNaN()) 0.0 else 0.5
        val middleTerm = if (middleNameQuotient.isNaN()) 0.0 else middleNameQuotient * middleWeight
        val nameQuotient = (allMatchQuotient * 1  + firstNameQuotient * 0.5  + middleTerm +crossFirstQuotient * 0.5) / (2.0 + middleWeight)
        // For "anna" against "anna" with no second names: (1 + 0.5 + 0 + 0.5) / 2 = 1.0, so true.
        // A NaN quotient always yields false.
        val similar = nameQuotient > 0.75

        return similar
    }

    private fun listSimilarity(list1: List<String>, list2: List<String>): Float {
        val quotients = mutableListOf<Float>()

        list1.forEach { item ->
            quotients.addAll(list2.map { WordSimilarityAnalyser.similarity(item, it) })
        }

        val ordered = quotients.sortedByDescending { it }
        // Keeps one top score per word of the shorter list, so ["anna","maria"] against ["anna"]
        // averages one score. An empty list gives 0f/0, which is NaN.
        val bestItems = ordered.subList(0, Math.min(list1.size, Math.min(list2.size, ordered.size)))
        return bestItems.sum() / bestItems.size
    }

    private fun clean(value: String) = value.lowercase().map { if (it.isLetter()) it else ' ' }
        .joinToString("").split(" ").filter { it.isNotEmpty() }

}
