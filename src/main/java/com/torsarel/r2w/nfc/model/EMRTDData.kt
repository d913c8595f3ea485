/*
 * Holds nineteen mutable, nullable byte-array properties (dg1File to dg16File, cvca, com, sod),
 * each starting null so callers can fill them one at a time.
 */
package com.torsarel.r2w.nfc.model

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates a serializer for this class. Because it is a plain
 * class rather than a data class, equality compares references, not array contents.
 */
@Serializable
class EMRTDData(
    var dg1File: ByteArray? = null,
    var dg2File: ByteArray? = null,
    var dg3File: ByteArray? = null,
    var dg4File: ByteArray? = null,
    var dg5File: ByteArray? = null,
    var dg6File: ByteArray? = null,
    var dg7File: ByteArray? = null,
    var dg8File: ByteArray? = null,
    var dg9File: ByteArray? = null,
    var dg10File: ByteArray? = null,
    var dg11File: ByteArray? = null,
    var dg12File: ByteArray? = null,
    var dg13File: ByteArray? = null,
    var dg14File: ByteArray? = null,
    var dg15File: ByteArray? = null,
    var dg16File: ByteArray? = null,
    var cvca: ByteArray? = null,
    var com: ByteArray? = null,
    var sod: ByteArray? = null
)
