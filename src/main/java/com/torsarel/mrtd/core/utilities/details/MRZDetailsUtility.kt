package com.torsarel.mrtd.core.utilities.details

import com.torsarel.mrtd.core.documents.mrv.a.builder.MRVAMRZDetailsBuilder
import com.torsarel.mrtd.core.documents.mrv.b.builder.MRVBMRZDetailsBuilder
import com.torsarel.mrtd.core.documents.td1.builder.TD1MRZDetailsBuilder
import com.torsarel.mrtd.core.documents.td2.builder.TD2MRZDetailsBuilder
import com.torsarel.mrtd.core.documents.td3.builder.TD3MRZDetailsBuilder
import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZDetails
import com.torsarel.mrtd.spec.sizes.MRTDSize

/**
 * Utility class that builds the respective model object corresponding to
 * the given MRZ document type.
 */
object MRZDetailsUtility {

    /**
     * Builds the respective model object corresponding to
     * the given MRZ document type.
     */
    fun detailsFromMRZ(mrz: MRZ, mrtdSize: MRTDSize): MRZDetails {
        // One build() call serves every size. The when has no else branch, so adding an MRTDSize
        // value fails to compile until it gets a branch here.
        return when(mrtdSize) {
            MRTDSize.TD1 -> TD1MRZDetailsBuilder().fromMRZ(mrz)
            MRTDSize.TD2 -> TD2MRZDetailsBuilder().fromMRZ(mrz)
            MRTDSize.TD3 -> TD3MRZDetailsBuilder().fromMRZ(mrz)
            MRTDSize.MRVA -> MRVAMRZDetailsBuilder().fromMRZ(mrz)
            MRTDSize.MRVB -> MRVBMRZDetailsBuilder().fromMRZ(mrz)
        }.build()
    }
}
