/*
 * Declares a Retrofit endpoint that posts a form-encoded CEP SPEI query and delivers the server's
 * reply as an RxJava Observable of GetCepUrlResponse, which does nothing until subscribed.
 */
package com.obderia.sdk.core.network.cep

import com.obderia.sdk.core.domain.GetCepUrlResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

internal interface GetCepUrlApi {

    /**
     * Each argument goes out as a form field of the same name, with numbers in their string form.
     * The bearer value is sent as the whole Authorization header, so the caller must add any
     * "Bearer " prefix.
     */
    @POST("app/getCEPSpei")
    @FormUrlEncoded
    fun getCepSpei(@Header("Authorization") bearer: String,
                   @Field("oauth_consumer_key") consumerKey: String,
                   @Field("serviceName") serviceName: String,
                   @Field("systemDate") systemDate:Long,
                   @Field("countryCode") countryCode: Int,
                   @Field("bankId") bankId: String,
                   @Field("accessMethod") accessMethod: Int,
                   @Field("transactionDate") transactionDate: String ,
                   @Field("typeQuery") typeQuery: String,
                   @Field("identifierValue") identifierValue: String,
                   @Field("sourceBankId") sourceBankId: String,
                   @Field("destBankId") destBankId: String,
                   @Field("destAccountId") destAccountId: String,
                   @Field("amount") amount: Float,
                   @Field("transactionType") transactionType: Int,
                   @Field("accessMethodTrx") accessMethodTrx: String):
            Observable<GetCepUrlResponse>
}
