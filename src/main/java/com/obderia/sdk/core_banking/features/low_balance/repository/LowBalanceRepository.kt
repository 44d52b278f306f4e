/*
 * Exposes the two low balance calls through Callback instead of RxJava types, so callers receive
 * either a result or an error without handling threading.
 */
package com.obderia.sdk.core_banking.features.low_balance.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.low_balance.domain.SaveSuscriptionRequest
import com.obderia.sdk.core_banking.features.low_balance.model.SaveSuscriptionResponseDto
import com.obderia.sdk.core_banking.features.low_balance.model.ShowAlertResponseDto

import io.reactivex.disposables.Disposable

interface LowBalanceRepository {
    /**
     * Returns the Disposable of the running request so the caller can cancel it. Once it is
     * disposed, neither callback method runs.
     */
    fun showAlertCheck(msisdnFrom: String, msisdnTo: String, claroId: String, serviceId: String,
                         callback: Callback<ShowAlertResponseDto>): Disposable

    fun saveSuscription(request: SaveSuscriptionRequest,
                        callback: Callback<SaveSuscriptionResponseDto>): Disposable
}
