/*
 * Defines the data-source contract for the login, PIN validation and token registration calls, so
 * callers depend on this interface rather than on the Retrofit service; each call returns an
 * RxJava Observable of a nullable response.
 */
package com.calrifen.sdk.zaldedex.features.createToken.data

import com.calrifen.sdk.zaldedex.domain.CreateTokenResponse
import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.createToken.model.CreateTokenRequest
import com.calrifen.sdk.zaldedex.features.createToken.model.RegisterTokenRequest
import com.calrifen.sdk.zaldedex.features.createToken.model.RegisterTokenResponse
import com.calrifen.sdk.zaldedex.features.createToken.model.ValidatePinRequest

import io.reactivex.Observable

interface CreateTokenDataSourceInb {

    /**
     * bearer may be null or empty, and in that case the implementation shown here sends no
     * Authorization header.
     */
    fun getToken(
        bearer: String?,
        request: CreateTokenRequest
    ): Observable<CreateTokenResponse?>


    fun validatePin(request: ValidatePinRequest): Observable<PlainResponse?>

    fun registerToken(request: RegisterTokenRequest): Observable<RegisterTokenResponse?>


}
