/*
 * Loads a check's candidate portrait for display. loadCandidatePhoto posts a loading state and
 * fetches the check on the IO dispatcher. It then posts an error if the fetch fails, or a success
 * holding the decoded bitmap, or null when the check has no portrait.
 */
package com.torsarel.r2w.features.checks.viewmodel

import android.graphics.Bitmap
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torsarel.docformlibrary.utilities.BitmapService
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.interfaces.ICheckService
import com.torsarel.r2w.common.state.StateLiveData

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CandidatePhotoViewModel @Inject constructor(
    val checkService: ICheckService,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    var candidatePhoto: StateLiveData<Bitmap?> = StateLiveData()

    fun loadCandidatePhoto(checkId: String) {
        Log.d(getTAG(this), "Updating candidate photo view.")

        candidatePhoto.postLoading()

        viewModelScope.launch(ioDispatcher) {
            val check = try {
                checkService.fetchCheck(checkId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                candidatePhoto.postError(e)
                return@launch
            }

            if (check.candidatePortrait != null) {
                Log.d(getTAG(this), "Image data present on check.")

                // Decoding also runs on the IO dispatcher, which keeps the bitmap conversion off
                // the main thread.
                candidatePhoto.postSuccess(
                    BitmapService.convertBytesToBitmap(check.candidatePortrait!!)
                )
            } else
                candidatePhoto.postSuccess(null)
        }
    }
}
