/*
 * Holds one shared, reassignable OkHttp interceptor, which stays null until something assigns it.
 */
package com.calrifen.sdk.zaldedex.utils

import okhttp3.Interceptor

object CustomDataDogInterceptor {
    var dataDogInterceptor: Interceptor? = null
}
