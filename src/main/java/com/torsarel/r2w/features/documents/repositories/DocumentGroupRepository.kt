/*
 * Keeps document groups in a Realm database: creates them with a random UUID id, looks them up by
 * id and deletes them. Each change runs inside its own `executeTransaction` on the Realm the
 * caller passes in. Updating a group is not supported and throws. Objects returned by `create` and
 * `fetch` are managed Realm objects, so they are tied to that Realm instance.
 */
package com.torsarel.r2w.features.documents.repositories

import android.util.Log
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.storage.model.LocalRecordUpdateRequest
import com.torsarel.r2w.common.storage.model.RepoInterface
import com.torsarel.r2w.features.documents.entities.TransientDocumentGroup
import io.realm.Realm
import java.util.UUID

object DocumentGroupRepository : RepoInterface<TransientDocumentGroup, LocalRecordUpdateRequest> {
    override fun create(realm: Realm): TransientDocumentGroup {
        // This is a `var` because the unmanaged instance is replaced inside the transaction by the
        // managed copy that gets returned.
        var group = TransientDocumentGroup()
        val randomID = UUID.randomUUID().toString()
        Log.d(this.getTAG(), "Creating a document group with id: $randomID")
        realm.executeTransaction {
            group.id = randomID
            // `copyToRealm` returns a new managed object, and edits to the original `group` are
            // not persisted after this point.
            group = realm.copyToRealm(group)
        }
        Log.d(this.getTAG(), "Document group created successfully.")
        return group
    }
    override fun fetch(id: String, realm: Realm): TransientDocumentGroup {
        Log.d(this.getTAG(), "Fetching document group entity with id: $id")
        // Moves this Realm to its latest version so the query can see groups committed through
        // other Realm instances.
        realm.refresh()
        // The `!!` throws a NullPointerException when no group has this id, so callers must pass
        // an existing id.
        val group = realm.where(TransientDocumentGroup::class.java).equalTo("id", id).findFirst()!!
        Log.d(this.getTAG(), "Fetched document entity.")
        return group
    }

    override fun update(
        entity: TransientDocumentGroup,
        updateRequest: LocalRecordUpdateRequest,
        realm: Realm
    ): TransientDocumentGroup {
        throw UnsupportedOperationException()
    }

    override fun delete(entity: TransientDocumentGroup, realm: Realm) {
        Log.d(this.getTAG(), "Deleting document group entity with id: ${entity.id}")
        // `entity` must be a managed object from this Realm, because `deleteFromRealm` needs an
        // open write transaction on its Realm.
        realm.executeTransaction { entity.deleteFromRealm() }
        Log.d(this.getTAG(), "Document group entity deleted.")
    }
}
