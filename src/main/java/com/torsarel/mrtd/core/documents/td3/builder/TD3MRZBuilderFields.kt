package com.torsarel.mrtd.core.documents.td3.builder

/**
 * [TD3MRZDetailsBuilder] fields.
 */
interface TD3MRZBuilderFields {

    /**
     * See [TD3MRZDetails.personalNumber].
     */
    var personalNumber: String?

    /**
     * See [TD3MRZDetails.personalNumberCheckDigit].
     */
    var personalNumberCheckDigit: Char?

    /**
     * See [TD3MRZDetails.compositeCheckDigit].
     */
    var compositeCheckDigit: Char?

}
