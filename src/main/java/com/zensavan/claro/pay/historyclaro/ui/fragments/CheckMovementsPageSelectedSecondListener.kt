/*
 * Sends a check_movements analytics event through the fragment each time it is invoked with a card
 * and an account label.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.cards.data.model.response.Card
import com.obderia.sdk.encryption.extensions.transferEncrypt

internal class CheckMovementsPageSelectedSecondListener(
    private val fragment: HistoryClaroFragment,
) : (Card, String) -> Unit {
    override fun invoke(
        card: Card,
        account: String,
    ) {
        // The bundle takes account from the arguments and reads claro_id and mdn from the fragment
        // at call time; mdn goes through transferEncrypt, and action and order are fixed strings.
        fragment.sendAnalitycsEvent(
            "check_movements",
            bundleOf(
                "action" to "View",
                "claro_id" to fragment.claroID,
                "msisdn" to fragment.mdn.transferEncrypt(),
                "order" to "Por fecha",
                "account" to account,
            )
        )
    }
}
