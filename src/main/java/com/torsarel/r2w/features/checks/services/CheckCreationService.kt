package com.torsarel.r2w.features.checks.services

import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.interfaces.ProgressCallback
import com.torsarel.r2w.features.checks.api.CheckAPI
import com.torsarel.r2w.features.checks.entities.Check
import com.torsarel.r2w.features.checks.model.CheckDTO
import com.torsarel.r2w.features.checks.model.NewCheckDTO
import com.torsarel.r2w.features.documents.entities.DocumentImage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import javax.inject.Inject

/**
 * Service for the creation of [Check].
 */
class CheckCreationService @Inject constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val refreshTokenService: RefreshTokenService,
    private val checkAPI: CheckAPI
) {
    /**
     * Creates the [Check] using the given params.
     *
     * @param resourceDTO the DTO representation of the [Check].
     * @param check the [Check] object to be sent.
     * @param progressCallback the callback for tracking the progress of the send.
     *
     * @return the [Call] instance representing the request.
     */
    suspend fun createResource(
        resourceDTO: NewCheckDTO,
        check: Check,
        progressCallback: ProgressCallback? = null
    ): Call<CheckDTO> {
        return withContext(dispatcher) {
            checkMainThread()

            // Each key becomes the multipart part name, and the embedded quotes add a filename.
            // For example, `portrait"; filename="portrait.jpg` yields name="portrait";
            // filename="portrait.jpg". The capacity of 1 is only a hint, and the map grows as
            // parts are added.
            val imageParts: MutableMap<String, RequestBody> = HashMap(1)

            // Put the check images into the map.
            imageParts["portrait\"; filename=\"portrait.jpg"] = check.candidatePortrait!!
                .toRequestBody("image/jpeg".toMediaTypeOrNull())
            // Portrait and user signature are required, and a null either throws before any
            // request is made.
            imageParts["users_signature_image\"; filename=\"users_signature_image.jpg"] = check.userSignature!!
                .toRequestBody("image/jpeg".toMediaTypeOrNull())

            // This is necessary for cases where a candidate signature was captured for this check.
            if (check.candidateSignature?.isNotEmpty() == true) {
                imageParts["candidate_signature_image\"; filename=\"candidate_signature_image.jpg"] =
                    check.candidateSignature!!.toRequestBody("image/jpeg".toMediaTypeOrNull())
            }

            // Images from every document are flattened into one list.
            val documentImages: MutableList<DocumentImage> = mutableListOf()

            check.documents.forEach { document ->
                documentImages.addAll(document.documentImages)
            }

            // All document images share the part name "file" and are told apart by filename. Two
            // images with the same id would overwrite each other, and a null photoImage throws.
            documentImages.forEach { documentImage ->
                imageParts["file\"; filename=\"${documentImage.id}.jpg"] = documentImage.photoImage!!
                    .toRequestBody("image/jpeg".toMediaTypeOrNull())
            }

            // The token is refreshed only after every part is built, so image errors surface
            // before any token work.
            val accessToken = refreshTokenService.refreshAccessToken()

            try {
                // Failures from the API call are converted by RequestExceptionMapper; failures
                // from the token refresh are not.
                return@withContext checkAPI.createCheck(AuthService.authHeaderString(accessToken), resourceDTO, imageParts, progressCallback)
            } catch (ex: Throwable) {
                throw RequestExceptionMapper.requestExceptionFromResponse(ex)
            }
        }
    }
}
