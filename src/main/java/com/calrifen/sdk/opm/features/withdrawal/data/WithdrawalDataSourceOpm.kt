/*
 * Abstracts the cash request so callers pass a token and one request object instead of separate
 * form fields.
 */
package com.calrifen.sdk.opm.features.withdrawal.data

import com.calrifen.sdk.opm.features.withdrawal.model.GetCashOpmRequest
import com.calrifen.sdk.opm.features.withdrawal.model.GetCashOpmResponse

import io.reactivex.Observable

interface WithdrawalDataSourceOpm {

    fun getCash(
        token: String?,
        request: GetCashOpmRequest
    ): Observable<GetCashOpmResponse>
}
