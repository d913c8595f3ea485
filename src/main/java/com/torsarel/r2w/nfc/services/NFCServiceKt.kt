/*
 * Lets a chained a to b to c yield a Triple instead of a nested Pair.
 */
package com.torsarel.r2w.nfc.services

infix fun <T, U, V> Pair<T, U>.to(third: V): Triple<T, U, V> = Triple(first, second, third)
