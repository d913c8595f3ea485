/*
 * Pairs a NationalityGroup with a list of nationality descriptors, serializable as one unit.
 */
package com.torsarel.rtw.model.nationlities

import com.torsarel.rtw.model.OpenClassAnnotation
import kotlinx.serialization.Serializable

@Serializable
@OpenClassAnnotation
class NationalityGroupDescriptor(
    val group: NationalityGroup,
    val nationalities: List<NationalityDescriptor>
)
