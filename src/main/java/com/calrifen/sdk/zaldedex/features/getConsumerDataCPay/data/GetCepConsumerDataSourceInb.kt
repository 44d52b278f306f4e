/*
 * Data-source contract for fetching consumer data: callers pass a token that may be null and a
 * request, and receive the server response as an Observable.
 */
package com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.data

import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model.ConsumerDataRequest
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model.ConsumerDataResponse
import io.reactivex.Observable

interface GetCepConsumerDataSourceInb {
    fun getConsumerDataCPay(
        token: String?,
        request: ConsumerDataRequest
    ): Observable<ConsumerDataResponse>
}
