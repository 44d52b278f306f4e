/*
 * Turns any exception thrown while a request proceeds down the OkHttp chain into a synthetic
 * response, so callers receive a response object instead of an error.
 */
package com.obderia.sdk.core.network

import com.obderia.sdk.utils.TLog
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ErrorInterceptor: Interceptor {

    override fun intercept (chain: Interceptor.Chain): Response {
        var response: Response

        try {
            TLog.d("ERROR INTERCEPT", " proceed")
            response = chain.proceed(chain.request())
        } catch (e: Exception) {
            TLog.d("ERROR INTERCEPT", " CATCH: ${e.message}")
            // The synthetic response has code 900 and the body "{message:timeout}" for every
            // exception type, copies the request's headers, and takes the request body's content
            // type, which is null for a request without a body.
            response = Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(900)
                .message("Request error")
                .body("{message:timeout}".toResponseBody(chain.request().body?.contentType()))
                .headers(chain.request().headers)
                .build()
            return response
        }
        return response
    }
}
