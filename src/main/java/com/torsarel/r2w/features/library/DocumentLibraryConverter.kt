package com.torsarel.r2w.features.library

import com.torsarel.r2w.common.utilities.JsonUtility
import com.torsarel.r2w.features.documents.entities.Document
import com.torsarel.rtw.model.documents.LibraryDocument
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDate
import java.io.IOException
import java.time.ZoneId
import java.util.Date

/**
 * Object containing conversion methods that are needed to convert entity documents to documents of the Rightcheck library
 */
object DocumentLibraryConverter {

    /**
     * Convert a list of Person entity Documents to the Rightcheck library's document representation
     *
     * @param entityDocuments List of entity documents that should be converted to the Rightcheck library's document representation
     * @return converted documents
     */
    fun toLibraryDocuments(entityDocuments: List<Document>) = entityDocuments.map { toLibrary(it) }

    /**
     * Convert a single entity Document to the Rightcheck library's document representation
     *
     * @param entityDocument Entity document instance that should be converted
     * @return converted document
     */
    fun toLibrary(entityDocument: Document) = with(JsonUtility.mapper) {
        // categoryId and descriptorId must be set on the entity, or this throws a
        // NullPointerException before any field is copied.
        val document = LibraryDocument(entityDocument.categoryId!!, entityDocument.descriptorId!!)

        document.apply {
            documentNumber = entityDocument.documentNumber
            nationality = entityDocument.nationality
            countryOfIssue = entityDocument.countryOfIssue
            entityDocument.dateOfBirth?.let {
                // The date is read in the system default zone, so it matches the start-of-day
                // instant toEntityFields writes only while that zone stays the same.
                dateOfBirth = it.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toKotlinLocalDate()
            }
            entityDocument.expiryDate?.let {
                expiryDate = it.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toKotlinLocalDate()
            }
            entityDocument.permitType?.let {
                permitType = it
            }
            documentCode = entityDocument.documentCode
            entityDocument.issueDate?.let {
                issueDate = it.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toKotlinLocalDate()
            }
            // questionAnswers holds a JSON object of string keys to string values, parsed here
            // into a map.
            entityDocument.questionAnswers?.let {
                try {
                    questionAnswers = readValue(
                        it, typeFactory.constructMapLikeType(
                            Map::class.java, String::class.java, String::class.java
                        )
                    )
                } catch (e: IOException) {
                    // A parse failure surfaces as an unchecked exception, so callers need no
                    // checked handling.
                    throw RuntimeException(e)
                }
            }
        }
        // The filled document is the value of the with block and so the return value.
        document
    }

    /**
     * Method to copy / convert the fields from a library document to an entity document instance.
     *
     * @param libraryDocument Document that should be converted
     * @param document Document to which the document should be converted to
     */
    fun toEntityFields(document: Document, libraryDocument: LibraryDocument) {
        // Null dates and a null permitType leave the entity's current values in place, while
        // documentNumber, nationality, countryOfIssue and documentCode are overwritten even with
        // null.
        document.apply {
            documentNumber = libraryDocument.documentNumber
            nationality = libraryDocument.nationality
            countryOfIssue = libraryDocument.countryOfIssue
            libraryDocument.dateOfBirth?.let {
                // Stored as midnight in the system default zone: for example, 1990-05-17 becomes
                // that day's local midnight, which toLibrary reads back as the same date in the
                // same zone.
                dateOfBirth = Date.from(
                    it.toJavaLocalDate().atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
                )
            }
            libraryDocument.expiryDate?.let {
                expiryDate = Date.from(it.toJavaLocalDate().atStartOfDay().atZone(ZoneId.systemDefault()).toInstant())
            }
            libraryDocument.permitType?.let {
                permitType = it
            }
            documentCode = libraryDocument.documentCode
            libraryDocument.issueDate?.let {
                issueDate = Date.from(it.toJavaLocalDate().atStartOfDay().atZone(ZoneId.systemDefault()).toInstant())
            }
        }
    }
}
