/*
 * Contract for requesting a CEP SPEI result for a user, where the outcome arrives only through the
 * callback.
 */
package com.obderia.sdk.core_banking.features.getCepSpei.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.ServiceCodeData
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.getCepSpei.model.GetCepSpeiDto

import io.reactivex.disposables.Disposable

interface GetCepSpeiRepository {
    /**
     * The implementation returns null when it reports an error without starting a request.
     */
    fun getCepSpei(
        user: User,
        consumerKey: String,
        serviceCode: ServiceCodeData,
        reference: String,
        currentBankdId: String,
        account: String,
        callback: Callback<GetCepSpeiDto>
    ): Disposable?
}
