/*
 * Abstraction over the transfer call, so callers depend on this interface rather than on Retrofit
 * directly.
 */
package com.calrifen.sdk.zaldedex.features.transferToAccount.data

import com.calrifen.sdk.zaldedex.features.transferToAccount.model.TransferToAccountRequest
import com.calrifen.sdk.zaldedex.features.transferToAccount.model.TransferToAccountResponse

import io.reactivex.Observable

interface TransferToAccountDataSourceInb {
    /**
     * The access token is nullable here; each implementation decides how to treat a missing one.
     */
    fun funding(accessToken: String?, request: TransferToAccountRequest): Observable<TransferToAccountResponse>
}
