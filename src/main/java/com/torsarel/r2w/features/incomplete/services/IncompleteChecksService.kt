/*
 * Reads every Check whose completed flag is false from Realm on the injected dispatcher, sorts
 * them oldest first by createdAt and returns unmanaged copies that stay usable after the Realm is
 * closed.
 */
package com.torsarel.r2w.features.incomplete.services

import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.interfaces.IRealmService
import com.torsarel.r2w.features.checks.entities.Check
import io.realm.Sort
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IncompleteChecksService @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val realmService: IRealmService
) {

    suspend fun fetchIncompleteChecks() = withContext(dispatcher) {
        checkMainThread()

        val realm = realmService.fetchRealm()
        val checks = realm
            .where(Check::class.java)
            .equalTo(
                Check::isCheckCompleted.name,
                false
            )
            .findAll()
            .sort(Check::createdAt.name, Sort.ASCENDING)
            .map { realm.copyFromRealm(it) }

        // Close only after copyFromRealm has run, because managed results can no longer be read
        // once their Realm is closed.
        realm.close()
        return@withContext checks
    }
}
