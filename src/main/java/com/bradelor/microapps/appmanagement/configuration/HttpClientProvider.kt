/*
 * Builds a Ktor client on the OkHttp engine with the client cache turned off, adding a shared
 * network interceptor only when one has been set.
 */
package com.bradelor.microapps.appmanagement.configuration

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import java.util.concurrent.TimeUnit

class HttpClientProvider {

    /**
     * Shared mutable holder, read only while a client is being built, so it must be set before
     * getHttpClient for the interceptor to be attached.
     */
    object ServiceLocatorManagement {
        var dataDogInterceptorManagement: Interceptor? = null
    }

    fun getHttpClient(): HttpClient {
        return HttpClient(OkHttp) {
            engine {
                if(ServiceLocatorManagement.dataDogInterceptorManagement is Interceptor)
                    addNetworkInterceptor(ServiceLocatorManagement.dataDogInterceptorManagement!!)

                clientCacheSize = 0
                config {
                    // Keeps at most 5 idle connections, each dropped after 10 seconds idle.
                    connectionPool(ConnectionPool(5, 10, TimeUnit.SECONDS))
                }
            }
        }
    }
}
