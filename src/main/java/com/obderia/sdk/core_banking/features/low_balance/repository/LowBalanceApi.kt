/*
 * Declares the Retrofit endpoints for the low balance feature as RxJava Single calls: a GET that
 * sends four string query parameters and a POST that sends a request object as the JSON body.
 */
package com.obderia.sdk.core_banking.features.low_balance.repository

import com.obderia.sdk.core_banking.features.low_balance.domain.SaveSuscriptionRequest
import com.obderia.sdk.core_banking.features.low_balance.model.SaveSuscriptionResponseDto
import com.obderia.sdk.core_banking.features.low_balance.model.ShowAlertResponseDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LowBalanceApi {
    /**
     * Each argument becomes a query parameter with the name in its annotation, and the Single
     * emits one parsed ShowAlertResponseDto or an error.
     */
    @GET("telcel/showAlert")
    fun showAlertCheck(
        @Query("msisdnFrom") msisdnFrom: String,
        @Query("msisdnTo") msisdnTo: String,
        @Query("claroId") claroId: String,
        @Query("serviceId") serviceId: String
    ): Single<ShowAlertResponseDto>

    /**
     * The path is relative to the base URL of whichever Retrofit instance created this interface.
     */
    @POST("paymentReminder/saveSuscription")
    fun saveSuscription(@Body requestBody: SaveSuscriptionRequest): Single<SaveSuscriptionResponseDto>
}
