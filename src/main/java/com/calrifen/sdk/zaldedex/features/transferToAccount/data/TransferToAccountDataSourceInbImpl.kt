/*
 * Implements the transfer data source by asking the injected Retrofit helper for the
 * TransferToAccountApi service and forwarding the token and request to it unchanged, except that a
 * null token is replaced.
 */
package com.calrifen.sdk.zaldedex.features.transferToAccount.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.features.transferToAccount.api.TransferToAccountApi
import com.calrifen.sdk.zaldedex.features.transferToAccount.model.TransferToAccountRequest
import com.calrifen.sdk.zaldedex.features.transferToAccount.model.TransferToAccountResponse

import io.reactivex.Observable

import javax.inject.Inject

class TransferToAccountDataSourceInbImpl @Inject constructor(private val retrofitHelper: RetrofitZaldedexHelper) :
    TransferToAccountDataSourceInb {

    /**
     * A null token becomes an empty Authorization header instead of an error, so the request is
     * still sent and any rejection comes from the server; the service is looked up on every call
     * rather than kept in a field.
     */
    override fun funding(accessToken: String?,
                         request: TransferToAccountRequest
    ): Observable<TransferToAccountResponse> =
        retrofitHelper.getService(TransferToAccountApi::class.java).funding(accessToken ?: "", request)

}
