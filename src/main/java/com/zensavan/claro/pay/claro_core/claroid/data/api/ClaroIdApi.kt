/*
 * Retrofit definition of one RxJava call that POSTs an UpdateEmailBody to the addEmail path,
 * sending the given token and API key as the token and x-api-key headers.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.api

import com.zensavan.claro.pay.claro_core.claroid.data.model.UpdateEmailBody
import com.zensavan.claro.pay.claro_core.claroid.data.model.UpdateEmailResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface ClaroIdApi {

    @POST("addEmail")
    fun updateEmail(
        @Header("token") token: String,
        @Header("x-api-key") apiKey: String,
        @Body body: UpdateEmailBody
    ): Observable<UpdateEmailResponse>

}
