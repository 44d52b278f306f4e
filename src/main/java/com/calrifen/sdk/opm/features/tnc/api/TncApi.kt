/*
 * Declares the Retrofit contract for reading and submitting terms-and-conditions items, with each
 * call sent as a form-encoded POST that returns an RxJava Observable. The companion holds three
 * key names and a default field map that pairs each key with an empty string. getTnc sends that
 * map unless the caller passes its own, so by default all three keys go out with empty values.
 */
package com.calrifen.sdk.opm.features.tnc.api

import com.calrifen.sdk.opm.domain.PlainResponse
import com.calrifen.sdk.opm.features.tnc.model.GetTncResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface TncApi {
    companion object {
        const val LAST_TNC_ID_ADD: String = "lastTncIdAdd"
        const val LAST_TNC_ID_PROM: String = "lastTncIdProm"
        const val LAST_TNC_ID_TRANS: String = "lastTncIdTrans"
        private val map = mapOf(LAST_TNC_ID_ADD to "",
                LAST_TNC_ID_PROM to "",
                LAST_TNC_ID_TRANS to "")
    }

    @FormUrlEncoded
    @POST("app/getTNC")
    fun getTnc(
        @Header("Authorization") bearer: String,
        @Field("oauth_consumer_key") oauthConsumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("externalId") externalId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("appVersion") appVersion: String,
        @Field("channelRouting") channelRouting: String,
        @Field("onlyCount") onlyCount: Boolean?,
        @Field("tncType") tncType: String? = null,
        @FieldMap fieldMap: Map<String, String> = map
    ) : Observable<GetTncResponse>

    /**
     * Unlike getTnc, every parameter here is non-null and there is no field map, so all ten form
     * fields are always sent.
     */
    @FormUrlEncoded
    @POST("app/setTNC")
    fun setTnc(
        @Header("Authorization") bearer: String,
        @Field("oauth_consumer_key") oauthConsumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("title") title: String,
        @Field("message") message: String,
        @Field("tncType") tncType: String,
        @Field("channelRouting") channelRouting: String,
        @Field("externalId") externalId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("appVersion") appVersion: String
    ) : Observable<PlainResponse>
}
