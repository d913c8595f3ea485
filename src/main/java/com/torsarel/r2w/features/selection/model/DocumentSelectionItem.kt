/*
 * Parcelable data for one selectable choice: a label plus an optional document id, next node,
 * nationalities and icon.
 */
package com.torsarel.r2w.features.selection.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentSelectionItem(
    val displayName: String,
    val requiredDocumentId: String?,
    val nextNode: String?,
    val nationalitiesMask: List<String>?,
    val iconName: String?
) : Parcelable
