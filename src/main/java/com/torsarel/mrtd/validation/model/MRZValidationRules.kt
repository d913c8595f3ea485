/*
 * Rule set for one document size: a size check and an ordered list of element validators.
 */
package com.torsarel.mrtd.validation.model

import com.torsarel.mrtd.validation.validators.MRZComponentValidator
import com.torsarel.mrtd.validation.validators.common.MRZSizeValidator

interface MRZValidationRules {
    val dataElementValidators: List<MRZComponentValidator>
    val sizeValidator: MRZSizeValidator
}
