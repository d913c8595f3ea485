/*
 * Turns a recruiter request into a check by choosing a group and document category configs from
 * the request, the request group's preset, or the session's single group, then asking the check
 * service to create the check and posting its id for navigation. When the session has more than
 * one group and the request cannot be resolved directly, the request is stored without a group and
 * a group-selection event is posted instead. Each call runs in one coroutine on the injected
 * dispatcher, bracketed by loading updates, and any throwable is posted to error.
 */
package com.torsarel.r2w.features.required.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.interfaces.LoadableViewModel
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.features.config.services.ConfigPresetFetchService
import com.torsarel.r2w.features.documents.entities.RequiredDocumentCategoryConfig
import com.torsarel.r2w.features.documents.utilities.getRequiredDocumentCategoryConfigs
import com.torsarel.r2w.features.required.model.RecruiterRequestDTO
import com.torsarel.r2w.features.required.services.RequiredCheckService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class RequiredChecksViewModel @Inject constructor (
    private val dispatcher: CoroutineDispatcher,
    private val requiredCheckService: RequiredCheckService,
    private val configPresetService: ConfigPresetFetchService,
    private val sessionService: SessionService
) : ViewModel(), LoadableViewModel {

    /**
     * Set to true at the start and false at the end of every startCheck coroutine, including runs
     * that end in a caught failure.
     */
    override val loading = MutableLiveData<Boolean>()
    var error: MutableLiveData<Event<Throwable>> = MutableLiveData()

    /**
     * Carries the id returned by initRequiredCheckWithoutGroup, so group selection can continue
     * the stored request.
     */
    var navigateToGroupSelection: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * Carries the id returned by checkFromRequiredCheck for the newly created check.
     */
    var navigateToNewCheck: MutableLiveData<Event<String>> = MutableLiveData()

    /**
     * Decision order: request group, then request configs, then that group's preset configs, then
     * session group count; exactly one navigation event or one error is posted per call.
     */
    fun startCheck(request: RecruiterRequestDTO) {
        viewModelScope.launch(dispatcher) {
            // postValue is used because the coroutine runs on the injected dispatcher, which may
            // not be the main thread.
            loading.postValue(true)

            try {
                if(request.candidate.group != null) {
                    // request already has a group
                    val groupId = request.candidate.group.id

                    // if request has category configs -> move directly to capturing flow
                    if(!request.categoryConfigs.isNullOrEmpty()){
                        // The non-null assertion throws if the helper returns null; that exception
                        // lands in the catch and is posted to error.
                        val docConfigs = request.getRequiredDocumentCategoryConfigs()!!
                        val id = this@RequiredChecksViewModel.requiredCheckService.checkFromRequiredCheck(request, groupId, docConfigs)
                        this@RequiredChecksViewModel.navigateToNewCheck.postValue(Event(id))
                    } else {
                        // if request does not have category configs -> try get config from preset -> move to capturing flow
                        val configPreset = this@RequiredChecksViewModel.configPresetService.fetchConfigPreset(request.candidate.group.presetId)
                        if(!configPreset.categoryConfigurations.isNullOrEmpty()) {
                            // Only the category id and mandatory flag of each preset configuration
                            // are kept.
                            val docConfigs = configPreset.categoryConfigurations!!.map {
                                RequiredDocumentCategoryConfig(it.documentCategoryId, it.mandatory)
                            }
                            val id = this@RequiredChecksViewModel.requiredCheckService.checkFromRequiredCheck(request, groupId, docConfigs)
                            this@RequiredChecksViewModel.navigateToNewCheck.postValue(Event(id))
                        } else {
                            // if request does not have category configs and no preset configs -> check how many groups are there in session
                            val currentSession = this@RequiredChecksViewModel.sessionService.currentSession()
                            // A count of zero also takes this branch, and first() then throws
                            // NoSuchElementException, which is posted to error.
                            if(currentSession.sessionResources.groups.size <= 1) {
                                // one group -> use that config preset and move to recruiter flow, using configs from config preset
                                val group = currentSession.sessionResources.groups.first()
                                // The preset and group used here come from the session, not from
                                // the request's group: a request in group A whose preset is empty,
                                // in a session holding only group B, creates the check under B.
                                val presetDto = this@RequiredChecksViewModel.configPresetService.fetchConfigPreset(group.presetId)
                                // Unlike the request branch, this result is passed on without an
                                // emptiness check or non-null assertion.
                                val docConfigs = presetDto.getRequiredDocumentCategoryConfigs()
                                val id = this@RequiredChecksViewModel.requiredCheckService.checkFromRequiredCheck(request, group.id, docConfigs)
                                this@RequiredChecksViewModel.navigateToNewCheck.postValue(Event(id))
                            } else {
                                // multiple groups -> continue to group selection but request persisted
                                val id = this@RequiredChecksViewModel.requiredCheckService.initRequiredCheckWithoutGroup(request)
                                this@RequiredChecksViewModel.navigateToGroupSelection.postValue(Event(id))
                            }
                        }

                    }
                } else {
                    // A request without a group is resolved only from the session's groups.
                    val currentSession = this@RequiredChecksViewModel.sessionService.currentSession()

                    if(currentSession.sessionResources.groups.size <= 1) {
                        // one group -> use that group and move to recruiter flow
                        if (!request.categoryConfigs.isNullOrEmpty()) {
                            val docConfigs = request.getRequiredDocumentCategoryConfigs()!!
                            val id = this@RequiredChecksViewModel.requiredCheckService.checkFromRequiredCheck(request, currentSession.sessionResources.groups.first().id, docConfigs)
                            this@RequiredChecksViewModel.navigateToNewCheck.postValue(Event(id))
                        } else {
                            // if request does not have category configs -> try get config from preset -> move to capturing flow
                            val configPreset = this@RequiredChecksViewModel.configPresetService.fetchConfigPreset(currentSession.sessionResources.groups.first().presetId)
                            // No emptiness check is made on the preset here, so a preset with no
                            // configurations still creates a check.
                            val docConfigs = configPreset.getRequiredDocumentCategoryConfigs()
                            val id = this@RequiredChecksViewModel.requiredCheckService.checkFromRequiredCheck(request, currentSession.sessionResources.groups.first().id, docConfigs)
                            this@RequiredChecksViewModel.navigateToNewCheck.postValue(Event(id))
                        }
                    } else {
                        // multiple groups -> continue to group selection but request persisted
                        val id = this@RequiredChecksViewModel.requiredCheckService.initRequiredCheckWithoutGroup(request)
                        this@RequiredChecksViewModel.navigateToGroupSelection.postValue(Event(id))
                    }
                }
            } catch (e: Throwable) {
                error.postValue(Event(e))
            }
            // Placed after the try/catch so the spinner is cleared whether the branch succeeded or
            // its throwable was posted to error.
            loading.postValue(false)
        }
    }

}
