/*
 * Suspending create, read, update and delete operations for Document records stored in Realm, each
 * switched onto the IO dispatcher. Every call opens its own realm from RealmService, delegates the
 * record work to DocumentRepository and closes that realm afterwards. No caller receives a live
 * Realm object: creation returns the new id and reading returns a detached copy.
 */
package com.torsarel.r2w.features.documents.services

import android.util.Log
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.storage.services.RealmService
import com.torsarel.r2w.features.documents.entities.Document
import com.torsarel.r2w.features.documents.repositories.DocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentService @Inject constructor(private val realmService: RealmService) {

    suspend fun createDocument(descriptorId: String, categoryId: String): String = withContext(Dispatchers.IO) {
            checkMainThread()
            val realm = realmService.fetchRealm()
            val doc = DocumentRepository.create(realm)
            realm.executeTransaction {
                doc.descriptorId = descriptorId
                doc.categoryId = categoryId
            }

            // The id is read into a local before close, because a managed Realm object's fields
            // cannot be read once its realm is closed.
            val docId = doc.id
            realm.close()
            return@withContext docId!!
        }

    suspend fun fetchDocument(documentId: String): Document = withContext(Dispatchers.IO) {
        checkMainThread()
        val realm = realmService.fetchRealm()
        try {
            Log.d(TAG, "Fetching document with id: $documentId")
            val doc = DocumentRepository.fetch(documentId, realm)
            Log.d(TAG, "Document descriptor id: ${doc.descriptorId}")
            Log.d(TAG, "Copying document out of realm.")
            // copyFromRealm detaches the document, so it stays usable after the finally block
            // closes the realm and on other threads.
            return@withContext realm.copyFromRealm(doc)
        } finally {
            realm.close()
        }
    }

    suspend fun updateDocument(documentId: String, request: DocumentRepository.LocalRecordUpdateDocumentRequest) = withContext(Dispatchers.IO) {
        checkMainThread()
        val realm = realmService.fetchRealm()
        Log.d(TAG, "Updating document with id: $documentId")
        try {
            val document = DocumentRepository.fetch(documentId, realm)
            DocumentRepository.update(document, request, realm)
        } finally {
            realm.close()
        }
        // Makes the block yield Unit, so the function's return type does not follow whatever
        // update returns.
        Unit
    }

    suspend fun deleteDocument(documentId: String) = withContext(Dispatchers.IO) {
        checkMainThread()
        val realm = realmService.fetchRealm()
        Log.d(TAG, "Deleting document with id: $documentId")
        // A NullPointerException thrown by fetch or delete is swallowed, so the call completes
        // normally, and the realm is still closed.
        try {
            val document = DocumentRepository.fetch(documentId, realm)
            DocumentRepository.delete(document, realm)
        } catch (e: NullPointerException) {
            // Ignored
        } finally {
            realm.close()
        }
    }

}
