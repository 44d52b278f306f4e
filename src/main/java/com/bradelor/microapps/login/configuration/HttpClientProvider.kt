package com.bradelor.microapps.login.configuration

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import java.util.concurrent.TimeUnit

/**
 * Builds the login's OkHttp-backed ktor clients, as the app-management and core providers do.
 */
class HttpClientProvider {

    object ServiceLocatorLogin {
        private var dataDogInterceptorLogin: Interceptor? = null

        // Read when a client is built, so it must be set before the login services start
        fun setDataDogInterceptorLogin(interceptor: Interceptor?) {
            dataDogInterceptorLogin = interceptor
        }

        fun getDataDogInterceptorLogin(): Interceptor? = dataDogInterceptorLogin
    }

    fun getHttpClient(): HttpClient {
        return HttpClient(OkHttp) {
            engine {
                ServiceLocatorLogin.getDataDogInterceptorLogin()?.let { addNetworkInterceptor(it) }
                clientCacheSize = 0
                config {
                    connectionPool(ConnectionPool(5, 10, TimeUnit.SECONDS))
                }
            }
        }
    }
}
