/*
 * Turns a stored Check into a NewCheckDTO and passes it, with the original check and an optional
 * progress callback, to CheckCreationService, returning the Retrofit Call that service builds. The
 * work runs on an injected dispatcher, which defaults to Dispatchers.IO. A private extension on
 * Check does the mapping: it builds the candidate, three fixed image entries and one document DTO
 * per stored document. Dates are moved into the system default time zone, and stored JSON for MRZ
 * and smart-card data is parsed with the shared Jackson mapper.
 */
package com.torsarel.r2w.features.checks.services

import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.interfaces.ProgressCallback
import com.torsarel.r2w.common.utilities.JsonUtility
import com.torsarel.r2w.features.candidate.model.NewCandidateDTO
import com.torsarel.r2w.features.checks.entities.Check
import com.torsarel.r2w.features.checks.model.CheckDTO
import com.torsarel.r2w.features.checks.model.NewCheckDTO
import com.torsarel.r2w.features.documents.model.EMRTDData
import com.torsarel.r2w.features.documents.model.NewDocumentDTO
import com.torsarel.r2w.features.images.model.NewCheckImageDTO
import com.torsarel.r2w.features.mrz.model.MRZ
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

class SubmissionService @Inject constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val checkCreationService: CheckCreationService
) {

    suspend fun submitCheck(
        check: Check,
        progressCallback: ProgressCallback? = null
    ): Call<CheckDTO> = withContext(dispatcher) {
        // This runs after withContext has switched threads, so it sees the dispatcher's thread,
        // not the caller's.
        checkMainThread()
        // Any exception from the mapping propagates out of submitCheck, and no Call is created.
        // This includes a NullPointerException from a null forename, surname, group, document
        // category, descriptor or image id, or a Jackson error from malformed JSON.
        val dto = check.checkDTO()
        // The Call is returned unchanged, and the entity is passed alongside its mapped form.
        checkCreationService.createResource(dto, check, progressCallback)
    }

    /**
     * Each image DTO holds only a multipart file name. The three check-level images use fixed
     * names, and each document image uses its own id.
     */
    private fun Check.checkDTO(): NewCheckDTO {
        // Dates become local dates in the system zone, so an instant of 23:30 UTC maps to the next
        // day at UTC+2. Each document's timestamp is the mapping time, not a stored value. The
        // smart-card bytes are decoded as UTF-8 before they are parsed.
        return NewCheckDTO(
            id = this.id,
            candidateId = null,
            requestId = this.requiredId,
            candidate = NewCandidateDTO(
                forename = this.candidateForename!!,
                surname = this.candidateSurname!!,
                group = this.groupId!!,
                mobileNumber = null,
                email = null,
                employmentStartDate = this.employmentStartDate?.toInstant()
                    ?.atZone(ZoneId.systemDefault())
                    ?.toLocalDate(),
                candidateReference = this.candidateReference
            ),
            portraitImage = NewCheckImageDTO(
                multipartFileName = "portrait",
            ),
            candidateSignatureImage = NewCheckImageDTO(
                multipartFileName = "candidate_signature_image",
            ),
            userSignatureImage = NewCheckImageDTO(
                multipartFileName = "users_signature_image",
            ),
            documents = this.documents.map { document ->
                NewDocumentDTO(
                    countryOfIssue = document.countryOfIssue,
                    documentCategory = document.categoryId!!,
                    documentDescriptorId = document.descriptorId!!,
                    dateOfBirth = document.dateOfBirth?.toInstant()
                        ?.atZone(ZoneId.systemDefault())
                        ?.toLocalDate(),
                    expiryDate = document.expiryDate?.toInstant()
                        ?.atZone(ZoneId.systemDefault())
                        ?.toLocalDate(),
                    issueDate = document.issueDate?.toInstant()
                        ?.atZone(ZoneId.systemDefault())
                        ?.toLocalDate(),
                    mrz = document.mrzJson?.let { mrzJson ->
                        JsonUtility.mapper.readValue<MRZ>(mrzJson, MRZ::class.java)
                    },
                    codeProvided = document.documentCode,
                    latitude = document.latitude,
                    longitude = document.longitude,
                    timestamp = LocalDateTime.now(),
                    smartCardData = document.smartCardData?.let { smartCardData ->
                        JsonUtility.mapper.readValue(String(smartCardData), EMRTDData::class.java)
                    },
                    images = document.documentImages.map { image ->
                        NewCheckImageDTO(
                            multipartFileName = image.id!!,
                            capturedAt = image.createdAt?.toInstant()
                                ?.atZone(ZoneId.systemDefault())
                                ?.toLocalDateTime(),
                        )
                    },
                    documentNumber = document.documentNumber,
                    nationality = document.nationality,
                    permitType = document.permitType,
                    questionAnswers = document.questionAnswers,
                    hasConditions = document.hasConditions,
                )
            }
        )
    }
}
