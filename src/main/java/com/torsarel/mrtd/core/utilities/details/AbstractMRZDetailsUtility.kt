package com.torsarel.mrtd.core.utilities.details

import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.core.model.MRZDetails

/**
 * Abstract class for utility classes converting details of a certain type
 * of MRZ document into an MRZ object containing the character strings of
 * all MRZ document lines.
 */
abstract class AbstractMRZDetailsUtility<T: MRZDetails> {
    /**
     * Converts a MRZDetail object of a certain type of MRZ document to
     * their respective MRZ object. This is a one-way conversion, so it will
     * always generate the MRZ document lines as specified from the given
     * MRZDetails object.
     *
     * @param mrzDetails the specific details object to be converted,
     *  i.e. `TD3MRZDetails`
     * @see MRZ
     */
    abstract fun detailsToMRZ(mrzDetails: T): MRZ
}
