/*
 * Contract for getting Retrofit service proxies and configured Retrofit builders.
 */
package com.calrifen.sdk.zaldedex.core.retrofit

import retrofit2.Retrofit

interface RetrofitZaldedexHelper {

    fun <T> getService(cls: Class<out T>): T

    fun create(baseUrl: String): Retrofit.Builder
}
