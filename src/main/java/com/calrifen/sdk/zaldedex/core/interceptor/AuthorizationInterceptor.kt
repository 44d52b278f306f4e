/*
 * Marks the interceptor that adds client credentials to outgoing requests.
 */
package com.calrifen.sdk.zaldedex.core.interceptor

import okhttp3.Interceptor

interface AuthorizationInterceptor: Interceptor
