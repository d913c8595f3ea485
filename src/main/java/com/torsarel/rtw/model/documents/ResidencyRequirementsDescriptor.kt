/*
 * Serializable pairing of a nationality group with the names of the documents it requires.
 */
package com.torsarel.rtw.model.documents

import com.torsarel.rtw.model.nationlities.NationalityGroup
import kotlinx.serialization.Serializable

@Serializable
data class ResidencyRequirementsDescriptor(
    val nationalityGroup: NationalityGroup,
    val requiresDocuments: List<String>
)
