/*
 * Holds one user group from the groups API, and is Parcelable so it can be passed between Android
 * components.
 */
package com.torsarel.r2w.features.groups.model

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserGroupDTO(
        val id: String,
        val name: String,
        val presetId: String,
        val updatedAt: LocalDateTime,
        val createdAt: LocalDateTime

): Parcelable
