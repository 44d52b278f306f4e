/*
 * Declares the three Retrofit POST endpoints for login, PIN validation and token registration,
 * each returning an RxJava Observable of a nullable response; requests are built and sent through
 * an implementation that a Retrofit instance generates.
 */
package com.calrifen.sdk.zaldedex.features.createToken.api

import com.calrifen.sdk.zaldedex.domain.CreateTokenResponse
import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.createToken.model.CreateTokenRequest
import com.calrifen.sdk.zaldedex.features.createToken.model.RegisterTokenRequest
import com.calrifen.sdk.zaldedex.features.createToken.model.RegisterTokenResponse
import com.calrifen.sdk.zaldedex.features.createToken.model.ValidatePinRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CreateTokenApi {

    /**
     * Only this endpoint takes an Authorization header, and Retrofit omits that header when the
     * value passed is null.
     */
    @POST("zaldedex/login")
    fun getToken(
        @Header("Authorization") bearer: String?,
        @Body body: CreateTokenRequest?
    ): Observable<CreateTokenResponse?>

    @POST("app/validatePin")
    fun validatePin(
        @Body body: ValidatePinRequest?
    ): Observable<PlainResponse?>

    @POST("zaldedex/token/register")
    fun registerToken(
        @Body body: RegisterTokenRequest?
    ): Observable<RegisterTokenResponse?>

}
