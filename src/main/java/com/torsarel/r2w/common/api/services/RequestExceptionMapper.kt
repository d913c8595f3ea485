/*
 * Converts any failure thrown during a request into a RequestException, choosing the factory by
 * the throwable's type: HTTP error responses, I/O failures, or anything else.
 */
package com.torsarel.r2w.common.api.services

import android.util.Log

import com.torsarel.r2w.common.api.exceptions.RequestException
import com.torsarel.r2w.common.extensions.TAG

import java.io.IOException

import retrofit2.HttpException

object RequestExceptionMapper {

    fun requestExceptionFromResponse(throwable: Throwable): RequestException {
        Log.d(
            TAG,
            "Getting request exception from response."
        )
        val requestException: RequestException
        when (throwable) {
            is HttpException -> {
                // Retrofit's HttpException exposes its response as nullable; this branch requires
                // it and passes the original request URL along with it.
                val response = throwable.response()
                requestException = RequestException.httpError(
                    response!!.raw().request.url.toString(), response
                )
            }
            is IOException -> {
                requestException = RequestException.networkError(throwable)
            }
            else -> {
                requestException = RequestException.unexpectedError(throwable)
            }
        }

        return requestException
    }
}
