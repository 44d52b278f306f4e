/*
 * Implements the token data source by getting a CreateTokenApi from the injected
 * RetrofitZaldedexHelper on each call and passing the request on unchanged. Only getToken does
 * extra work: it adds the "Bearer " prefix to a non-empty bearer value before using it as the
 * header. The class is open and has an @Inject constructor, so a dependency-injection graph can
 * build it and subclasses can override its methods.
 */
package com.calrifen.sdk.zaldedex.features.createToken.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.domain.CreateTokenResponse
import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.createToken.api.CreateTokenApi
import com.calrifen.sdk.zaldedex.features.createToken.model.CreateTokenRequest
import com.calrifen.sdk.zaldedex.features.createToken.model.RegisterTokenRequest
import com.calrifen.sdk.zaldedex.features.createToken.model.RegisterTokenResponse
import com.calrifen.sdk.zaldedex.features.createToken.model.ValidatePinRequest

import io.reactivex.Observable

import javax.inject.Inject

open class CreateTokenDataSourceInbImpl @Inject constructor(
    private val retrofitZaldedexHelper: RetrofitZaldedexHelper
) : CreateTokenDataSourceInb {

    override fun getToken(
        bearer: String?,
        request: CreateTokenRequest
    ): Observable<CreateTokenResponse?> {
        val tokenApi = retrofitZaldedexHelper.getService(CreateTokenApi::class.java)
        // For example, "abc" becomes "Bearer abc", while null or "" becomes null, so Retrofit
        // drops the header instead of sending a bare "Bearer ".
        val bearerToken = if (bearer.isNullOrEmpty()) {
            null
        } else {
            "Bearer $bearer"
        }

        return tokenApi.getToken(bearerToken, request)
    }

    override fun validatePin(request: ValidatePinRequest): Observable<PlainResponse?> {
        return retrofitZaldedexHelper.getService(CreateTokenApi::class.java)
            .validatePin(request)
    }

    override fun registerToken(request: RegisterTokenRequest): Observable<RegisterTokenResponse?> {
        return retrofitZaldedexHelper.getService(CreateTokenApi::class.java)
            .registerToken(request)
    }

}
