/*
 * Implements the data source by getting a PhysicalCardApi service from the injected helper and
 * passing the token and request through unchanged. The returned Observable is not subscribed here,
 * so the network call and its threading happen only when a caller subscribes.
 */
package com.calrifen.sdk.zaldedex.features.physicalcard.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.physicalcard.api.PhysicalCardApi
import com.calrifen.sdk.zaldedex.features.physicalcard.model.PhysicalCardRequestInb

import io.reactivex.Observable

import javax.inject.Inject

internal class PhysicalCardDataSourceInbImpl @Inject constructor(
    private val retrofitZaldedexHelper: RetrofitZaldedexHelper
) : PhysicalCardDataSourceInb {

    /**
     * The service is fetched from the helper on every call instead of being kept in a field.
     */
    override fun addCardQr(
        tokenInb: String,
        request: PhysicalCardRequestInb
    ): Observable<PlainResponse> = retrofitZaldedexHelper.getService(PhysicalCardApi::class.java)
        .addCardQR(tokenInb,request)
}
