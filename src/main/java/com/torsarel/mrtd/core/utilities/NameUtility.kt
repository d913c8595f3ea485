/*
 * Formats MRZ name identifiers for display.
 */
package com.torsarel.mrtd.core.utilities

object NameUtility {

  fun displayValueForIdentifiers(
    primaryIdentifier: String,
    secondaryIdentifier: String?
  ): String {
    val first = componentsFromIdentifier(primaryIdentifier)
    val second = if (secondaryIdentifier != null) componentsFromIdentifier(secondaryIdentifier) else listOf()
    // Secondary parts come first, each lowercased and then capitalized: "SMITH<<JONES" with
    // "ANNA<MARIA" gives "Anna Maria Smith Jones".
    return (second + first).joinToString(" ") { it.lowercase().capitalize() }
  }

  fun componentsFromIdentifier(identifier: String): List<String> {
    // Empty pieces left by repeated fillers are dropped.
    return identifier.split("<").filter { it.isNotEmpty() }
  }
}
