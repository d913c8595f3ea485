/*
 * Maps every document size to its rule set once, when the object initialises, and runs those rules
 * against an MRZ. validateMRZ looks up the size's rules, checks overall size, checks characters
 * with a fresh whitelist validator, then runs each data element validator in list order. Size and
 * whitelist outcomes become the general results, while element outcomes keep their validator
 * order.
 */
package com.torsarel.mrtd.validation

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.spec.sizes.MRTDSize
import com.torsarel.mrtd.validation.model.MRZValidationResult
import com.torsarel.mrtd.validation.model.MRZValidationRules
import com.torsarel.mrtd.validation.validators.common.MRZWhitelistedCharacterValidator
import com.torsarel.mrtd.validation.validators.documents.mrv.a.MRVAValidationRules
import com.torsarel.mrtd.validation.validators.documents.mrv.b.MRVBValidationRules
import com.torsarel.mrtd.validation.validators.documents.td1.TD1ValidationRules
import com.torsarel.mrtd.validation.validators.documents.td2.TD2ValidationRules
import com.torsarel.mrtd.validation.validators.documents.td3.TD3ValidationRules

object MRZValidator {

    private val validators: Map<MRTDSize, MRZValidationRules>

    init {
        // The when covers all five MRTDSize values, so each size gets a rule set and the lookups
        // below find an entry.
        validators = mutableMapOf<MRTDSize, MRZValidationRules>().apply {
            MRTDSize.values().forEach {
                when (it) {
                    MRTDSize.TD1 -> {
                        put(it, TD1ValidationRules)
                    }
                    MRTDSize.TD2 -> {
                        put(it, TD2ValidationRules)
                    }
                    MRTDSize.TD3 -> {
                        put(it, TD3ValidationRules)
                    }
                    MRTDSize.MRVA -> {
                        put(it, MRVAValidationRules)
                    }
                    MRTDSize.MRVB -> {
                        put(it, MRVBValidationRules)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * getValue throws NoSuchElementException if a size has no entry.
     */
    fun rulesForMRTDSize(mrtdSize: MRTDSize): MRZValidationRules {
        return validators.getValue(mrtdSize)
    }

    fun validateMRZ(mrz: MRZ, size: MRTDSize): MRZValidationResult {
        // Throws IllegalStateException if the size has no rule set.
        val rules = checkNotNull(validators[size]) { "" }
        val sizeResult = rules.sizeValidator.validateMRZ(mrz)
        val whiteListResult = MRZWhitelistedCharacterValidator().validateMRZ(mrz)
        // Runs even when the size check failed, so every validator still reports.
        val dataElementResult = rules.dataElementValidators.map { it.validateComponentValue(mrz) }

        return MRZValidationResult(
            listOf(sizeResult, whiteListResult),
            dataElementResult
        )
    }
}
