/*
 * Passes each request down the chain. If anything below throws, it returns a synthetic response
 * with code 900 instead of letting the exception propagate.
 */
package com.calrifen.sdk.zaldedex.core.interceptor

import com.calrifen.sdk.zaldedex.utils.log.TLog

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class ErrorInterceptorImpl @Inject constructor(): ErrorInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response

        try {
            TLog.i(ERROR_INTERCEPT, " proceed")
            response = chain.proceed(chain.request())
        } catch (exception: Exception) {
            TLog.i(ERROR_INTERCEPT, " CATCH: ${exception.message}")

            // Any failure is turned into a synthetic response with code 900
            val body = Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(900)
                .message("Request error")
                .body(
                    "{message:timeout}".toResponseBody(
                        chain.request().body?.contentType()
                    )
                )
                .headers(chain.request().headers)

            // The synthetic response copies the request's headers. Its body media type comes from
            // the request body, so it is null for requests without a body.
            response = body.build()
        }

        return response
    }

    private companion object {
        private const val ERROR_INTERCEPT = "ERROR INTERCEPT"
    }
}
