/*
 * Declares the charge lookup contract: implementations answer through the callback and may return
 * a Disposable to cancel the pending request, or null.
 */
package com.obderia.sdk.core_banking.features.charge.repository

import com.calrifen.sdk.zaldedex.features.charge.model.ChargeRequest
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.charge.model.ChargeDto
import io.reactivex.disposables.Disposable

interface ChargeRepository {
    fun getCharge(user: User, charge: ChargeRequest,
                  callback: Callback<ChargeDto>): Disposable?
}
