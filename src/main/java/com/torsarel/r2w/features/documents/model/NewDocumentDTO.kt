package com.torsarel.r2w.features.documents.model

import com.torsarel.r2w.features.images.model.NewCheckImageDTO
import com.torsarel.r2w.features.mrz.model.MRZ
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Only documentCategory and documentDescriptorId must be non-null; documentNumber and nationality
 * must be passed but may be null. Equality compares smartCardData by reference. images defaults to
 * an empty list, never null.
 */
data class NewDocumentDTO(
    val documentCategory: String, // Category of the document
    val documentDescriptorId: String, // ID of the document descriptor
    val documentNumber: String?, // Document number
    val nationality: String?, // Nationality of the document holder
    val expiryDate: LocalDate? = null, // Expiry date of the document (optional)
    val dateOfBirth: LocalDate? = null, // Date of birth of the document holder (optional)
    val issueDate: LocalDate? = null, // Date the document was issued (optional)
    val extraFields: String? = null, // Any additional information (optional)
    val codeProvided: String? = null,
    val latitude: String? = null, // Latitude (optional)
    val longitude: String? = null, // Longitude (optional)
    val timestamp: LocalDateTime? = null, // Timestamp (optional)
    val mrz: MRZ? = null, // Machine Readable Zone (MRZ) data (optional)
    val permitType: String? = null, // Type of permit (optional)
    val questionAnswers: String? = null, // Answers to questions as a string (optional)
    val hasConditions: Boolean? = null, // Indicates if there are any conditions (optional)
    val smartCardData: EMRTDData? = null,
    val images: List<NewCheckImageDTO> = emptyList(), // List of images associated with the document (empty by default)
    val countryOfIssue: String? = null,
)
