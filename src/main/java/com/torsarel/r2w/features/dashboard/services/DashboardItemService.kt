/*
 * Builds dashboard cards from three sources: checks stored on the device in Realm, the first page
 * of required checks assigned to the user, and unread messages. It also offers a fixed what's-new
 * card. Each suspend fetch switches to the injected dispatcher, reads its source, and maps the
 * results to DashboardItems. In each card, the id or payload field set tells the dashboard where a
 * tap leads. The fetches share no state, so they can be called in any order.
 */
package com.torsarel.r2w.features.dashboard.services

import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.interfaces.IRealmService
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.features.checks.entities.Check
import com.torsarel.r2w.features.checks.services.CheckExpirationService
import com.torsarel.r2w.features.dashboard.model.DashboardItem
import com.torsarel.r2w.features.messaging.services.MessageResourceService
import com.torsarel.r2w.features.required.model.RequiredCheckQueryParams
import com.torsarel.r2w.features.required.services.RequiredCheckResourceService
import io.realm.Sort
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DashboardItemService @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val messageResourceService: MessageResourceService,
    private val realmService: IRealmService,
    private val checkExpirationService: CheckExpirationService,
    private val sessionService: SessionService,
    private val requiredCheckResourceService: RequiredCheckResourceService
) {

    /**
     * One card per check saved on the device, oldest first: incomplete checks lead back to the
     * check form, signed ones to the completed checks list. Both show the time left before the
     * check is deleted.
     */
    suspend fun fetchDashboardLocalChecks(): List<DashboardItem> = withContext(dispatcher) {
        checkMainThread()

        // The realm is opened here and closed once the results are copied, so no live Realm object
        // escapes this call.
        val realm = realmService.fetchRealm()
        // Copied out of Realm so the checks stay readable after the close below.
        val checks = realm.where(Check::class.java)
            .findAll()
            .sort(Check::createdAt.name, Sort.ASCENDING)
            .map { realm.copyFromRealm(it) }
        realm.close()

        checks.map { check ->
            val createdAt = check.createdAt!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
            val expiryText = "Expires in ${checkExpirationService.remainingTimeText(createdAt)}"
            // Null name parts are dropped before joining. A forename "Ann" with no surname gives
            // "Ann", and with both missing the name line is empty.
            val name = listOfNotNull(check.candidateForename, check.candidateSurname).joinToString(" ")
            // Completed checks carry completedCheckId and the others incompleteCheckId, so exactly
            // one of the two routing fields is set on each local card.
            if (check.isCheckCompleted) {
                DashboardItem(
                    title = "Check ready to submit",
                    description = "$name\n$expiryText",
                    hasAction = true,
                    completedCheckId = check.id
                )
            } else {
                DashboardItem(
                    title = "Incomplete check",
                    description = "$name\n$expiryText",
                    hasAction = true,
                    incompleteCheckId = check.id
                )
            }
        }
    }

    /**
     * One card per required check on the first page of those assigned to the user.
     */
    suspend fun fetchDashboardRequiredChecks(): List<DashboardItem> = withContext(dispatcher) {
        checkMainThread()

        // Only page 0 is requested, so assigned required checks beyond the first page get no card.
        requiredCheckResourceService
            .fetchRequiredChecks(RequiredCheckQueryParams(onlyAssigned = true, page = 0))
            .content
            .map { request ->
                DashboardItem(
                    title = "Required check",
                    description = "${request.candidate.forename} ${request.candidate.surname}" +
                        (request.deadLine?.let { "\nDue by $it" } ?: ""),
                    hasAction = true,
                    requiredCheck = request
                )
            }
    }

    /**
     * The caller shows this card only when unreadMessages is not empty.
     */
    suspend fun fetchDashboardUnreadMessages(): DashboardItem = withContext(dispatcher) {
        checkMainThread()

        // All unread messages are kept on the card, so the caller can check whether the list is
        // empty and open them from it.
        val messages = messageResourceService.getMessages(unread = true).content
        DashboardItem(
            title = "Unread messages",
            description = "You have ${messages.size} unread message" + if (messages.size == 1) "" else "s",
            unreadMessages = messages
        )
    }

    /**
     * This card needs no fetch or dispatcher. Only showNewFeatures routes it, and hasAction stays
     * false.
     */
    fun createNewFeaturesDashboardItem(): DashboardItem = DashboardItem(
        title = "What's new",
        description = "See what has changed in this version of the app.",
        showNewFeatures = true
    )
}
