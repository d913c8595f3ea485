/*
 * Backs a group-selection screen: it loads the user's groups and, once a group is picked, either
 * creates a new check or reassigns an existing one to that group, then signals navigation with the
 * check id. Results are posted to LiveData from coroutines in viewModelScope, and one-shot
 * outcomes are wrapped in Event. Each operation sets loading to true at its start and back to
 * false when it ends. Both check operations first fetch the group's config preset to derive the
 * required document category configs.
 */
package com.torsarel.r2w.features.groups.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.VIEW_MODEL_ARTIFICIAL_DELAY
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.features.checks.services.CheckService
import com.torsarel.r2w.features.checks.services.CheckService.LocalCheckUpdateRequest
import com.torsarel.r2w.features.config.services.ConfigPresetFetchService
import com.torsarel.r2w.features.documents.utilities.getRequiredDocumentCategoryConfigs
import com.torsarel.r2w.features.groups.model.UserGroupDTO
import com.torsarel.r2w.features.groups.services.GroupsResourceService
import com.torsarel.r2w.features.user.services.UserResourceService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class GroupSelectionViewModel @Inject constructor(
    private val sessionService: SessionService,
    private val configPresetFetchService: ConfigPresetFetchService,
    private val checkService: CheckService,
    private val userResourceService: UserResourceService,
    private val groupsResourceService: GroupsResourceService,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel(), LoadableViewModel {
    val groups = MutableLiveData<List<UserGroupDTO>>()
    val navigateToNewCheck = MutableLiveData<Event<String>>()
    val error = MutableLiveData<Event<Throwable>>()
    override val loading = MutableLiveData<Boolean>()

    fun loadGroups() {
        // Runs on the injected dispatcher and waits VIEW_MODEL_ARTIFICIAL_DELAY before fetching,
        // so loading stays true for at least that long.
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            val currentSession = sessionService.currentSession()
            // Falls back to the groups stored in the session when fetching fails
            val fetchedGroups = try {
                groupsResourceService.fetchGroups(currentSession.sessionResources.currentUser.id)
            } catch (error: Throwable) {
                currentSession.sessionResources.groups
            }

            groups.postValue(fetchedGroups)
            loading.postValue(false)
        }
    }

    fun startCheck(group: UserGroupDTO) {
        // Unlike loadGroups, this uses viewModelScope's default dispatcher; postValue lets the
        // LiveData be set from whatever thread the coroutine resumes on.
        viewModelScope.launch {
            loading.postValue(true)
            try {
                val configPreset = configPresetFetchService.fetchConfigPreset(group.presetId)
                val checkId = checkService.createCheck(
                    groupId = group.id,
                    requiredDocumentCategoryConfigs = configPreset.getRequiredDocumentCategoryConfigs()
                )
                navigateToNewCheck.postValue(Event(checkId))
            } catch (throwable: Throwable) {
                error.postValue(Event(throwable))
            } finally {
                // Placing this in finally clears loading after both success and failure, so the
                // indicator does not stay on after an error.
                loading.postValue(false)
            }
        }
    }

    /**
     * Follows the same flow as startCheck, but updates the given check's group and required
     * categories instead of creating a check, and navigation receives the caller's checkId rather
     * than a new one.
     */
    fun updateGroupAndStartCheck(checkId: String, group: UserGroupDTO) {
        viewModelScope.launch {
            loading.postValue(true)
            try {
                val configPreset = configPresetFetchService.fetchConfigPreset(group.presetId)
                checkService.updateCheck(
                    checkId = checkId,
                    LocalCheckUpdateRequest(
                        groupId = group.id,
                        requiredDocumentCategories = configPreset.getRequiredDocumentCategoryConfigs()
                    )
                )
                navigateToNewCheck.postValue(Event(checkId))
            } catch (throwable: Throwable) {
                error.postValue(Event(throwable))
            } finally {
                loading.postValue(false)
            }
        }
    }
}
