/*
 * Retrofit API that sends the x-api-key header: certSSL fetches a certificate by id as an RxJava
 * Single, and buildversion calls the build version endpoint.
 */
package com.obderia.sdk.core_banking.data.remote

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CertsSSLP {

    @GET("certsslp/certSSL")
    fun certSSL(
        @Header("x-api-key")
        apiKey: String,

        @Query("id")
        id: String,
    ): Single<CertSSLResponse>

    @GET("buildversion")
    fun buildversion(
        @Header("x-api-key")
        apiKey: String,
    )
    
}
