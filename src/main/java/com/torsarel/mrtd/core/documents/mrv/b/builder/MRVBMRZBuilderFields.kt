/*
 * Holds the mutable optional-data field that the MRV-B builder fills from an MRZ and requires when
 * building.
 */
package com.torsarel.mrtd.core.documents.mrv.b.builder

interface MRVBMRZBuilderFields {

    var optionalData: String?
}
