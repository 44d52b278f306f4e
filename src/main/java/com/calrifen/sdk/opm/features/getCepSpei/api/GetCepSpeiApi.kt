/*
 * Declares the Retrofit contract that posts a form-encoded request to app/getCEPSpei and emits the
 * reply as an RxJava Observable of GetCepSpeiResponse. Each parameter becomes one form field named
 * by its annotation, and the bearer value travels in the Authorization header.
 */
package com.calrifen.sdk.opm.features.getCepSpei.api

import com.calrifen.sdk.opm.features.getCepSpei.model.GetCepSpeiResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Service for getCepSpei endpoint: app/getCEPSpei
 */
internal interface GetCepSpeiApi {

    @FormUrlEncoded
    @POST("app/getCEPSpei")
    fun getCepSpei(@Header("Authorization") bearer: String,
                   @Field("oauth_consumer_key") consumerKey: String,
                   @Field("serviceName") serviceName: String,
                   @Field("systemDate") systemDate: Long,
                   @Field("countryCode") countryCode: Int,
                   @Field("bankId") bankId: String,
                   @Field("accessMethod") accessMethod: Int,
                   @Field("transactionDate") transactionDate: String,
                   @Field("typeQuery") typeQuery: String,
                   @Field("identifierValue") identifierValue: String,
                   @Field("sourceBankId") sourceBankId: String,
                   @Field("destBankId") destBankId: String,
                   @Field("destAccountId") destAccountId: String,
                   @Field("amount") amount: String,
                   @Field("transactionType") transactionType: Int,
                   @Field("accessMethodTrx") accessMethodTrx: String
                   ): Observable<GetCepSpeiResponse>

}
