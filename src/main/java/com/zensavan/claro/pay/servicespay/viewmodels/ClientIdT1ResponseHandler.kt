/*
 * Handles a client ID lookup: null ends the flow with an error, otherwise the cleaned ID is
 * stored, logged as an event and passed on.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.common.utils.clearClientId
import com.obderia.sdk.core.utils.AppError

internal class ClientIdT1ResponseHandler(
    val viewModel: PayServicesViewModel,
    val resp: (String) -> Unit
): (String?) -> Unit {
    override fun invoke(it: String?) {
        // Returning here means nothing is stored or logged, and resp never runs.
        if (it == null){
            this.viewModel.hideLoader()
            this.viewModel.showError(
                AppError(
                    0,
                    "Error",
                    "Error al obtener la informaci\u00f3n de la cuenta."
                )
            )
            return
        }

        this.viewModel.preferences.clientIdT1 = it.clearClientId()

        this.viewModel.eventLog.setEvent(
            idTrx = "E-GET-CLIENT-ID-PMT-SER",
            isStatus = true,
            actionId = "obtainClientID",
            lt = this.viewModel.latitude,
            lg = this.viewModel.longitude
        )

        // resp gets the same cleaned form that was stored in preferences.
        resp(it.clearClientId())
    }
}
