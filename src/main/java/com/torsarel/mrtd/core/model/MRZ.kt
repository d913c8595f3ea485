package com.torsarel.mrtd.core.model

/**
 * An MRZ object containing all MRZ lines.
 * @param lines all lines that form this MRZ.
 */
data class MRZ(val lines: List<MRZLine>)
