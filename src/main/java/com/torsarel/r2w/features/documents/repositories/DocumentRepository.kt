/*
 * Stores identity documents in Realm. `create` and `fetch` work the same way as for document
 * groups, and `update` copies the non-null fields of a `LocalRecordUpdateDocumentRequest` onto a
 * managed `Document` in a single transaction. Library data is written through
 * `DocumentLibraryConverter` after spaces are removed from the document number. Chip data is
 * stored as JSON bytes. The conditions flag is always overwritten.
 */
package com.torsarel.r2w.features.documents.repositories

import android.util.Log
import com.fasterxml.jackson.core.JsonProcessingException
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.storage.model.LocalRecordUpdateRequest
import com.torsarel.r2w.common.storage.model.RepoInterface
import com.torsarel.r2w.common.utilities.JsonUtility
import com.torsarel.r2w.features.documents.entities.Document
import com.torsarel.r2w.features.library.DocumentLibraryConverter
import com.torsarel.r2w.nfc.model.EMRTDData
import com.torsarel.rtw.model.documents.LibraryDocument
import io.realm.Realm
import java.util.Date
import java.util.UUID

object DocumentRepository :
    RepoInterface<Document, DocumentRepository.LocalRecordUpdateDocumentRequest> {
    /**
     * A null field means the matching entity field is left unchanged. `hasConditions` is the
     * exception, because a null value is stored as false.
     */
    class LocalRecordUpdateDocumentRequest(
        var libraryDocument: LibraryDocument? = null,
        var smartcardData: EMRTDData? = null,
        var questionAnswers: String? = null,
        var latitude: String? = null,
        var longitude: String? = null,
        var mrzJson: String? = null,
        var hasConditions: Boolean? = null
    ) : LocalRecordUpdateRequest

    override fun create(realm: Realm): Document {
        var document = Document()
        val randomID = UUID.randomUUID().toString()
        Log.d(this.getTAG(), "Creating a document with id: $randomID")
        realm.executeTransaction {
            // The creation time is set on the unmanaged object before the copy, so the stored
            // record already has it.
            document.createdAt = Date()
            document.id = randomID
            document = realm.copyToRealm(document)
        }
        Log.d(this.getTAG(), "Document created successfully.")
        return document
    }

    override fun fetch(id: String, realm:  Realm): Document {
        Log.d(this.getTAG(), "Fetching document entity with id: $id")
        realm.refresh()
        val document = realm.where(Document::class.java).equalTo("id", id).findFirst()!!
        Log.d(this.getTAG(), "Fetched document entity.")
        return document
    }

    override fun update(entity: Document, updateRequest: LocalRecordUpdateDocumentRequest, realm:  Realm): Document {
        // The `!!` makes the update fail before any write if the entity has no id.
        Log.d(this.getTAG(), "Updating document with id: ${entity.id!!}")
        realm.executeTransaction { _ ->
            updateRequest.libraryDocument?.let {
                // This strips every whitespace character from the number, so "AB 12 34" becomes
                // "AB1234". It also changes the caller's `LibraryDocument`, because the cleaned
                // value is written back to `it`.
                var processedNumber = it.documentNumber?.filterNot { ch -> ch.isWhitespace() }
                it.documentNumber = processedNumber
                DocumentLibraryConverter.toEntityFields(entity, it)
            }
            updateRequest.smartcardData?.let {
                val mapper = JsonUtility.mapper
                try {
                    // Serialises the chip data with the shared Jackson mapper and stores the
                    // result as raw bytes in the entity.
                    val jsonString = mapper.writeValueAsString(it)
                    entity.smartCardData = jsonString.toByteArray()
                } catch (e: JsonProcessingException) {
                    e.printStackTrace()
                    // Rethrowing inside `executeTransaction` makes Realm cancel the transaction,
                    // so no field changes from this update are kept.
                    throw RuntimeException(e)
                }
            }
            updateRequest.questionAnswers?.let {
                entity.questionAnswers = it
            }
            updateRequest.latitude?.let {
                entity.latitude = it
            }
            updateRequest.longitude?.let {
                entity.longitude = it
            }
            updateRequest.mrzJson?.let {
                entity.mrzJson = it
            }
            // This line runs on every update, so a request without `hasConditions` (null) sets the
            // flag to false even if it was true.
            entity.hasConditions = updateRequest.hasConditions ?: false
        }
        Log.d(this.getTAG(), "Document updated.")
        return entity
    }

    override fun delete(entity: Document, realm:  Realm) {
        // Deletes the managed document in its own write transaction and writes no log entries.
        realm.executeTransaction { entity.deleteFromRealm() }
    }
}
