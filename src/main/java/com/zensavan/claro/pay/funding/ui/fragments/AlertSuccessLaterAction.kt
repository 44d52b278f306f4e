/*
 * Handles the deferred choice on the card-added success alert as a () -> Unit callback, reading
 * all its state from the fragment it holds.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.funding.R
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.encryption.extensions.transferEncrypt

internal class AlertSuccessLaterAction(
    private val fragment: CreateCardFundingFragment
) : () -> Unit {
    override fun invoke() {
        handle()
    }

    private fun handle() {
        // In the add-card-main flow it logs the event with the encrypted mdn and returns to the
        // wallet. Otherwise it navigates home without logging.
        if (fragment.isAddCardMain) {
            fragment.sendAnalyticsEventUseCase.invoke(
                AnalyticsEvent(
                    "associate_card",
                    bundleOf(
                        "claro_id" to fragment.preferences.claroID,
                        "msisdn" to fragment.preferences.mdn.transferEncrypt(),
                        "action" to "Click alert En otro momento",
                        "step" to "Asocia una tarjeta",
                        "alert_id" to "Listo Agregaste tarjeta"
                    )
                )
            )
            fragment.backToWallet()
        } else {
            // This is skipped silently when mNavInteraction is null.
            fragment.mNavInteraction?.onNavigationEvent(R.id.actionHome)
        }
    }
}
