/*
 * Declares a Retrofit service with three POST calls that share one shape: each sends its request
 * object as the JSON body with the caller's token in the Authorization header, and emits a
 * PlainResponse through an RxJava Observable.
 */
package com.calrifen.sdk.zaldedex.features.pin.api

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.pin.model.ChangePinRequest
import com.calrifen.sdk.zaldedex.features.pin.model.NewPinRequest
import com.calrifen.sdk.zaldedex.features.pin.model.SetPinRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PinApi {

    @POST("register/setPin")
    fun setPin(
        @Header("Authorization") token: String,
        @Body body: SetPinRequest
    ): Observable<PlainResponse>

    /**
     * This path is relative, so Retrofit resolves it against the base URL; unlike the other two
     * calls it sits under app rather than register.
     */
    @POST("app/changePin")
    fun changePin(
        @Header("Authorization") token: String,
        @Body body: ChangePinRequest
    ): Observable<PlainResponse>

    @POST("register/newPin")
    fun newPin(
        @Header("Authorization") token: String,
        @Body body: NewPinRequest
    ): Observable<PlainResponse>
}
