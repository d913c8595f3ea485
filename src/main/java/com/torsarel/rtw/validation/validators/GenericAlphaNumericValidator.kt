package com.torsarel.rtw.validation.validators

object GenericAlphaNumericValidator {

    // Matches any character that is not a letter, digit or whitespace
    private val pattern = Regex("[^a-zA-Z\\d\\s]")

    /**
     * True when no character falls outside the set. An empty string is valid.
     */
    fun valid(string: String) = !pattern.containsMatchIn(string)
}
