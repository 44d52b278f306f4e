/*
 * Passes a turn-off response on to the view model; success and failure both call the same success
 * routine, so the observer gets a success Event whatever the outcome.
 */
package com.obderia.sdk.changemsisdn.presentation

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.changeMsisdn.network.response.TurnOffN2Response

internal class TurnOffN2ResponseCallback(
    private val model: ChangeMsisdnViewModel
) : Callback<TurnOffN2Response> {
    override fun onResult(result: TurnOffN2Response) {
        model.mockSuccesTurnOffN2Activation()
    }

    override fun onError(throwable: Throwable) {
        model.mockSuccesTurnOffN2Activation()
    }
}
