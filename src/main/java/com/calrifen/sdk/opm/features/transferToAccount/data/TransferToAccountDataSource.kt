/*
 * Declares one call that sends a transfer-to-account request with an optional access token and
 * emits the plain response.
 */
package com.calrifen.sdk.opm.features.transferToAccount.data

import com.calrifen.sdk.opm.domain.PlainResponse
import com.calrifen.sdk.opm.features.transferToAccount.model.TransferToAccountRequest

import io.reactivex.Observable

interface TransferToAccountDataSource {
    fun funding(accessToken: String?, request: TransferToAccountRequest): Observable<PlainResponse>
}
