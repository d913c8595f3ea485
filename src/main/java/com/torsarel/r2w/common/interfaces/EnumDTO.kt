/*
 * Pairs an enum value of type E with a name shown to users.
 */
package com.torsarel.r2w.common.interfaces

interface EnumDTO<E> {
    val enumValue: E
    val displayName: String
}
