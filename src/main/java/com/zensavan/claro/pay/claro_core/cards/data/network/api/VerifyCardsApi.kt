/*
 * Declares the GET call that asks whether a claroId has cards; the id travels as a query
 * parameter, with no body.
 */
package com.zensavan.claro.pay.claro_core.cards.data.network.api

import com.zensavan.claro.pay.claro_core.cards.data.model.response.verify.cards.VerifyCardsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface VerifyCardsApi {

    @GET("card/validateCards")
    fun verifyHasCards(@Query("claroId") claroId: String): Observable<VerifyCardsResponse>
}
