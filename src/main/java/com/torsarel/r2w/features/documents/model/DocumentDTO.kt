/*
 * Holds one document record (category, descriptor, number, nationality, dates, images, location,
 * MRZ and answers) as a ResourceDTO that can also be written to an Android Parcel. Values given to
 * the constructor travel in the parcel, while smartCardData, set after construction, lives only on
 * the instance it was assigned to.
 */
package com.torsarel.r2w.features.documents.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.torsarel.r2w.common.api.model.ResourceDTO
import com.torsarel.r2w.features.images.model.CheckImageDTO
import com.torsarel.r2w.features.mrz.model.MRZ
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor alone, so every constructor
 * property must be a type it can write. copy() also rebuilds only from constructor values, which
 * leaves smartCardData null on the copy.
 */
@Parcelize
data class DocumentDTO(
    override val id: String,
    val documentCategory: String,
    val documentDescriptorId: String,
    val documentNumber: String?,
    val nationality: String?,
    val expiryDate: LocalDate? = null,
    val dateOfBirth: LocalDate? = null,
    val issueDate: LocalDate? = null,
    val submittedOn: LocalDateTime? = null,
    val extraFields: String? = null,
    val codeProvided: String? = null,
    val documentImages: List<CheckImageDTO>,
    val latitude: String? = null,
    val longitude: String? = null,
    val timestamp: LocalDateTime? = null,
    val mrz: MRZ? = null,
    val permitType: String? = null,
    val questionAnswers: String? = null,
    val hasConditions: Boolean? = null,
    override val createdAt: LocalDateTime,
    override val updatedAt: LocalDateTime,
) : ResourceDTO, Parcelable {

    // Not written to the parcel and not part of equals/hashCode/toString
    @IgnoredOnParcel
    @JsonProperty("smartCardData")
    var smartCardData: EMRTDData? = null
}
