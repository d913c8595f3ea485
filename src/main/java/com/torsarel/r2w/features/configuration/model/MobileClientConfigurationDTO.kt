/*
 * Mobile client settings from the organisation configuration; only requireStartCheckFromPool is
 * nullable.
 */
package com.torsarel.r2w.features.configuration.model

data class MobileClientConfigurationDTO(
    val incompleteCheckExprMins: Int,
    val candidateReferenceMandatory: Boolean = false,
    val requireStartCheckFromPool: Boolean? = null
)
