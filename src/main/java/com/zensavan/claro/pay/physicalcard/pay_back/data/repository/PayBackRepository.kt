/*
 * Contract for starting a pay-back request whose result is delivered asynchronously through a
 * callback.
 */
package com.zensavan.claro.pay.physicalcard.pay_back.data.repository

import com.zensavan.claro.pay.physicalcard.pay_back.data.repository.model.PayBackResponseDto
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User

import io.reactivex.disposables.Disposable

interface PayBackRepository {
    /**
     * Coordinates arrive as strings. The result or failure goes to the callback, and the returned
     * Disposable lets the caller cancel the pending call.
     */
    fun getPayBack(oAuthToken: String,
                   user: User,
                   latitude:String,
                   longitude:String,
                   typecard:String,
                   account: String,
                   claroId: String,
                   callback: Callback<PayBackResponseDto>): Disposable
}
