/*
 * Reads every version configuration from a JSON file bundled in the app assets and returns the one
 * in effect now. Entries are sorted newest start date first, and the first whose start date is not
 * after today is returned.
 */
package com.torsarel.r2w.features.versioning

import android.content.Context
import android.util.Log
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.torsarel.r2w.common.extensions.getTAG
import java.io.InputStream
import java.time.LocalDate

object VersionConfigService {

    private const val configFilename = "version_config.json"

    fun currentVersionConfig(context: Context): VersionConfig {
        Log.d(getTAG(this), "Finding version configuration.")
        val mapper = jacksonObjectMapper()
        // The JavaTimeModule lets Jackson turn the JSON date values into the LocalDate afterDate
        // field.
        mapper.registerModule(JavaTimeModule())

        val stream: InputStream = context.assets.open(configFilename)
        // If the list is empty or every entry starts after today, first throws
        // NoSuchElementException.
        val availableConfigs = mapper.readValue<List<VersionConfig>>(stream)
        // Newest configuration whose start date is today or earlier
        return availableConfigs
            .sortedByDescending { it.afterDate }
            .first { it.afterDate.isBefore(LocalDate.now()) || it.afterDate.isEqual(LocalDate.now()) }
            .also { Log.d(getTAG(this), "Current configuration start date: ${it.afterDate}") }
            .also { Log.d(getTAG(this), "Current configuration version: ${it.version}") }
    }
}
