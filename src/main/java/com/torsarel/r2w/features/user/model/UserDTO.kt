/*
 * Holds a user record as returned by the API, made Parcelable so it can be passed between Android
 * components.
 */
package com.torsarel.r2w.features.user.model

import android.os.Parcelable

import com.torsarel.r2w.common.api.model.ResourceDTO
import com.torsarel.r2w.features.organisation.model.OrganisationDTO
import com.torsarel.r2w.features.roles.RoleDTO

import java.time.LocalDateTime

import kotlinx.parcelize.Parcelize

/**
 * id and both timestamps are mutable overrides of ResourceDTO, while the other fields are
 * read-only.
 */
@Parcelize
data class UserDTO(
        override var id: String,
        val organisation: OrganisationDTO,
        val username: String,
        val firstName: String,
        val lastName: String,
        val role: RoleDTO,
        override var updatedAt: LocalDateTime,
        override var createdAt: LocalDateTime) : ResourceDTO, Parcelable
