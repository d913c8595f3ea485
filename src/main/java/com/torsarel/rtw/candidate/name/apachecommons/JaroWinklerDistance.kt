package com.torsarel.rtw.candidate.name.apachecommons

/**
 * The Jaro measure is the weighted sum of percentage of matched characters
 * from each sequence and transposed characters. Winkler increased this measure
 * for matching initial characters.
 *
 *
 * This implementation is based on the Jaro Winkler similarity algorithm
 * from [
 * http://en.wikipedia.org/wiki/Jaro%E2%80%93Winkler_distance](http://en.wikipedia.org/wiki/Jaro%E2%80%93Winkler_distance).
 *
 *
 * This code has been adapted from Apache Commons.

 */
class JaroWinklerDistance {

    /**
     * Returns the Jaro-Winkler similarity of the two sequences, rounded to two decimal places.
     */
    fun apply(left: CharSequence, right: CharSequence): Double {
        val matches = matches(left, right)
        val m = matches[0].toDouble()

        // Also covers two empty sequences and avoids dividing by zero in (m - t) / m.
        if (m == 0.0) {
            return 0.0
        }

        // "martha" against "marhta": m = 6, t = 1, j = (1 + 1 + 5/6) / 3 ≈ 0.944.
        val j = (m / left.length + m / right.length + (m - matches[1]) / m) / 3

        // The boost applies only when j is at least 0.7. For the example, 0.944 + 0.1 * 3 * 0.056
        // ≈ 0.961.
        val jw = if (j < 0.7) j else j + Math.min(0.1, 1.0 / matches[3]) * matches[2] * (1 - j)

        // Math.rint rounds half to even, so 0.961 becomes 0.96.
        return Math.rint(jw * 100.0) / 100.0
    }


    companion object {
        const val INDEX_NOT_FOUND = -1
        private const val PREFIX_LENGTH_LIMIT = 4
        /**
         * Counts the characters the two sequences have in common.
         *
         * @param first  the first String to consider.
         * @param second the second String to consider.
         * @return the number of matches, half the number of transpositions,
         * the length of the common prefix and the length of the longer sequence.
         */
        protected fun matches(first: CharSequence, second: CharSequence): IntArray {
            val max: CharSequence
            val min: CharSequence

            if (first.length > second.length) {
                max = first
                min = second
            } else {
                max = second
                min = first
            }

            // Match window: a six-character sequence gives 6 / 2 - 1 = 2 positions either side.
            val range = Math.max(max.length / 2 - 1, 0)
            // INDEX_NOT_FOUND marks a character of the shorter sequence that found no match.
            val matchIndexes = IntArray(min.length) { INDEX_NOT_FOUND }
            val matchFlags = BooleanArray(max.length)
            var matches = 0

            for (mi in min.indices) {
                val c1 = min[mi]

                var xi = Math.max(mi - range, 0)
                val xn = Math.min(mi + range + 1, max.length)
                while (xi < xn) {
                    // matchFlags lets each character of the longer sequence match only once.
                    if (!matchFlags[xi] && c1 == max[xi]) {
                        matchIndexes[mi] = xi
                        matchFlags[xi] = true
                        matches++
                        break
                    }
                    xi++
                }
            }

            val ms1 = CharArray(matches)
            val ms2 = CharArray(matches)

            var mi = 0
            var si = 0
            while (mi < min.length) {
                if (matchIndexes[mi] != INDEX_NOT_FOUND) {
                    ms1[si] = min[mi]
                    si++
                }
                mi++
            }
            var mJ = 0
            var sJ = 0
            while (mJ < max.length) {
                if (matchFlags[mJ]) {
                    ms2[sJ] = max[mJ]
                    sJ++
                }
                mJ++
            }

            // ms1 is in shorter-sequence order and ms2 in longer-sequence order; each swapped pair
            // mismatches twice, hence the halving below.
            var transpositions = 0
            for (mi in ms1.indices) {
                transpositions += if (ms1[mi] == ms2[mi]) 0 else 1
            }

            var prefix = 0

            // Bounded by the shorter length, so indexing first and second stays in range.
            val length = min.length
            var i = 0
            while (i < length && prefix < PREFIX_LENGTH_LIMIT && first[i] == second[i]) {
                prefix += 1
                i += 1
            }

            return intArrayOf(matches, transpositions / 2, prefix, max.length)
        }
    }
}
