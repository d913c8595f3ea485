/*
 * Builds Retrofit service proxies, each backed by a fresh OkHttp client. createService assembles
 * that client: a header interceptor stamps platform, client-version and User-Agent headers, and
 * TrustKit's OkHttp3Helper supplies the SSL socket factory, trust manager and pinning interceptor.
 * RestrictedSocketFactory creates the raw sockets, and ProgressInterceptor adds upload reporting.
 * The client then goes into the Retrofit builder from builder(), which fixes the base URL and
 * converters.
 */
package com.torsarel.r2w.common.api.services

import com.torsarel.r2w.BuildConfig
import android.os.Build

import com.datatheorem.android.trustkit.pinning.OkHttp3Helper
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.utilities.JsonUtility

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class APIFactory {

    /**
     * The call timeout stays at zero, which OkHttp treats as no timeout; the connect, read and
     * write timeouts keep the builder's defaults.
     */
    private var callTimeout: Long = 0

    /**
     * Sent as the Client-Version header value, "2".
     */
    private val clientVersion = 2

    private val headerKeyClientPlatform: String = "Client-Platform"
    private val headerKeyClientVersion: String = "Client-Version"
    private val headerKeyUserAgent: String = "User-Agent"
    private val headerValueClientPlatform: String = "ANDROID"

    /**
     * Application interceptors run in the order added: headers first, then pinning, then progress.
     * serviceClass must not be null, or the assertion throws.
     */
    fun <S> createService(serviceClass: Class<S>?): S {
        var clientBuilder = OkHttpClient.Builder()
        addInterceptors(clientBuilder)

        val sf = OkHttp3Helper.getSSLSocketFactory()
        val tm = OkHttp3Helper.getTrustManager()
        clientBuilder.sslSocketFactory(sf, tm)

        val pinningInterceptor = OkHttp3Helper.getPinningInterceptor()
        clientBuilder.addInterceptor(pinningInterceptor)
        clientBuilder.socketFactory(RestrictedSocketFactory())
        clientBuilder.addInterceptor(ProgressInterceptor())


        clientBuilder.callTimeout(callTimeout, TimeUnit.SECONDS)

        val client = clientBuilder.build()

        val retrofit = builder().client(client).build()
        return retrofit.create(serviceClass!!)
    }

    private fun addInterceptors(httpClientBuilder: OkHttpClient.Builder) {
        httpClientBuilder.addInterceptor { chain ->
            val request = chain.request()
            val modelName = Build.MODEL
            val sdkVersion = Build.VERSION.RELEASE
            val appName = T4PlatformApplication.instance.applicationName()
            val versionNumber = BuildConfig.VERSION_NAME
            val versionCode = BuildConfig.VERSION_CODE
            // header() replaces any value already set under the same name. With version name
            // 1.2.0, code 45 and Android 13, the User-Agent reads "<app>/1.2.0/45 (<model>; 13)".
            // Method and body pass through unchanged.
            chain.proceed(
                request.newBuilder()
                    .header(headerKeyClientPlatform, headerValueClientPlatform)
                    .header(headerKeyClientVersion, clientVersion.toString())
                    .header(
                        headerKeyUserAgent,
                        "$appName/$versionNumber/$versionCode ($modelName; $sdkVersion)"
                    )
                    .method(request.method, request.body).build()
            )
        }
    }

    fun builder(): Retrofit.Builder {
        val retrofitBuilder = Retrofit.Builder()

        retrofitBuilder.baseUrl(BuildConfig.resource_server_url)
        val mapper = JsonUtility.mapper

        // Retrofit uses the first factory that accepts a type, so strings and primitives go to the
        // scalars converter and all other types go to Jackson with the shared mapper.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
        retrofitBuilder.addConverterFactory(JacksonConverterFactory.create(mapper))

        return retrofitBuilder
    }
}
