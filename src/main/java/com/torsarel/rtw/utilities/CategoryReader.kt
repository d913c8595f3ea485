/*
 * Decodes a category descriptor from the bundled JSON text registered for the lowercased category
 * identifier and version, ignoring keys the model does not declare.
 */
package com.torsarel.rtw.utilities

import com.torsarel.rtw.model.categories.CategoryDescriptor
import kotlinx.serialization.json.Json

object CategoryReader {

    private val jsonFormat = Json {
        ignoreUnknownKeys = true
    }

    fun loadCategory(categoryIdentifier: CategoryIdentifier, versionId: Int) : CategoryDescriptor {
        val json = jsonString(categoryIdentifier.lowercase(), versionId)
        return jsonFormat.decodeFromString(CategoryDescriptor.serializer(), json)
    }
}
