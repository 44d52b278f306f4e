/*
 * Catches any Exception thrown further down the OkHttp chain and hands back a made-up response
 * instead, so callers get a result rather than an exception. Nothing is retried.
 */
package com.obderia.sdk.core.network

import android.util.Log

import com.obderia.sdk.utils.TLog

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class RetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response
        try {
            TLog.d("ERROR INTERCEPT", " proceed")
            // Errors that are not Exception subclasses are not caught and still propagate.
            response = chain.proceed(chain.request())
        } catch (e: Exception) {
            // The body always says timeout, whatever failed. Its media type comes from the request
            // body, so it is null for requests without a body. Because 900 lies outside 200..299,
            // isSuccessful is false.
            Log.i(LOGCAT_TAG, "---------------------------------")
            Log.i(LOGCAT_TAG, "LA LLAMADA FALLÓ")
            Log.i(LOGCAT_TAG, e.message ?: e.toString())
            TLog.d("ERROR INTERCEPT", " CATCH: ${e.message}")
            // Failed calls are turned into a synthetic response with code 900
            return Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(900)
                .message(e.message ?: e.toString())
                .body("{message:timeout}".toResponseBody(chain.request().body?.contentType()))
                .headers(chain.request().headers)
                .build()
        }
        return response
    }

    companion object {
        private const val LOGCAT_TAG = "RetryInterceptor"
    }
}
