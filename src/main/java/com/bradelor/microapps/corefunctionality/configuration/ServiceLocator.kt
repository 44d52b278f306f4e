/*
 * Shared mutable slot for the interceptor that HttpClientProvider reads on each build.
 */
package com.bradelor.microapps.corefunctionality.configuration

import okhttp3.Interceptor

object ServiceLocator {
    var dataDogInterceptor: Interceptor? = null
}
