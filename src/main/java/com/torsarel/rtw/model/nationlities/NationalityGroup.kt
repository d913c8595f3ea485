/*
 * Sorts nationalities into categories; fromString accepts only exact constant names and throws
 * IllegalArgumentException for anything else.
 */
package com.torsarel.rtw.model.nationlities

enum class NationalityGroup {
    UK,
    EEA,
    SWITZERLAND,
    ISLE_OF_MAN,
    CHANNEL_ISLANDS,
    CHANNEL_ISLANDS_STANDALONE,
    REPUBLIC_OF_IRELAND,
    OTHER;

    companion object {
        fun fromString(value: String) = valueOf(value)
    }
}
