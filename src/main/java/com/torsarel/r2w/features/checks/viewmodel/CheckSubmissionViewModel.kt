/*
 * Loads, submits and cancels a check for a screen, reporting state back through LiveData fields
 * that are written with postValue from background coroutines. submitCheck first saves the local
 * check, requires a group, then builds a Retrofit call through SubmissionService, runs the
 * registered begin hooks with that call, and enqueues it only if every hook agreed. On a
 * successful response it cancels the check's local notifications, deletes the local data and posts
 * a navigation event. cancelCheckSubmission either cancels the existing call directly or, if none
 * exists yet, queues a hook that cancels the call once it is built, so submitCheck and
 * cancellation coordinate through submissionCall and onSubmissionBeginEvents, which are swapped
 * under the instance lock.
 */
package com.torsarel.r2w.features.checks.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.api.exceptions.RequestException
import com.torsarel.r2w.common.interfaces.ICheckService
import com.torsarel.r2w.common.interfaces.ProgressCallback
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.common.storage.exceptions.PersistenceException
import com.torsarel.r2w.features.checks.exceptions.NoGroupException
import com.torsarel.r2w.features.checks.model.CheckDTO
import com.torsarel.r2w.features.checks.services.CheckService
import com.torsarel.r2w.features.checks.services.SubmissionService
import com.torsarel.r2w.features.groups.model.UserGroupDTO
import com.torsarel.r2w.features.notifications.services.LocalNotificationService

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckSubmissionViewModel @Inject constructor(
    var checkService: ICheckService,
    var ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val submissionService: SubmissionService,
    private val sessionService: SessionService,
    private val localNotificationService: LocalNotificationService
) : ViewModel() {

    /**
     * Null until submitCheck has built the call; cancelCheckSubmission uses this to choose between
     * cancelling immediately and deferring the cancel as a begin hook.
     */
    private var submissionCall: Call<CheckDTO>? = null

    /**
     * Becomes true only inside the success branch of the response callback, after which local
     * cleanup runs.
     */
    private var submitted = false

    var loading = MutableLiveData<Boolean>()
    var lockUI = MutableLiveData<Boolean>()
    var navigateForwards = MutableLiveData<Event<String>>()

    var submissionError = MutableLiveData<Event<Throwable>>()

    var checkSubmitting = MutableLiveData<Boolean>()

    var uploadProgress = MutableLiveData<Int>()

    /**
     * Each hook receives the freshly built call before it is enqueued; if any hook returns false,
     * the call is not enqueued. The list is replaced with an empty one whenever submission ends
     * early, so stale hooks do not carry over to a later attempt.
     */
    var onSubmissionBeginEvents = ArrayList<(Call<CheckDTO>) -> Boolean>()

    var groups = MutableLiveData<Event<List<UserGroupDTO>>>()

    /**
     * Shows loading and locks the UI while fetching; every outcome clears loading, but the
     * PersistenceException branch leaves lockUI true and posts a navigation event with the same id
     * instead.
     */
    fun loadCheck(checkId: String) {
        viewModelScope.launch(ioDispatcher) {
            this@CheckSubmissionViewModel.loading.postValue(true)
            this@CheckSubmissionViewModel.lockUI.postValue(true)

            try {
                checkService.fetchCheck(checkId)
                this@CheckSubmissionViewModel.loading.postValue(false)
                this@CheckSubmissionViewModel.lockUI.postValue(false)
            } catch (_: PersistenceException) {
                this@CheckSubmissionViewModel.loading.postValue(false)
                this@CheckSubmissionViewModel.navigateForwards.postValue(Event(checkId))
            } catch (t: Throwable) {
                this@CheckSubmissionViewModel.submissionError.postValue(Event(t))
                this@CheckSubmissionViewModel.loading.postValue(false)
                this@CheckSubmissionViewModel.lockUI.postValue(false)
            }
        }
    }

    fun submitCheck(checkId: String) {
        viewModelScope.launch(ioDispatcher) {
            checkSubmitting.postValue(true)
            // Progress restarts at 0 for each attempt, and 100 is posted only after a successful
            // response.
            uploadProgress.postValue(0)

            val check = try {
                checkService.updateCheck(
                    checkId,
                    CheckService.LocalCheckUpdateRequest()
                )
            } catch (t: Throwable) {
                // Dropping the hooks discards any cancel queued by cancelCheckSubmission, so it
                // cannot hit a later submission.
                synchronized(this@CheckSubmissionViewModel) { onSubmissionBeginEvents = ArrayList() }
                submissionError.postValue(Event(t))
                checkSubmitting.postValue(false)
                return@launch
            }

            // A check without a group is rejected before any network call is built.
            if (check.groupId == null) {
                synchronized(this@CheckSubmissionViewModel) { onSubmissionBeginEvents = ArrayList() }
                submissionError.postValue(Event(NoGroupException()))
                checkSubmitting.postValue(false)
                return@launch
            }

            try {
                val call = submissionService.submitCheck(check, object : ProgressCallback {
                    override fun onSuccess() {
                    }

                    override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
                        // Percentage from the byte counts; for example, 512 of 2048 bytes gives
                        // 0.25 * 100 = 25. With both counts at 0, the float division is NaN, which
                        // toInt turns into 0.
                        uploadProgress.postValue((bytesUploaded.toFloat() / totalBytes.toFloat() * 100).toInt())
                    }
                })

                // The following code is responsible for invoking the registered
                // onSubmissionBeginEvents of this class.
                // If any event returns false, the code below
                // will realize that the submission should not begin.
                var invokeCallFurther = true
                // Publishing the call and copying the hooks under one lock means a concurrent
                // cancel either added its hook before the copy, so the hook runs below, or sees a
                // non-null submissionCall and cancels it directly.
                val beginEvents = synchronized(this@CheckSubmissionViewModel) {
                    submissionCall = call
                    ArrayList(onSubmissionBeginEvents)
                }
                for (event in beginEvents) {
                    // The hook is evaluated before the && so that every hook runs even after an
                    // earlier one has returned false.
                    invokeCallFurther = event(submissionCall!!) && invokeCallFurther
                }

                if (invokeCallFurther) {
                    submissionCall?.enqueue(object : Callback<CheckDTO> {
                        override fun onResponse(call: Call<CheckDTO>, response: Response<CheckDTO>) {
                            if (response.isSuccessful) {
                                viewModelScope.launch(ioDispatcher) {
                                    submitted = true
                                    // cancel local notifications for this check
                                    localNotificationService.cancelNotificationsForCheck(checkId)
                                    // delete local data in the end
                                    checkService.deleteCheck(checkId)
                                    uploadProgress.postValue(100)
                                    navigateForwards.postValue(Event(checkId))
                                }
                            } else {
                                // The raw error body, or a fallback text, goes only to
                                // Crashlytics; the user receives a generic retry message.
                                FirebaseCrashlytics.getInstance()
                                    .recordException(
                                        RequestException(
                                            response.errorBody()?.string()
                                                ?: "Check submission failed with no error body.",
                                            null
                                        )
                                    )

                                submissionError.postValue(Event(
                                    RequestException("Check submission failed. Please try again.", null)))
                            }

                            checkSubmitting.postValue(false)
                        }

                        override fun onFailure(call: Call<CheckDTO>, t: Throwable) {
                            // A cancelled call is signalled by progress -1 rather than as an error
                            // and is not recorded in Crashlytics.
                            if (submissionCall!!.isCanceled) {
                                uploadProgress.postValue(-1)
                            } else {
                                FirebaseCrashlytics.getInstance().recordException(t)
                                submissionError.postValue(Event(t))
                            }

                            checkSubmitting.postValue(false)
                        }
                    })
                } else {
                    // user has canceled submission
                    checkSubmitting.postValue(false)
                }
            } catch (e: Exception) {
                // Catches failures while building the call or running the hooks; the hook list is
                // not cleared on this path.
                submissionError.postValue(Event(e))
                checkSubmitting.postValue(false)
            }
        }
    }

    /**
     * Holds the same lock that submitCheck uses when it publishes the call, so cancellation cannot
     * fall between publishing the call and copying the hooks.
     */
    fun cancelCheckSubmission() = synchronized(this) {
        if (submissionCall != null) {
            submissionCall!!.cancel()
        } else {
            // This deferred hook cancels the call, clears all hooks and returns false so the call
            // is never enqueued. Replacing the list here does not disturb the loop, which iterates
            // over a copy.
            onSubmissionBeginEvents.add {
                it.cancel()
                onSubmissionBeginEvents = ArrayList()
                false
            }
        }
    }

    /**
     * Loading and lock flags are posted before the coroutine starts, and both are cleared on
     * success and on failure alike.
     */
    fun fetchGroups() {
        loading.postValue(true)
        lockUI.postValue(true)

        viewModelScope.launch(ioDispatcher) {
            try {
                val session = sessionService.currentSession()
                loading.postValue(false)
                lockUI.postValue(false)
                groups.postValue(Event(session.sessionResources.groups))
            } catch (t: Throwable) {
                loading.postValue(false)
                lockUI.postValue(false)
                submissionError.postValue(Event(t))
            }
        }
    }

    fun getSubmissionCall(): Call<CheckDTO>? {
        return submissionCall
    }

    /**
     * Replacing the call changes what cancelCheckSubmission cancels and what the failure callback
     * checks for cancellation.
     */
    fun setSubmissionCall(submissionCall: Call<CheckDTO>?) {
        this.submissionCall = submissionCall
    }

    fun getSubmitted(): Boolean {
        return submitted
    }

    fun setSubmitted(submitted: Boolean) {
        this.submitted = submitted
    }
}
