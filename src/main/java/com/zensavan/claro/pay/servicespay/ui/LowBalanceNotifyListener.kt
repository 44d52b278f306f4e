/*
 * Handles the low-balance notification prompt shown after a successful payment: accepting saves a
 * subscription with true, the third button saves it with false, and closing only logs. Each
 * handler then sends a pay_service_or_tae analytics bundle built from the subscription request's
 * claroId and accountServiceProvider plus the encrypted msisdn.
 */
package com.zensavan.claro.pay.servicespay.ui

import androidx.core.os.bundleOf
import com.obderia.sdk.core_banking.features.low_balance.domain.SaveSuscriptionRequest
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage

/**
 * Every handler dereferences data with !!, so callers must pass a non-null request; a null one
 * throws NullPointerException on the first click.
 */
internal class LowBalanceNotifyListener(
    private val fragment: ConfirmDataServicesFragment,
    private val data: SaveSuscriptionRequest?,
    private val mdn: String
) : InterfaceButtonClicMessage {

    override fun onClicPositiveButton() {
        // Unlike the other two handlers, this one does not call the interface's default
        // implementation first.
        fragment.viewModel.saveSuscriptionService(true)
        fragment.sendAnalitycsEvent(
            "pay_service_or_tae",
            bundleOf(
                Pair("claro_id", data!!.claroId),
                Pair("msisdn", mdn.transferEncrypt()),
                Pair("step", "Pago exitoso"),
                Pair("action", "Click message Aceptar"),
                Pair("id_message", "Pregunta notificar insuficiencia tercero"),
                Pair(
                    "service",
                    fragment.arguments?.getString("tagServiceId")
                ),
                Pair("service_reference", data!!.accountServiceProvider)
            )
        )
    }

    override fun onClicThirdButton() {
        super.onClicThirdButton()
        // The false flag is paired with the No volver a sugerir action in the logged event.
        fragment.viewModel.saveSuscriptionService(false)
        fragment.sendAnalitycsEvent(
            "pay_service_or_tae",
            bundleOf(
                Pair("claro_id", data!!.claroId),
                Pair("msisdn", mdn.transferEncrypt()),
                Pair("step", "Pago exitoso"),
                Pair("action", "Click message No volver a sugerir"),
                Pair("id_message", "Pregunta notificar insuficiencia tercero"),
                Pair(
                    "service",
                    fragment.arguments?.getString("tagServiceId")
                ),
                Pair("service_reference", data!!.accountServiceProvider)
            )
        )
    }

    override fun onClicCloseButton() {
        // Closing changes no subscription state; it only runs the default handler and logs the
        // Tache action.
        super.onClicCloseButton()
        fragment.sendAnalitycsEvent(
            "pay_service_or_tae",
            bundleOf(
                Pair("claro_id", data!!.claroId),
                Pair("msisdn", mdn.transferEncrypt()),
                Pair("step", "Pago exitoso"),
                Pair("action", "Click message Tache"),
                Pair("id_message", "Pregunta notificar insuficiencia tercero"),
                Pair(
                    "service",
                    fragment.arguments?.getString("tagServiceId")
                ),
                Pair("service_reference", data!!.accountServiceProvider)
            )
        )
    }
}
