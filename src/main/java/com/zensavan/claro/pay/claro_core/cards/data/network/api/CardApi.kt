/*
 * Declares the Retrofit endpoints for managing cards: create, update, search and delete. Each is a
 * POST that sends the request object as the body and the caller's token in the Authorization
 * header. Each returns an RxJava Observable that emits the parsed response. CardServices wraps
 * these calls with threading and callbacks.
 */
package com.zensavan.claro.pay.claro_core.cards.data.network.api

import com.zensavan.claro.pay.claro_core.cards.data.model.request.CreateCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.DeleteCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.SearchCardsRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.UpdateCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CreateCardResponse
import com.zensavan.claro.pay.claro_core.cards.data.model.response.SearchCardsResponse
import com.zensavan.claro.pay.claro_core.cards.data.model.response.UpdateCardResponse
import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CardApi {

    /**
     * Retrofit sends the token string as given, so any scheme prefix must already be part of it.
     */
    @POST("cardmanagement/v1/createCard")
    fun createCard(@Header("Authorization") token: String, @Body cardBody: CreateCardRequest): Observable<CreateCardResponse>

    @POST("cardmanagement/v1/updateCard")
    fun updateCard(@Header("Authorization") token: String, @Body updateCardRequest: UpdateCardRequest): Observable<UpdateCardResponse>

    @POST("cardmanagement/v1/searchCard")
    fun searchCards(@Header("Authorization") token: String, @Body request: SearchCardsRequest): Observable<SearchCardsResponse>

    /**
     * Delete returns the shared GeneralResponse type rather than a card-specific response.
     */
    @POST("cardmanagement/v1/deleteCard")
    fun deleteCard(@Header("Authorization") token: String, @Body request: DeleteCardRequest): Observable<GeneralResponse>
}
