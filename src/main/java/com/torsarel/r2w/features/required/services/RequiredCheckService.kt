/*
 * Creates a local Check record from a RecruiterRequestDTO and returns its newly generated id. Both
 * methods switch to Dispatchers.IO and write an unmanaged Check into a Realm inside one
 * transaction. They then schedule a local notification for that id and close the Realm. The
 * grouped variant also stores the group id, the required document categories and the employment
 * start date, which the other variant leaves unset.
 */
package com.torsarel.r2w.features.required.services

import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.storage.services.RealmService
import com.torsarel.r2w.features.checks.entities.Check
import com.torsarel.r2w.features.documents.entities.RequiredDocumentCategoryConfig
import com.torsarel.r2w.features.notifications.services.LocalNotificationService
import com.torsarel.r2w.features.required.model.RecruiterRequestDTO
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.ZoneId
import java.util.Date
import java.util.UUID
import javax.inject.Inject

class RequiredCheckService @Inject constructor(
    private val realmService: RealmService,
    private val localNotificationService: LocalNotificationService
) {
    suspend fun checkFromRequiredCheck(
        requiredCheck: RecruiterRequestDTO,
        groupId: String,
        requiredDocumentCategories: List<RequiredDocumentCategoryConfig>
    ): String = withContext(Dispatchers.IO) {

        checkMainThread()
        val realm = realmService.fetchRealm()
        // The id is generated before the transaction so it can be returned and handed to the
        // notification after the write.
        val checkId = UUID.randomUUID().toString()

        realm.executeTransaction {
            val check = Check()
            check.createdAt = Date()
            // createdAt and checkStartedAt come from separate Date() calls, so they can differ by
            // a few milliseconds.
            check.checkStartedAt = Date()
            check.id = checkId
            check.requiredId = requiredCheck.id
            check.groupId = groupId
            // A fresh RealmList is assigned before addAll, so the list holds exactly the given
            // categories in their given order.
            check.requiredDocumentCategories = RealmList()
            check.requiredDocumentCategories.addAll(requiredDocumentCategories)

            val candidate = requiredCheck.candidate
            check.candidateForename = candidate.forename
            check.candidateSurname = candidate.surname
            check.originalForename = candidate.forename
            check.originalSurname = candidate.surname
            check.candidateReference = candidate.candidateReference
            // The date becomes midnight in the device's default zone. In a zone one hour ahead of
            // UTC, that is 23:00 UTC on the previous day. A null date stays null.
            check.employmentStartDate = candidate.employmentStartDate?.atStartOfDay()?.atZone(
                ZoneId.systemDefault()
            )?.toInstant()?.let {
                Date.from(it)
            }
            it.copyToRealm(check)
        }

        // This runs only after executeTransaction has returned, so the check is already committed
        // when the notification is scheduled.
        localNotificationService.scheduleNotificationForCheck(checkId)
        realm.close()

        return@withContext checkId
    }

    suspend fun initRequiredCheckWithoutGroup(requiredCheck: RecruiterRequestDTO): String =
        withContext(Dispatchers.IO) {

            checkMainThread()
            val realm = realmService.fetchRealm()
            val checkId = UUID.randomUUID().toString()

            realm.executeTransaction {
                val check = Check()
                check.createdAt = Date()
                check.checkStartedAt = Date()
                check.id = checkId
                check.requiredId = requiredCheck.id

                val candidate = requiredCheck.candidate
                check.candidateForename = candidate.forename
                check.candidateSurname = candidate.surname
                check.originalForename = candidate.forename
                check.originalSurname = candidate.surname
                check.candidateReference = candidate.candidateReference
                it.copyToRealm(check)
            }


            localNotificationService.scheduleNotificationForCheck(checkId)
            realm.close()
            return@withContext checkId
        }
}
