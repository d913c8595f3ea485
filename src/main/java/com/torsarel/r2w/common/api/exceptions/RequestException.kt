/*
 * Turns failed HTTP responses, I/O failures and other throwables into one RuntimeException type.
 * Each instance carries a user-facing message, the cause and an optional server error key. Each of
 * the companion's three factories handles one kind of failure. httpError is the only factory that
 * reads a response body, and it is the only one that can set errorKey.
 */
package com.torsarel.r2w.common.api.exceptions

import android.util.Log
import com.torsarel.r2w.common.api.model.JsonErrorResponse
import com.torsarel.r2w.common.api.services.APIFactory
import com.torsarel.r2w.common.extensions.TAG
import java.io.IOException
import retrofit2.Response

class RequestException(message: String, exception: Throwable?, val errorKey: String? = null) :
    RuntimeException(message, exception) {

    companion object {
        fun httpError(url: String, response: Response<*>): RequestException {
            Log.e(TAG, "Http error for url: $url")
            var errorBody: JsonErrorResponse? = null
            if (response.errorBody() != null) {
                try {
                    // If parsing throws an IOException, errorBody stays null, so the message falls
                    // back to the status line and errorKey stays null.
                    errorBody = getErrorBody(response, JsonErrorResponse::class.java)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            var statusMessage = response.message().ifEmpty { "The server encountered an error while processing your request." }
            // For example, a 404 with an empty reason phrase and no parsed body produces "404 -
            // The server encountered an error while processing your request."
            val message = errorBody?.errorDescription ?: "${response.code()} - $statusMessage"
            // The cause is null because this failure comes from a received response, not from a
            // thrown error.
            return RequestException(message = message, exception = null, errorKey = errorBody?.error)
        }

        fun networkError(exception: IOException): RequestException {
            exception.printStackTrace()
            return RequestException(
                message = "A network error occurred. Check that your device has an internet connection.",
                exception = exception,
            )
        }

        fun unexpectedError(exception: Throwable): RequestException {
            exception.printStackTrace()
            return RequestException(message = "An unexpected error occurred.", exception = exception)
        }

        // Parses the error body with the same converter setup the API services use.
        private fun <T> getErrorBody(response: Response<*>, type: Class<T>): JsonErrorResponse? {
            return if (response.errorBody() == null) {
                null
            } else APIFactory().builder().build()
                .responseBodyConverter<T>(type, arrayOfNulls<Annotation>(0))
                .convert(response.errorBody()!!) as JsonErrorResponse?
        }
    }
}
