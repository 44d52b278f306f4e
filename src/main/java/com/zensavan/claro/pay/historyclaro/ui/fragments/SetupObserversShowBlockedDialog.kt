package com.zensavan.claro.pay.historyclaro.ui.fragments

import com.zensavan.claro.pay.historyclaro.ui.activities.HistoryActivity
import com.obderia.sdk.pindialog.showUserBlockedDialog

internal class SetupObserversShowBlockedDialog(private val host: HistoryClaroFragment) :
  Function0<Unit> {
  override fun invoke() {
    with(host) {
      // PIN_BLOCKED is passed through unchanged to the SDK blocked dialog.
      showUserBlockedDialog(HistoryActivity.PIN_BLOCKED)
    }
  }
}
