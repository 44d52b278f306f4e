/*
 * Retrofit contract for two card-management POST calls, with paths resolved against the Retrofit
 * instance's base URL. Each call sends its body through the configured converter and its token
 * verbatim as the Authorization header. Each returns a cold Observable that makes the request only
 * once subscribed, as CardManagementServices does.
 */
package com.zensavan.claro.pay.claro_core.vesta.data.network.api

import com.zensavan.claro.pay.claro_core.vesta.data.model.body.GetSessionTagsBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.body.ValidateAccountNumberBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.GetSessionTagsResponse
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.ValidateAccountNumberResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CardManagementApi {

    @POST("cardmanagement/v1/getSessionTags")
    fun getSessionTags(
        @Header("Authorization") token: String,
        @Body getSessionTagsBody: GetSessionTagsBody
    ): Observable<GetSessionTagsResponse>

    /**
     * Named permanentToken, but it posts to validateAccountNumber; the permanent token arrives
     * inside the reply's nested information object.
     */
    @POST("cardmanagement/v1/validateAccountNumber")
    fun permanentToken(
        @Header("Authorization") token: String,
        @Body validateAccountNumberBody: ValidateAccountNumberBody
    ): Observable<ValidateAccountNumberResponse>
}
