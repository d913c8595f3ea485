/*
 * Performs create, fetch, update and delete for Check records in Realm, always on a Realm the
 * caller supplies and never closes, so the caller owns that instance's lifetime. Create, update
 * and delete each wrap their writes in a single executeTransaction. Update and delete expect an
 * object that this Realm already manages, such as one returned by create or fetch.
 */
package com.torsarel.r2w.features.checks.repositories

import android.util.Log
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.storage.exceptions.PersistenceException
import com.torsarel.r2w.common.storage.model.RepoInterface
import com.torsarel.r2w.features.checks.entities.Check
import com.torsarel.r2w.features.checks.services.CheckService
import io.realm.Realm
import io.realm.RealmList
import java.util.Date
import java.util.UUID

/**
 * Repository for performing database operations on [Check].
 */
object CheckRepo : RepoInterface<Check, CheckService.LocalCheckUpdateRequest> {
    /**
     * Builds an unmanaged Check with a random UUID id and both timestamps set to now, then
     * persists it.
     */
    override fun create(realm: Realm): Check {
        var check = Check()
        val uuid = UUID.randomUUID().toString()

        Log.d(getTAG(this), "Creating a check with id: $uuid")

        realm.executeTransaction {
            check.apply {
                createdAt = Date()
                checkStartedAt = Date()
                id = uuid
            }

            // copyToRealm returns a managed copy, and reassigning check means the caller gets the
            // object tied to this Realm rather than the detached instance.
            check = realm.copyToRealm(check)
        }

        Log.d(getTAG(this), "Check created successfully.")

        return check
    }

    override fun fetch(id: String, realm: Realm): Check {
        Log.d(getTAG(this), "Fetching check with id: $id")

        // Refresh brings the Realm up to the latest committed state, so writes made through other
        // Realm instances are seen before querying.
        realm.refresh()

        // A missing id raises PersistenceException instead of returning null.
        val check = realm.where(Check::class.java)
            .equalTo("id", id)
            .findFirst() ?: throw PersistenceException("Check has been deleted.")

        Log.d(getTAG(this), "Fetched check.")

        return check
    }

    /**
     * Only non-null request fields are applied, so a request cannot clear a field back to null.
     * The id!! in the log throws if the entity has no id.
     */
    override fun update(entity: Check, updateRequest: CheckService.LocalCheckUpdateRequest, realm: Realm): Check {
        Log.d(getTAG(this), "Updating check with id: ${entity.id!!}")

        realm.executeTransaction {
            updateRequest.candidateReference?.let {
                entity.candidateReference = it
            }

            updateRequest.candidateForename?.let {
                entity.candidateForename = it
            }

            updateRequest.candidateSurname?.let {
                entity.candidateSurname = it
            }

            updateRequest.candidateImageData?.let {
                entity.candidatePortrait = it
            }

            updateRequest.checkCompletedAt?.let {
                entity.checkCompletedAt = it
            }

            updateRequest.checkComplete?.let {
                entity.isCheckCompleted = it
            }

            updateRequest.groupId?.let {
                entity.groupId = it
            }

            // The list is replaced, not merged: existing [A, B] with a request of [C] ends as [C],
            // and an empty list clears it.
            updateRequest.requiredDocumentCategories?.let {
                entity.requiredDocumentCategories = RealmList()

                entity.requiredDocumentCategories.addAll(it)
            }

            updateRequest.employmentStartDate?.let {
                entity.employmentStartDate = it
            }
        }

        Log.d(getTAG(this), "Check updated.")

        return entity
    }

    /**
     * After deleteFromRealm the entity is invalid, so callers must not read it afterwards.
     */
    override fun delete(entity: Check, realm: Realm) {
        Log.d(getTAG(this), "Deleting check with id: ${entity.id!!}")

        realm.executeTransaction {
            entity.deleteFromRealm()
        }

        Log.d(getTAG(this), "Check deleted.")
    }
}
