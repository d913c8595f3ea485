/*
 * Returns at most five suggested values for the element being entered, keeping those that start
 * with the characters typed so far, with case counted.
 */
package com.torsarel.mrtd.core.utilities

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor

object InputSuggestionUtility {
  fun suggestions(mrz: MRZ, currentElement: DataElementDescriptor): List<String> {
    // A list of fewer than five values is returned whole, without filtering.
    if (currentElement.suggestedValues.size < 5) {
      return currentElement.suggestedValues
    }

    val currentValue = try {
      DataElementValueExtractor.charactersForElement(mrz, currentElement).filterNotNull()
    } catch (e: IndexOutOfBoundsException) {
      return currentElement.suggestedValues.take(5)
    }

    if (currentValue.isEmpty()) {
      return currentElement.suggestedValues.take(5)
    }

    return currentElement.suggestedValues
      .filter { it.startsWith(currentValue.joinToString(""), ignoreCase = false) }
      .take(5)
  }
}
