/*
 * Declares Retrofit endpoints that create, list, update and delete stored cards, each returning an
 * RxJava Observable of the parsed response. Every call takes its URL prefix and Authorization
 * header value as arguments, so the caller picks host and credentials on each request.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.network.api

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateCardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosAllCardResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface T1CardsApi {
    @POST("{T1_URL}tarjeta")
    fun saveCard(
        @Path("T1_URL", encoded = true) t1Url: String,
        @Header("Authorization") bearer: String, @Body body: CardBody
    ): Observable<T1PagosResponse>

    /**
     * The page size of 100 is a Kotlin default argument only, and no later pages are requested
     * here.
     */
    @GET("{T1_URL}cliente/{cliente_id}/tarjeta")
    fun getAllCards(
        @Path("T1_URL", encoded = true) t1Url: String,
        @Header("Authorization") bearer: String,
        @Path("cliente_id") cliente_id: String,
        @Query("registros_por_pagina") pageSize: Int = 100
    ): Observable<T1PagosAllCardResponse>

    @PUT("{T1_URL}tarjeta/{token_card}")
    fun updateCard(
        @Path("T1_URL", encoded = true) t1Url: String,
        @Header("Authorization") bearer: String,
        @Path("token_card") token_card: String, @Body body: UpdateCardBody
    ): Observable<T1PagosResponse>

    @DELETE("{T1_URL}tarjeta/{token_card}")
    fun deleteCard(
        @Path("T1_URL", encoded = true) t1Url: String,
        @Header("Authorization") bearer: String, @Path("token_card") token_card: String
    ): Observable<T1PagosResponse>

}
