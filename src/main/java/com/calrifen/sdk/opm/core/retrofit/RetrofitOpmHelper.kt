/*
 * Contract for building Retrofit configurations by base URL and creating service instances.
 */
package com.calrifen.sdk.opm.core.retrofit

import retrofit2.Retrofit

interface RetrofitOpmHelper {

    fun create(baseUrl: String): Retrofit.Builder

    fun <T> getService(cls: Class<out T>): T
}
