package com.torsarel.mrtd.spec.descriptors.td3

import com.torsarel.mrtd.spec.descriptors.DataElementDescriptor

/**
 * This interface describes TD3 MRZ description containers which need to be reimplemented or overwritten
 */
interface TD3MRZElementsDescriptor {
    /**
     * TD3 MRZ description container for Personal Number
     */
    val personalNumberDescriptor: DataElementDescriptor
    /**
     * TD3 MRZ description container for Personal Number Check Digit
     */
    val personalNumberCheckDigitDescriptor: DataElementDescriptor
    /**
     * TD3 MRZ description container for Composite Check Digit
     */
    val compositeCheckDigitDescriptor: DataElementDescriptor
}
