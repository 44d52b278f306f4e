/*
 * Forwards each request unchanged and, when proceeding throws any Exception, returns a locally
 * built response instead, so callers see an HTTP status rather than a thrown failure. The built
 * response never reaches the server and carries code 900.
 */
package com.calrifen.sdk.opm.core.interceptor

import com.calrifen.sdk.opm.utils.log.TLog

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ErrorInterceptorImpl @Inject constructor(): ErrorInterceptor {

    companion object {
        private const val ERROR_INTERCEPT = "ERROR INTERCEPT"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            TLog.d(ERROR_INTERCEPT, " proceed")
            chain.proceed(chain.request())
        } catch (e: Exception) {
            TLog.d(ERROR_INTERCEPT, " CATCH: " + e.message)
            // Failed calls are turned into a synthetic 900 response instead of an exception
            val builder = Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(900)
                .message("Request error")

            // The body's media type comes from the request body, so it is null for requests
            // without one; the request's headers are copied onto the response.
            builder.body("{message:timeout}".toResponseBody(chain.request().body?.contentType()))
                .headers(chain.request().headers)
                .build()
        }
    }


}
