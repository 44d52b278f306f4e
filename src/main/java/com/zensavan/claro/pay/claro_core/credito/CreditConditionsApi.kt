/*
 * Retrofit endpoints for credit conditions, contracts and payment notifications, each returning an
 * RxJava Single that emits one parsed body or an error.
 */
package com.zensavan.claro.pay.claro_core.credito

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditConditionsApi {
    @GET("credit/creditConditions")
    fun creditConditions(
        @Query("creditAmount") creditAmount: String
    ) : Single<CreditPeriodConditionsResponse>

    /**
     * The contract is fetched with GET, so amount, id and period count all travel as query
     * parameters.
     */
    @GET("credit/creditContract")
    fun creditContract(
        @Query("creditAmount") creditAmount: String,
        @Query("claroid") claroId: String,
        @Query("numPeriods") numPeriods: Int,
    ) : Single<CreditContractResponse>

    @GET("notification-credit/getPaymentNotificacionBar")
    fun paymentNotification(@Query("claroid") claroId: String, @Query("msisdn") msisdn: String) : Single<CreditPaymentNotificationResponse>

    /**
     * Sends the request object as the JSON body and reads the reply as a String, not a typed
     * response.
     */
    @POST("notification-credit/updatePaymentNotificacionDate")
    fun updatePaymentNotification(@Body body: UpdatePaymentNotificationRequest) : Single<String>
}
