/*
 * Holds the raw bytes of data groups 1 to 16 plus the cvca, com and sod entries as nullable
 * arrays, where only dg1File and dg2File must be passed and the rest default to null.
 */
package com.torsarel.r2w.features.documents.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips JSON properties that have no matching constructor parameter instead of failing,
 * and as a plain class its equality is by reference.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class EMRTDData constructor(
    val dg1File: ByteArray?,
    val dg2File: ByteArray?,
    val dg3File: ByteArray? = null,
    val dg4File: ByteArray? = null,
    val dg5File: ByteArray? = null,
    val dg6File: ByteArray? = null,
    val dg7File: ByteArray? = null,
    val dg8File: ByteArray? = null,
    val dg9File: ByteArray? = null,
    val dg10File: ByteArray? = null,
    val dg11File: ByteArray? = null,
    val dg12File: ByteArray? = null,
    val dg13File: ByteArray? = null,
    val dg14File: ByteArray? = null,
    val dg15File: ByteArray? = null,
    val dg16File: ByteArray? = null,
    val cvca: ByteArray? = null,
    val com: ByteArray? = null,
    val sod: ByteArray? = null
)
