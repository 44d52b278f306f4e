/*
 * Handles the insufficient-funds alert's two buttons by sending a pay_service_or_tae analytics
 * bundle and, for the positive button only, navigating to funding. Non-Telmex flows log an alert
 * event with package and payment method, while Telmex flows log an error event with origin and
 * concept, but only for some payment origins. Both handlers read the fragment's arguments and
 * encrypt the msisdn with transferEncrypt before putting it in the bundle.
 */
package com.zensavan.claro.pay.servicespay.ui

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.servicespay.R
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage

internal class InsufficientFundsAlertListener(
    private val fragment: ConfirmDataServicesFragment,
    private val claroId: String,
    private val mdn: String
) : InterfaceButtonClicMessage {

    override fun onClicPositiveButton() {
        // The two blocks test isTelmex and its negation, so at most one event is sent per click.
        if (!fragment.isTelmex) {
            fragment.sendAnalitycsEvent(
                "pay_service_or_tae",
                bundleOf(
                    Pair("claro_id", claroId),
                    Pair("msisdn", mdn.transferEncrypt()),
                    Pair("action", "Click alert Agregar dinero"),
                    Pair("step", "Ingresa tu NIP"),
                    Pair("service", fragment.arguments?.getString("tagServiceId")),
                    Pair(
                        "service_reference",
                        fragment.arguments?.getString("destAccountId")
                    ),
                    Pair("package", fragment.arguments?.getString("productId")),
                    Pair("payment_method", fragment.tipo),
                    Pair("alert_id", "Fondos insuficientes")
                )
            )
        }
        if (fragment.isTelmex) {
            // The Telmex event is skipped when originOfPayment is null, empty or equal to the Home
            // origin; for example, an origin of Home sends nothing but still navigates below.
            if (!fragment.arguments?.getString("originOfPayment")
                    .isNullOrEmpty() && fragment.arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin
            ) {
                fragment.sendAnalitycsEvent(
                    "pay_service_or_tae",
                    bundleOf(
                        Pair("claro_id", claroId),
                        Pair("msisdn", mdn.transferEncrypt()),
                        Pair("step", "Ingresa tu NIP"),
                        Pair("action", "Click error Agregar dinero"),
                        Pair("service", fragment.arguments?.getString("tagServiceId")),
                        Pair(
                            "service_reference",
                            fragment.arguments?.getString("destAccountId")
                        ),
                        Pair("origin", fragment.getTelmexOrigin()),
                        Pair("concept", fragment.arguments?.getString("description")),
                        Pair("error_id", "Fondos insuficientes")
                    )
                )
            }
        }
        // Navigation runs for both flows after any analytics; if mNavInteraction is null, the safe
        // call skips it and only the event, if any, is sent.
        fragment.mNavInteraction?.onNavigationEvent(R.id.actionFunding)
    }

    /**
     * Mirrors the positive handler with Salir actions but does not navigate, and the interface's
     * default behaviour runs first through super.
     */
    override fun onClicNegativeButton() {
        super.onClicNegativeButton()
        if (!fragment.isTelmex) {
            fragment.sendAnalitycsEvent(
                "pay_service_or_tae",
                bundleOf(
                    Pair("claro_id", claroId),
                    Pair("msisdn", mdn.transferEncrypt()),
                    Pair("action", "Click alert Salir"),
                    Pair("step", "Ingresa tu NIP"),
                    Pair("service", fragment.arguments?.getString("tagServiceId")),
                    Pair(
                        "service_reference",
                        fragment.arguments?.getString("destAccountId")
                    ),
                    Pair("package", fragment.arguments?.getString("productId")),
                    Pair("payment_method", fragment.tipo),
                    Pair("alert_id", "Fondos insuficientes")
                )
            )
        }
        // Same origin filter as the positive handler, so both buttons log Telmex events for
        // exactly the same origins.
        if (fragment.isTelmex) {
            if (!fragment.arguments?.getString("originOfPayment")
                    .isNullOrEmpty() && fragment.arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin
            ) {
                fragment.sendAnalitycsEvent(
                    "pay_service_or_tae",
                    bundleOf(
                        Pair("claro_id", claroId),
                        Pair("msisdn", mdn.transferEncrypt()),
                        Pair("step", "Ingresa tu NIP"),
                        Pair("action", "Click error Salir"),
                        Pair("service", fragment.arguments?.getString("tagServiceId")),
                        Pair(
                            "service_reference",
                            fragment.arguments?.getString("destAccountId")
                        ),
                        Pair("origin", fragment.getTelmexOrigin()),
                        Pair("concept", fragment.arguments?.getString("description")),
                        Pair("error_id", "Fondos insuficientes")
                    )
                )
            }
        }
    }
}
