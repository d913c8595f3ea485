/*
 * writeTo routes the delegate's output through a CountingSink. That sink compares its running byte
 * count with the delegate's content length and posts either progress or a single success callback
 * to the main thread.
 */
package com.torsarel.r2w.common.api.services

import android.os.Handler
import android.os.Looper

import com.torsarel.r2w.common.interfaces.ProgressCallback

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * Wrapper for the 'normal' RequestBody that provides feedback about the progress
 * of the uploading process.
 */
class ProgressRequestBody(private val delegate: RequestBody, private val callback: ProgressCallback) :
        RequestBody() {

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // The flush is needed because bytes still held in the buffer would otherwise reach neither
        // the counting sink nor the real sink before writeTo returns.
        val countingSink = CountingSink(sink)
        val bufferedSink = countingSink.buffer()
        delegate.writeTo(bufferedSink)
        bufferedSink.flush()
    }

    private inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {

        /**
         * Read when the sink is created, so each writeTo call starts a fresh count against the
         * delegate's length.
         */
        private val total: Long = contentLength()
        private var uploaded: Long = 0
        private var uploadComplete: Boolean = false

        // The progress callback should be called on the UI-thread
        private val handler: Handler = Handler(Looper.getMainLooper())

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            // Example with total 1000 and writes of 400, 400 and 200: onProgress is posted twice,
            // then onSuccess once, and uploadComplete blocks a second onSuccess.
            uploaded += byteCount
            if (uploaded != total) {
                handler.post { callback.onProgress(uploaded, total) }
            } else if (!uploadComplete) {
                handler.post { callback.onSuccess() }
                uploadComplete = true
            }
            super.write(source, byteCount)
        }
    }
}
