/*
 * Defines the card-by-QR call as a contract, so callers depend on this interface instead of on
 * Retrofit.
 */
package com.calrifen.sdk.zaldedex.features.physicalcard.data

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.physicalcard.model.PhysicalCardRequestInb

import io.reactivex.Observable

interface PhysicalCardDataSourceInb {

    /**
     * Takes the token and the request body and returns the server reply as a stream.
     */
    fun addCardQr(
        tokenInb: String,
        request: PhysicalCardRequestInb
    ): Observable<PlainResponse>

}
