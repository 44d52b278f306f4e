/*
 * Declares the call that turns off N2 activation: it takes a TurnOffN2Request, reports the
 * TurnOffN2Response or an error through the callback, and returns a Disposable that may be null.
 */
package com.obderia.sdk.core_banking.features.changeMsisdn.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.changeMsisdn.network.request.TurnOffN2Request
import com.obderia.sdk.core_banking.features.changeMsisdn.network.response.TurnOffN2Response

import io.reactivex.disposables.Disposable

interface TurnOffN2Repository
{
    fun turnOffN2Activation(
        turnOffN2Request: TurnOffN2Request,
        callback: Callback<TurnOffN2Response>
    ): Disposable?
}
