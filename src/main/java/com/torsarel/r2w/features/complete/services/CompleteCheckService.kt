/*
 * Loads completed checks from Realm on the injected dispatcher, keeping those with
 * isCheckCompleted true and sorting them by createdAt ascending. Each result is copied to an
 * unmanaged object before the Realm is closed.
 */
package com.torsarel.r2w.features.complete.services

import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.storage.services.RealmService
import com.torsarel.r2w.features.checks.entities.Check
import io.realm.Sort
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CompleteCheckService @Inject constructor(
    private val realmService: RealmService,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Fetches all completed checks, oldest first, as unmanaged copies
     */
    suspend fun fetchCompletedChecks(): List<Check> = withContext(dispatcher) {
        checkMainThread()

        // The copies are made before close so the returned checks can still be read after this
        // Realm instance is shut.
        realmService.fetchRealm().let { realm ->
            realm.where(Check::class.java)
                .equalTo("isCheckCompleted", true)
                .findAll()
                .sort("createdAt", Sort.ASCENDING)
                .map { realm.copyFromRealm(it) }
                .also { realm.close() }
        }
    }

}
