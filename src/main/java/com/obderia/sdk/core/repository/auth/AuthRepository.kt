/*
 * Callers can cancel registerToken and validatePin through the returned Disposable.
 * getTokenZaldedex returns nothing, so it cannot be cancelled.
 */
package com.obderia.sdk.core.repository.auth

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.PlainResponse

import io.reactivex.disposables.Disposable

/**
 * Auth operations for the Zaldedex token flow; results go through the callback.
 */
interface AuthRepository {

    fun getTokenZaldedex(
        claroToken: String?,
        telefono: String,
        claroid: String,
        callback: Callback<String>
    )

    fun registerToken(
        msisdn: String,
        claroId: String,
        callback: Callback<PlainResponse>
    ): Disposable

    /**
     * The nullable return lets an implementation decline to start a request and report the failure
     * only through the callback.
     */
    fun validatePin(msisdn: String,
                    externalID: String,
                    pin: String,
                    pinInb: String,
                    latitude: String,
                    longitude: String,
                    callback: Callback<PlainResponse>
    ): Disposable?
}
