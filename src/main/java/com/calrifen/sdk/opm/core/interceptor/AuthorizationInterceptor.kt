/*
 * OkHttp interceptor contract plus a signing method that declares key and algorithm exceptions for
 * Java callers.
 */
package com.calrifen.sdk.opm.core.interceptor

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import okhttp3.Interceptor

interface AuthorizationInterceptor: Interceptor {
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun sign(data: String, key:String): String
}
