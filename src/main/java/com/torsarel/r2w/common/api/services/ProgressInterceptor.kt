/*
 * Application interceptor that turns on upload progress for requests tagged with a
 * ProgressCallback. It swaps their body for a ProgressRequestBody reporting to that callback, and
 * passes untagged requests on unchanged.
 */
package com.torsarel.r2w.common.api.services

import com.torsarel.r2w.common.interfaces.ProgressCallback

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ProgressInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val callback = originalRequest.tag(ProgressCallback::class.java)
        return if (callback != null) {
            val wrappedRequest = wrapRequest(originalRequest, callback)
            chain.proceed(wrappedRequest)
        } else {
            chain.proceed(originalRequest)
        }
    }

    /**
     * The rebuilt request is always a POST. A tagged request must carry a body, or the non-null
     * assertion throws.
     */
    private fun wrapRequest(originalRequest: Request, progressCallback: ProgressCallback): Request {
        return originalRequest.newBuilder()
            .post(ProgressRequestBody(originalRequest.body!!, progressCallback))
            .build()

    }
}
