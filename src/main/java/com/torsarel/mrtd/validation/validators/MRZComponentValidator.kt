package com.torsarel.mrtd.validation.validators

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.validation.model.CharacterWhitelist
import com.torsarel.mrtd.validation.model.MRZDataElementValidationResult

/**
 * Defines an interface that a component validator must implement.
 */
interface MRZComponentValidator {

    /** The data element that is defined by this validator. */
    val primaryElementDescriptor: DataElementDescriptor

    /** The allowed character whitelist for the [primaryElementDescriptor]. */
    val allowedCharacters: List<CharacterWhitelist>

    /**
     * Verifies that the value
     * defined by this validator conforms to all the defined validation rules.
     *
     * @param mrz The MRZ to validate the data element in.
     *
     * @return An instance of [MRZDataElementValidationResult].
     */
    fun validateComponentValue(mrz: MRZ): MRZDataElementValidationResult
}
