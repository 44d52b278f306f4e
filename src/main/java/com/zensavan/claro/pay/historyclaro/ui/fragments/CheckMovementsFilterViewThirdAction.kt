/*
 * Logs a check_movements View event to analytics, using the host fragment's identifiers and filter
 * together with the account name.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.cards.data.model.response.Card
import com.obderia.sdk.encryption.extensions.transferEncrypt

internal class CheckMovementsFilterViewThirdAction(private val host: HistoryClaroFragment) :
  Function2<Card, String?, Unit> {
  override fun invoke(card: Card, nameAccount: String?) {
    // The fragment's state is read at call time, so each event reflects the filter in effect then.
    with(host) {
      sendAnalitycsEvent(
        "check_movements",
        bundleOf(
          "action" to "View",
          "claro_id" to claroID,
          "msisdn" to mdn.transferEncrypt(),
          "order" to filter,
          "account" to nameAccount
        )
      )
    }
  }
}
