/*
 * Builds nationality groups from the bundled nationalities JSON, which maps each group name to a
 * list of nationality descriptors. Each map key becomes a NationalityGroup enum value. That value
 * is written onto every descriptor in its list, and the list is then wrapped in a group
 * descriptor.
 */
package com.torsarel.rtw.utilities

import com.torsarel.rtw.extensions.Logging
import com.torsarel.rtw.extensions.logger
import com.torsarel.rtw.model.nationlities.NationalityDescriptor
import com.torsarel.rtw.model.nationlities.NationalityGroup
import com.torsarel.rtw.model.nationlities.NationalityGroupDescriptor
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

object NationalityReader: Logging {

    fun nationalityGroups(jsonFilename: String): List<NationalityGroupDescriptor> {
        logger().debug("DocumentReader - Reading country json from file.")

        return loadNationalityJson(jsonFilename)
    }

    private fun loadNationalityJson(file: String): List<NationalityGroupDescriptor> {
        // jsonString gets a null version here, so the file name is looked up exactly as given.
        val json = Json.decodeFromString(
            MapSerializer(String.serializer(), ListSerializer(NationalityDescriptor.serializer())),
            com.torsarel.rtw.utilities.jsonString(file, null)
        )

        return json.map{ it ->
            val group = NationalityGroup.valueOf(it.key)
            // Descriptors are changed in place, so every descriptor carries its group before any
            // caller receives it.
            it.value.forEach { descriptor -> descriptor.group = group }

            NationalityGroupDescriptor(group, it.value)
        }
    }
}
