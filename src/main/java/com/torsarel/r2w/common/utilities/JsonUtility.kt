/*
 * Holds one shared Jackson mapper that handles Kotlin classes and java.time types and ignores JSON
 * properties the target class lacks.
 */
package com.torsarel.r2w.common.utilities

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

object JsonUtility {
    val mapper: ObjectMapper = jacksonObjectMapper().registerModule(JavaTimeModule())
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
}
