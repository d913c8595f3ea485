/*
 * Declares the single mutable, nullable optional-data field that the MRV-A builder carries.
 */
package com.torsarel.mrtd.core.documents.mrv.a.builder

interface MRVAMRZBuilderFields {
    var optionalData: String?
}
