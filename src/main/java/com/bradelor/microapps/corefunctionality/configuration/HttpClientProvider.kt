/*
 * Builds a Ktor HttpClient on the OkHttp engine, attaching the interceptor held in ServiceLocator
 * when one is set, and giving it a small connection pool.
 */
package com.bradelor.microapps.corefunctionality.configuration

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import java.util.concurrent.TimeUnit

class HttpClientProvider {

    // A new client is built on every access.
    val httpClient: HttpClient
        get() = HttpClient(OkHttp) {
            engine {
                val dataDogInterceptor = ServiceLocator.dataDogInterceptor
                // The slot is read on each build, so an interceptor assigned later only reaches
                // clients built after that.
                if (dataDogInterceptor is Interceptor) {
                    addNetworkInterceptor(dataDogInterceptor)
                }
                clientCacheSize = 0
                config {
                    connectionPool(ConnectionPool(5, 10, TimeUnit.SECONDS))
                }
            }
        }
}
