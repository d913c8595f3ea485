/*
 * Finds a document selection descriptor for a category by reading a JSON asset whose folder
 * depends on the current version config. Each lookup opens and parses the whole file again, then
 * scans the resulting list for the first match.
 */
package com.torsarel.r2w.features.selection.services

import android.content.Context
import android.util.Log
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.features.selection.model.DocumentSelectionDescriptor
import com.torsarel.r2w.features.versioning.VersionConfigService
import java.io.InputStream

object DocumentSelectionConfigService {

    fun selectionDescriptorForCategory(
        context: Context,
        categoryId: String
    ): DocumentSelectionDescriptor? {
        // Returns null when no descriptor has this category; if several share it, the first in
        // file order wins.
        return selectionDescriptors(context).firstOrNull { it.categoryId == categoryId }
    }

    private fun selectionDescriptors(context: Context): List<DocumentSelectionDescriptor> {
        Log.d(getTAG(this), "Finding descriptor for document selection fragments.")

        // The folder follows the version, e.g. version 3 gives
        // selection_config/v3/document_selection.json; a missing asset makes open throw.
        val inputStream: InputStream = context.assets.open(
            "selection_config/" +
                    "v${VersionConfigService.currentVersionConfig(context).version}" +
                    "/document_selection.json"
        )

        val objectMapper = jacksonObjectMapper()
        // Jackson maps the JSON array to a typed list and throws on malformed content rather than
        // returning an empty list.
        val typedDescriptors =
            objectMapper.readValue<List<DocumentSelectionDescriptor>>(inputStream)

        Log.d(getTAG(this), "Selection descriptors were loaded successfully.")
        return typedDescriptors
    }
}
