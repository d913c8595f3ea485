/*
 * Stores document images in Realm and builds bitmap previews from image bytes. Each Realm call
 * switches to the IO dispatcher, opens its own Realm through RealmService and closes it in a
 * finally block, so callers get back only ids, detached copies or nothing. Creating an image first
 * links an empty entity to its document in one transaction, then writes the bytes through a
 * repository update request. Preview decoding runs on the default dispatcher instead.
 */
package com.torsarel.r2w.features.images.services

import android.graphics.Bitmap
import android.util.Log

import com.torsarel.docformlibrary.utilities.BitmapService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.storage.model.LocalRecordUpdateRequest
import com.torsarel.r2w.common.storage.services.RealmService
import com.torsarel.r2w.features.documents.entities.DocumentImage
import com.torsarel.r2w.features.documents.repositories.DocumentRepository
import com.torsarel.r2w.features.images.repositories.DocumentImageRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Both dispatchers have the same type, so which one does IO work and which does CPU work depends
 * only on how they are injected.
 */
class CheckImageService @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val realmService: RealmService,
) {

    /**
     * Carries the bytes that DocumentImageRepository.update writes onto the image; imageData may
     * be null.
     */
    class LocalRecordUpdateImageRequest(val imageData: ByteArray? = null) : LocalRecordUpdateRequest

    suspend fun createImageEntityForDocument(imageData: ByteArray, documentId: String): String = withContext(ioDispatcher) {
        checkMainThread()

        val realm = realmService.fetchRealm()
        try {
            val document = DocumentRepository.fetch(documentId, realm)
            val image: DocumentImage = DocumentImageRepository.create(realm)
            // Realm writes must run in a transaction; this one commits before the update below, so
            // a failing update leaves the image linked without data.
            realm.executeTransaction {
                document.documentImages.add(image)
            }

            DocumentImageRepository.update(
                image,
                LocalRecordUpdateImageRequest(imageData),
                realm
            )

            // To return a non-nullable image id
            return@withContext image.id!!
        } finally {
            // Closing makes managed objects from this Realm unusable, which is why only the id
            // escapes.
            realm.close()
        }
    }

    suspend fun fetch(documentImageId: String): DocumentImage = withContext(ioDispatcher) {
        checkMainThread()
        val realm = realmService.fetchRealm()

        try {
            Log.d(TAG, "Fetching document image with id: $documentImageId")
            val documentImage = DocumentImageRepository.fetch(documentImageId, realm)

            Log.d(TAG, "Copying document image out of realm.")
            // copyFromRealm returns an unmanaged copy that stays readable after the Realm is
            // closed in finally.
            return@withContext realm.copyFromRealm(documentImage)
        } finally {
            realm.close()
        }
    }

    suspend fun deleteImage(imageId: String) {
        withContext(ioDispatcher) {
            checkMainThread()
            val realm = realmService.fetchRealm()

            try {
                Log.d(TAG, "Deleting document image with id: $imageId")
                val documentImage = DocumentImageRepository.fetch(imageId, realm)

                DocumentImageRepository.delete(documentImage, realm)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Decoding and resizing are CPU work, so they use the default dispatcher and never touch
     * Realm.
     */
    suspend fun previewForDocumentImage(imageData: ByteArray): Bitmap = withContext(defaultDispatcher) {
        checkMainThread()
        val bitmap = BitmapService.convertBytesToBitmap(imageData)
        // The same MAX_PREVIEW_SIZE bounds both width and height.
        return@withContext BitmapService.resizeBitmap(
            bitmap,
            BitmapService.MAX_PREVIEW_SIZE,
            BitmapService.MAX_PREVIEW_SIZE
        )
    }

}
