/*
 * Finds the validator for a data element by scanning the given size's rule set for the first one
 * whose primary element shares the descriptor's data element type.
 */
package com.torsarel.mrtd.validation.utilities

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor
import com.torsarel.mrtd.spec.sizes.MRTDSize
import com.torsarel.mrtd.validation.MRZValidator
import com.torsarel.mrtd.validation.validators.MRZComponentValidator

object DataElementValidatorUtility {

    fun validatorForDataElement(
        dataElementDescriptor: DataElementDescriptor,
        mrtdSize: MRTDSize
    ): MRZComponentValidator {
        val validators = MRZValidator.rulesForMRTDSize(mrtdSize).dataElementValidators
        // first throws NoSuchElementException when no validator matches.
        return validators.first { it.primaryElementDescriptor.dataElementType == dataElementDescriptor.dataElementType }
    }

}
