/*
 * Removes every stored Check whose createdAt falls before a cutoff supplied by
 * CheckExpirationService. It runs on the injected dispatcher and opens its own Realm, which it
 * closes in finally.
 */
package com.torsarel.r2w.features.checks.services

import android.util.Log
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.storage.services.RealmService
import com.torsarel.r2w.features.checks.entities.Check
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject

/**
 * Service for the deletion of anything related to [Check].
 */
class CheckDeletionService @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val realmService: RealmService,
    private val checkExpirationService: CheckExpirationService
) {
    /**
     * Deletes any expired checks found in the database.
     */
    suspend fun deleteExpiredChecks() {
        return withContext(dispatcher) {
            checkMainThread()

            val realm = realmService.fetchRealm()
            try {
                Log.d(getTAG(this), "Querying for expired checks to delete.")

                val date = checkExpirationService.cutoffDateFromNow()

                // The cutoff is converted to an instant using the device's default zone. lessThan
                // is strict, so a check created exactly at the cutoff is kept.
                val results = realm.where(Check::class.java)
                    .lessThan("createdAt", Date.from(date.atZone(ZoneId.systemDefault()).toInstant()))
                    .findAll()

                // An empty result skips opening a write transaction.
                if (results.size > 0) {
                    realm.executeTransaction {
                        for (check in results) {
                            check.deleteFromRealm()
                        }
                    }
                }

                Log.d(getTAG(this), "Expired checks deleted.")
            } finally {
                // Closing here even when the query or delete throws is correct, because this
                // method opened the Realm.
                realm.close()
            }
        }
    }
}
