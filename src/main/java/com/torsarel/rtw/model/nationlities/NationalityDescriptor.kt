/*
 * Holds one nationality's identifier, display labels, group and optional MRTD value. The
 * country-of-issue label defaults to the display name. toString returns one of the two labels,
 * chosen by a mutable flag, and copy keeps that flag.
 */
package com.torsarel.rtw.model.nationlities

import com.torsarel.rtw.model.OpenClassAnnotation
import kotlinx.serialization.Serializable

@Serializable
@OpenClassAnnotation
class NationalityDescriptor(
    val identifier: String,
    val displayName: String,
    val displayCountryOfIssue: String = displayName,
    var group: NationalityGroup = NationalityGroup.OTHER,
    val mrtdValue: String? = null
) {
    // When set, toString() shows the country-of-issue label instead of the display name
    var fieldAsCountryOfIssue : Boolean = false

    fun copy(
        identifier: String = this.identifier,
        displayName: String = this.displayName,
        displayCountryOfIssue: String = this.displayCountryOfIssue,
        group: NationalityGroup = this.group,
        mrtdValue: String? = this.mrtdValue,
        fieldAsCountryOfIssue: Boolean = this.fieldAsCountryOfIssue
    ): NationalityDescriptor {
        // The flag is not a constructor parameter, so it has to be set after construction;
        // otherwise every copy would fall back to false.
        val descriptor = NationalityDescriptor(identifier, displayName, displayCountryOfIssue, group, mrtdValue)
        descriptor.fieldAsCountryOfIssue = fieldAsCountryOfIssue
        return descriptor
    }

    override fun toString(): String {
        return if (fieldAsCountryOfIssue) displayCountryOfIssue else displayName
    }

}
