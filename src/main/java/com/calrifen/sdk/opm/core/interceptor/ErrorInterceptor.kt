/*
 * Marker interface that adds nothing to the OkHttp interceptor contract.
 */
package com.calrifen.sdk.opm.core.interceptor

import okhttp3.Interceptor

interface ErrorInterceptor: Interceptor {
}
