/*
 * Manages document groups in Realm: each method switches to Dispatchers.IO, opens a realm from
 * RealmService, reads or writes inside a transaction, then closes that realm before returning.
 * Groups are created for a category, read back as detached copies, and have documents linked or
 * unlinked by id. Callers receive only ids or detached objects, never live Realm objects tied to a
 * closed realm.
 */
package com.torsarel.r2w.features.documents.services

import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.storage.services.RealmService
import com.torsarel.r2w.features.documents.entities.TransientDocumentGroup
import com.torsarel.r2w.features.documents.repositories.DocumentGroupRepository
import com.torsarel.r2w.features.documents.repositories.DocumentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DocumentGroupService @Inject constructor(
    private val realmService: RealmService,
) {
    suspend fun createDocumentGroup(categoryId: String): String = withContext(Dispatchers.IO) {
        val realm = realmService.fetchRealm()
        val group = DocumentGroupRepository.create(realm)

        realm.executeTransaction {
            group.categoryId = categoryId
        }

        // The id is read before close because a managed Realm object can no longer be read once
        // its realm is closed.
        val id = group.id
        realm.close()
        // A null id throws here rather than returning a null to the caller.
        id!!
    }

    suspend fun fetchGroup(groupId: String): TransientDocumentGroup = withContext(Dispatchers.IO) {
        val realm = realmService.fetchRealm()
        try {
            // Detach the group so it stays usable after the realm is closed
            realm.copyFromRealm(DocumentGroupRepository.fetch(groupId, realm))
        } finally {
            realm.close()
        }
    }

    suspend fun addDocumentToGroup(documentId: String, groupId: String) {
        withContext(Dispatchers.IO) {
            checkMainThread()
            val realm= realmService.fetchRealm()
            try {
                val document = DocumentRepository.fetch(documentId, realm)
                val group = DocumentGroupRepository.fetch(groupId, realm)

                realm.executeTransaction {
                    group.documents.add(document)
                }
            } finally {
                realm.close()
            }
        }
    }

    suspend fun removeDocumentFromGroup(documentId: String, groupId: String) {
        withContext(Dispatchers.IO) {
            checkMainThread()
            val realm = realmService.fetchRealm()
            try {
                val group = DocumentGroupRepository.fetch(groupId, realm)

                realm.executeTransaction {
                    // Every linked document with a matching id is removed, so duplicate links all
                    // go; an unknown id leaves the list unchanged.
                    group.documents.removeAll {
                        it.id == documentId
                    }
                }
            } finally {
                realm.close()
            }
        }
    }
}
