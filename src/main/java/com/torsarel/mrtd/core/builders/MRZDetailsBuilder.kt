package com.torsarel.mrtd.core.builders

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZDetails
import com.torsarel.mrtd.spec.descriptors.MRZDescriptor

/**
 * Defines the minimum requirements for an automatic MRTD MRZ Builder.
 *
 * Provides common/shared properties for access as well as methods to
 * build the MRZ data.
 */
internal interface MRZDetailsBuilder<T : MRZDetails> : MRZDetailsBuilderFields {
    /**
     * Gives the line and character range of each field and the expected MRZ size.
     */
    val descriptor: MRZDescriptor

    @Throws(IllegalStateException::class, IllegalArgumentException::class)
    fun fromMRZ(mrz: MRZ): MRZDetailsBuilder<T>

    /**
     * fromMRZ returns this builder, so parsing and building can be chained.
     */
    @Throws(IllegalStateException::class, IllegalArgumentException::class)
    fun build(recalculateCheckDigits: Boolean = false): T
}
