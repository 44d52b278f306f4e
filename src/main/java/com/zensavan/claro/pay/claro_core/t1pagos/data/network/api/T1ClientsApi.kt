/*
 * Declares Retrofit endpoints to create a client, find one by external id and update one by client
 * id, all yielding an Observable of the same client-data response, with URL prefix and
 * Authorization value passed on each call.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.network.api

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.ClientBodyRequest
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateClientBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosClientDataResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface T1ClientsApi {
    @POST("{T1_URL}cliente")
    fun createClient(@Path("T1_URL", encoded = true) t1Url: String,@Header("Authorization") bearer: String, @Body body: ClientBodyRequest): Observable<T1PagosClientDataResponse>

    /**
     * This lookup is keyed by the external id path segment, not by the client id that updateClient
     * takes.
     */
    @GET("{T1_URL}cliente/id_externo/{id_externo}")
    fun searchClient(@Path("T1_URL", encoded = true) t1Url: String,@Header("Authorization") bearer: String,@Path("id_externo") id_externo: String): Observable<T1PagosClientDataResponse>

    @PUT("{T1_URL}cliente/{cliente_id}")
    fun updateClient(@Path("T1_URL", encoded = true) t1Url: String,@Header("Authorization") bearer: String,
                     @Path("cliente_id") cliente_id: String, @Body body: UpdateClientBody): Observable<T1PagosClientDataResponse>

}
