/*
 * Retrofit interface for the help endpoints: each call sends a JSON body with the caller's token
 * in a header and returns an RxJava Observable of the parsed reply.
 */
package com.zensavan.claro.pay.help.data.network

import com.zensavan.claro.pay.help.domain.model.HelpRequest
import com.zensavan.claro.pay.help.domain.model.HelpResponse
import com.zensavan.claro.pay.help.domain.model.SuggestionRequest
import com.zensavan.claro.pay.help.domain.model.SuggestionResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HelpApi {
    /**
     * Relative paths resolve against the base URL of whichever Retrofit instance builds this
     * interface.
     */
    @POST("appinfo/v1/help")
    fun getHelpInfo(
        @Header("token") token: String,
        @Body body: HelpRequest
    ): Observable<HelpResponse>

    @POST("appinfo/v1/help/suggestions")
    fun sendSuggestion(
        @Header("token") token: String,
        @Body body: SuggestionRequest
    ): Observable<SuggestionResponse>


}
