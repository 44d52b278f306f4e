/*
 * Handles the confirm choice on the card-added success alert as a () -> Unit, so it can be passed
 * as a click callback, and reads all its state from the fragment it holds.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.funding.R
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.encryption.extensions.transferEncrypt

internal class AlertSuccessAssociateAction(
    private val fragment: CreateCardFundingFragment
) : () -> Unit {
    override fun invoke() {
        handle()
    }

    private fun handle() {
        // Only the add-card-main flow logs an event. Both branches reach the same destination, and
        // nothing happens if mNavInteraction is null.
        if (fragment.isAddCardMain) {
            fragment.sendAnalyticsEventUseCase.invoke(
                AnalyticsEvent(
                    "associate_card",
                    bundleOf(
                        "claro_id" to fragment.preferences.claroID,
                        "msisdn" to fragment.preferences.mdn.transferEncrypt(),
                        "action" to "Click alert Si",
                        "step" to "Asocia una tarjeta",
                        "alert_id" to "Listo Agregaste tarjeta"
                    )
                )
            )
            fragment.mNavInteraction?.onNavigationEvent(R.id.actionPayServicesCategories)
        } else {
            fragment.mNavInteraction?.onNavigationEvent(R.id.actionPayServicesCategories)
        }
    }
}
