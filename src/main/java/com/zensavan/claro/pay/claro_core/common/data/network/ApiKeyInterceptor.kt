/*
 * Logs each request's URL at debug level, then adds the configured key as an x-api-key header
 * before passing the request on.
 */
package com.zensavan.claro.pay.claro_core.common.data.network

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(private val apiKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        Log.d("RetrofitAWSHelper", "applied: ${request.url}")

        val requestAwsAppinfo = request.newBuilder()
            .addHeader("x-api-key", apiKey)
            .build()

        return chain.proceed(requestAwsAppinfo)
    }
}
