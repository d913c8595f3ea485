/*
 * Backs the dashboard screen: it loads dashboard items, starts new checks and fills in the sidebar
 * user details. Every public method launches a coroutine in viewModelScope on the injected
 * dispatcher, which defaults to Dispatchers.IO. Results go to the UI only through postValue on
 * LiveData, and failures are wrapped in Event and posted to error. Starting a check runs
 * checkForRequireOrgPoolMsgAndStartCheck, then startCheck(), then the private startCheck(group),
 * and it resolves the user's groups and the group's config preset before a check is created.
 */
package com.torsarel.r2w.features.dashboard.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.VIEW_MODEL_ARTIFICIAL_DELAY
import com.torsarel.r2w.common.api.exceptions.RequestException
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.interfaces.ICheckService
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.common.session.exceptions.NoSessionException
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.common.storage.exceptions.RealmException
import com.torsarel.r2w.features.checks.services.CheckDeletionService
import com.torsarel.r2w.features.config.services.ConfigPresetFetchService
import com.torsarel.r2w.features.dashboard.model.DashboardItem
import com.torsarel.r2w.features.dashboard.services.DashboardItemService
import com.torsarel.r2w.features.documents.utilities.getRequiredDocumentCategoryConfigs
import com.torsarel.r2w.features.groups.model.UserGroupDTO
import com.torsarel.r2w.features.groups.services.GroupsResourceService
import com.torsarel.r2w.features.roles.RoleDTO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class DashboardViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val dashboardItemService: DashboardItemService,
    val checkService: ICheckService,
    private val checkDeletionService: CheckDeletionService,
    private val sessionService: SessionService,
    private val configPresetFetchService: ConfigPresetFetchService,
    private val groupsResourceService: GroupsResourceService
) : ViewModel(), LoadableViewModel {

    /**
     * Only startCheck() toggles this flag, while dashboardItemsLoading tracks fetchDashboardItems
     * on its own, so the two operations never clear each other's indicator.
     */
    override val loading = MutableLiveData<Boolean>(false)

    val dashboardItemsLoading = MutableLiveData<Boolean>(false)
    /**
     * Carries the id returned by checkService.createCheck once the new check exists.
     */
    val navigateToNewCheck = MutableLiveData<Event<String>>()
    /**
     * Replaced as a whole on each successful fetch and left untouched when the fetch fails.
     */
    var dashboardItems = MutableLiveData<List<DashboardItem>>()

    val navigateToGroupSelection = MutableLiveData<Event<List<UserGroupDTO>>>()
    /**
     * Only ever posted with true.
     */
    val showRequireStartCheckFromOrgPool = MutableLiveData<Event<Boolean>>()

    var error = MutableLiveData<Event<Throwable>>()

    var organisationName = MutableLiveData<String>()
    var username = MutableLiveData<String>()
    var role = MutableLiveData<RoleDTO>()

    /**
     * Runs three steps in order: refresh session resources, purge expired checks, then build the
     * item list; only a failed refresh stops the later steps.
     */
    fun fetchDashboardItems() {
        viewModelScope.launch(dispatcher) {

            /**
             * Initiate the process of fetching dashboard items.
             *
             * Set the loading state of dashboard items.
             */
            dashboardItemsLoading.postValue(true)

            /**
             * Attempt to update session resources.
             */
            try {
                // A failure here aborts the whole fetch, so the loading flag must be reset before
                // returning because the final reset at the end is skipped.
                sessionService.updateSessionResources()
            } catch (e: Throwable) {
                error.postValue(Event(e))
                dashboardItemsLoading.postValue(false)
                return@launch
            }

            /**
             * Attempt to delete expired checks.
             */
            try {
                // Realm and missing-session failures are swallowed so items still load; any other
                // exception type is not caught here.
                checkDeletionService.deleteExpiredChecks()
            } catch (e: RealmException) {
                // do nothing..
            } catch (e: NoSessionException) {
                // do nothing..
            }

            /**
             * Attempt to fetch dashboard items.
             */
            try {
                // Fetch newly created locally saved and server required checks.
                var dashboardItems =
                    dashboardItemService.fetchDashboardLocalChecks() + dashboardItemService.fetchDashboardRequiredChecks()

                // Fetch unread messages dashboard item.
                val unreadMessagesDashboardItem =
                    dashboardItemService.fetchDashboardUnreadMessages()
                // A null or empty unreadMessages list counts as no unread messages, and no item is
                // added.
                if (unreadMessagesDashboardItem.unreadMessages?.isNotEmpty() == true) {
                    dashboardItems = dashboardItems + unreadMessagesDashboardItem
                }

                // Create dashboard item containing information about new features in the app.
                val newFeaturesDashboardItem =
                    dashboardItemService.createNewFeaturesDashboardItem()
                // The new-features item is always appended last; for example, two local checks,
                // one required check and unread messages give five items in that order.
                dashboardItems = dashboardItems + newFeaturesDashboardItem

                // Post the fetched dashboard items into LiveData.
                this@DashboardViewModel.dashboardItems.postValue(dashboardItems)
            } catch (e: Throwable) {
                /**
                 * Log any errors that occur during the fetch operation of remote dashboard items.
                 */
                Log.e(TAG, "Error fetching remote dashboard items!", e)
            }

            /**
             * Update the loading state after the fetch operation, providing a final response
             * indicating the completion of the fetch operation.
             */
            dashboardItemsLoading.postValue(false)
        }
    }

    /**
     * Shows a message if the organisation requires checks to be started from the pool,
     * otherwise starts a new check.
     */
    fun checkForRequireOrgPoolMsgAndStartCheck() {
        viewModelScope.launch(dispatcher) {
            try {
                delay(VIEW_MODEL_ARTIFICIAL_DELAY)

                val session = sessionService.currentSession()
                // The setting is nullable, so both null and false fall through to starting a check
                // directly.
                val requireStartCheckFromOrgPool = session.sessionResources.organisationConfiguration.mobileClientConfiguration.requireStartCheckFromPool
                if (requireStartCheckFromOrgPool == true) {
                    showRequireStartCheckFromOrgPool.postValue(Event(true))
                } else {
                    // startCheck() launches its own coroutine, so this one finishes without
                    // waiting for the check to be created.
                    startCheck()
                }
            } catch (e: Throwable) {
                error.postValue(Event(e))
            }
        }
    }

    /**
     * A list with more than one group goes to group selection, and a single group starts a check
     * at once.
     */
    fun startCheck() {
        viewModelScope.launch(dispatcher) {
            try {
                loading.postValue(true)

                delay(VIEW_MODEL_ARTIFICIAL_DELAY)

                val session = sessionService.currentSession()
                var groups: List<UserGroupDTO>
                try {
                    // Any failure of the remote group fetch falls back to the groups cached in the
                    // session resources.
                    groups =
                        groupsResourceService.fetchGroups(session.sessionResources.currentUser.id)
                } catch (e: Throwable) {
                    groups = session.sessionResources.groups
                }
                if (groups.size > 1) {
                    navigateToGroupSelection.postValue(Event(groups))
                } else {
                    // An empty group list makes first() throw NoSuchElementException, which is
                    // turned into the group-configuration RequestException below.
                    val selectedGroup = groups.first()
                    startCheck(selectedGroup)
                }
            } catch (e: NoSuchElementException) {
                // This also catches a NoSuchElementException from fetchConfigPreset, because that
                // call sits outside startCheck(group)'s own try.
                error.postValue(
                    Event(
                        RequestException(
                            "No groups configuration found. Please contact your contact your IT team for assistance.",
                            null
                        )
                    )
                )
            } catch (e: Throwable) {
                error.postValue(Event(e))
            }
            // Reached after success and after either caught error, so the loading flag is always
            // cleared.
            loading.postValue(false)
        }
    }

    /**
     * Exceptions from fetchConfigPreset propagate to the caller startCheck(), which posts them;
     * failures after that point are posted here.
     */
    private suspend fun startCheck(group: UserGroupDTO) {
        // group.presetId indicates the required config preset that has
        // to be loaded for document category components.
        val configPreset = configPresetFetchService.fetchConfigPreset(group.presetId)

        try {
            // Document category components require DocFormConfig
            // to individualize the display of components.
            val requiredDocumentCategoryConfigs = configPreset.getRequiredDocumentCategoryConfigs()

            val checkId = checkService.createCheck(
                groupId = group.id,
                requiredDocumentCategoryConfigs = requiredDocumentCategoryConfigs
            )
            // Navigation is emitted only after createCheck has returned an id, so an error during
            // creation posts error instead.
            navigateToNewCheck.postValue(Event(checkId))
        } catch (e: Throwable) {
            error.postValue(Event(e))
        }
    }

    /**
     * Only a missing session is tolerated; in that case the sidebar LiveData values stay as they
     * were.
     */
    fun loadSidebarDetails() {
        viewModelScope.launch(dispatcher) {
            try {
                val session = sessionService.currentSession()
                val currentUser = session.sessionResources.currentUser

                // The organisation, the username and the role are all read from currentUser in the
                // same session snapshot.
                this@DashboardViewModel.organisationName.postValue(currentUser.organisation.name)
                this@DashboardViewModel.username.postValue(
                    currentUser.username
                )
                this@DashboardViewModel.role.postValue(currentUser.role)
            } catch (e: NoSessionException) {
                //do nothing.
            }
        }
    }
}
