/*
 * Pairs each sex with its single MRZ character and display label.
 */
package com.torsarel.mrtd.spec.elements

enum class Sex(val mrzValue: Char, val displayValue: String) {
    MALE("M".single(), "Male"),
    FEMALE("F".single(), "Female"),
    UNSPECIFIED("<".single(), "Unspecified")
}
