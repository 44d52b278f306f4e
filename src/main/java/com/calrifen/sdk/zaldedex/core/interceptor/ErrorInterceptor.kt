package com.calrifen.sdk.zaldedex.core.interceptor

import okhttp3.Interceptor

/**
 * Interceptor that turns request failures into responses instead of exceptions.
 */
interface ErrorInterceptor: Interceptor
