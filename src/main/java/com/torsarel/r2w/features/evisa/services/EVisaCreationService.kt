/*
 * Turns an eVisa result into a stored right-to-work document on the injected dispatcher. First it
 * creates the document, using a descriptor chosen by subtype. Next it updates the document with
 * the expiry date and a conditions flag. Last it decodes the Base64 image and attaches it. The
 * document id from the first step links all three and is returned.
 */
package com.torsarel.r2w.features.evisa.services

import android.util.Base64
import android.util.Log
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.features.documents.repositories.DocumentRepository
import com.torsarel.r2w.features.documents.services.DocumentService
import com.torsarel.r2w.features.evisa.model.EVisaResult
import com.torsarel.r2w.features.evisa.model.EVisaSubType
import com.torsarel.r2w.features.images.services.CheckImageService
import com.torsarel.rtw.model.documents.LibraryDocument
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.datetime.toKotlinLocalDate

class EVisaCreationService @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val documentImageService: CheckImageService,
    private val documentService: DocumentService
) {

    //region Private Properties
    private val descriptorMap: Map<EVisaSubType, String> = EVisaSubType.values().associateWith { type ->
        "EVISA_${type.name}"
    }

    private val categoryId: String = "RIGHT_TO_WORK"



    //endregion
    suspend fun documentFromResult(captureResult: EVisaResult): String = withContext(dispatcher) {

        Log.d(this.getTAG(), "Creating a document entity from the eVisa result.")
        // The match is exact and case-sensitive on the enum name, so "student_visa" falls back to
        // UNKNOWN.
        val documentSubtype = EVisaSubType.values()
            .firstOrNull { it.name == captureResult.subType } ?: EVisaSubType.UNKNOWN
        val documentDescriptor = descriptorMap.getValue(documentSubtype)

        val documentId = documentService.createDocument(
            documentDescriptor, categoryId
        )

        Log.d(this.getTAG(), "A new eVisa document was created.")

        LibraryDocument(categoryId, documentDescriptor).apply {
            expiryDate = captureResult.expiryDate?.toKotlinLocalDate()
        }.let {
            DocumentRepository.LocalRecordUpdateDocumentRequest(it)
        }.apply { hasConditions = captureResult.conditions.isNotEmpty() || captureResult.unknownConditions.isNotEmpty() }
            .also {
            documentService.updateDocument(documentId, it)
        }

        Log.d(this.getTAG(), "The eVisa expiration date was updated.")


        Log.d(this.getTAG(), "Adding the PDF image to the eVisa document entity.")
        // Malformed Base64 makes decode throw IllegalArgumentException. By then the document has
        // already been created and updated.
        val decodedImageData = Base64.decode(captureResult.imageData, Base64.DEFAULT)
        documentImageService.createImageEntityForDocument(decodedImageData, documentId)
        Log.d(this.getTAG(), "PDF image was added to the eVisa document entity.")
        return@withContext documentId
    }

}
