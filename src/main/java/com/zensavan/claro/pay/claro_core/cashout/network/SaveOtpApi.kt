/*
 * Retrofit declaration of the OTP creation endpoint: the token goes in a request header named
 * token, and the request object goes in the POST body.
 */
package com.zensavan.claro.pay.claro_core.cashout.network

import com.zensavan.claro.pay.claro_core.cashout.data.SaveOtpRequest
import com.zensavan.claro.pay.claro_core.cashout.data.SaveOtpResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SaveOtpApi {
    @POST("TransferPayment/v1/create/otp")
    fun saveOtp(
        @Header("token") token: String,
        @Body saveOtpRequest: SaveOtpRequest
    ): Observable<SaveOtpResponse>
}
