/*
 * A singleton repository that creates, fetches, updates and deletes DocumentImage records in
 * Realm. Every write runs inside realm.executeTransaction on the Realm the caller passes in. An
 * update copies only the image data from a LocalRecordUpdateImageRequest into the record.
 */
package com.torsarel.r2w.features.images.repositories

import android.util.Log
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.storage.model.RepoInterface
import com.torsarel.r2w.features.documents.entities.DocumentImage
import com.torsarel.r2w.features.images.services.CheckImageService
import io.realm.Realm
import java.util.Date
import java.util.UUID

object DocumentImageRepository : RepoInterface<DocumentImage, CheckImageService.LocalRecordUpdateImageRequest> {

    override fun create(realm: Realm): DocumentImage {
        var newRecord = DocumentImage()
        val id: String = UUID.randomUUID().toString()
        Log.d(getTAG(), "Creating a document image with id: $id")

        realm.executeTransaction { r: Realm ->
            newRecord.createdAt = Date()
            newRecord.id = id
            // copyToRealm returns the managed copy. Reassigning newRecord means the caller gets
            // the managed object rather than the unmanaged original. The id and createdAt are set
            // beforehand so the stored row contains them.
            newRecord = r.copyToRealm(newRecord)
        }
        Log.d(getTAG(), "Document image created successfully.")
        return newRecord
    }

    override fun fetch(id: String, realm: Realm): DocumentImage {
        Log.d(getTAG(), "Fetching document  image entity with id: $id")
        // refresh brings this Realm up to the latest committed state so records written elsewhere
        // are visible. The findFirst result is forced non-null, so a missing id throws
        // NullPointerException.
        realm.refresh()
        val entity: DocumentImage = realm.where(DocumentImage::class.java)
            .equalTo("id", id).findFirst()!!
        Log.d(getTAG(), "Fetched document image entity.")
        return entity
    }

    override fun update(entity: DocumentImage, updateRequest: CheckImageService.LocalRecordUpdateImageRequest, realm: Realm): DocumentImage {
        Log.d(getTAG(), "Updating document image with id: ${entity.id!!}")
        // Save the changes to Realm db
        realm.executeTransaction {
            // A null imageData leaves photoImage unchanged. The change persists because it is made
            // on the entity inside this Realm transaction.
            updateRequest.imageData?.let { entity.photoImage = it }
        }
        Log.d(getTAG(), "Document image updated.")

        return entity
    }

    override fun delete(entity: DocumentImage, realm: Realm) {
        // The entity is removed inside a transaction and should not be used after this call.
        return realm.executeTransaction {
            entity.deleteFromRealm()
        }
    }
}
