/*
 * Stops each outgoing request by throwing an IOException when the network monitor reports no
 * connection. Otherwise it adds the client id and client secret headers from BaseUrlZaldedex and
 * passes the request on. CertificateServicesImpl installs it after the error interceptor, which
 * turns the offline exception into a response.
 */
package com.calrifen.sdk.zaldedex.core.interceptor

import com.calrifen.sdk.zaldedex.core.NetworkMonitorZaldedex
import com.calrifen.sdk.zaldedex.core.service.DataServiceZaldedex
import com.calrifen.sdk.zaldedex.core.url.BaseUrlZaldedex
import com.calrifen.sdk.zaldedex.utils.log.TLog

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

internal class AuthorizationInterceptorImpl @Inject constructor(
    private val zaldedexConfig: BaseUrlZaldedex,
    private val dataServiceZaldedex: DataServiceZaldedex,
    private val networkMonitorZaldedex: NetworkMonitorZaldedex
) : AuthorizationInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        TLog.i("INTERNET RETRO -> ", "${networkMonitorZaldedex.isNetworkAvailableZaldedex()}")
        if (!networkMonitorZaldedex.isNetworkAvailableZaldedex()) {
            throw IOException(NO_INTERNET)
        }

        // The request is copied so the original stays unchanged. addHeader appends, so any
        // existing header with the same name is kept alongside the new one.
        val request = chain.request().newBuilder()
        request.addHeader(IBM_CLIENT_ID, zaldedexConfig.xIBMClient)
        request.addHeader(IBM_CLIENT_SECRET, zaldedexConfig.xIBMSecret)

        return chain.proceed(request.build())
    }

    private companion object {
        private const val NO_INTERNET = "No Internet Connection"
        private const val IBM_CLIENT_ID = "X-IBM-Client-Id"
        private const val IBM_CLIENT_SECRET = "X-IBM-Client-Secret"
    }
}
