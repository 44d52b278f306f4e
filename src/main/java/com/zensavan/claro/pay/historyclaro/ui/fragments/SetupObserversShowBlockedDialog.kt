package com.zensavan.claro.pay.historyclaro.ui.fragments

import com.obderia.sdk.pindialog.showUserBlockedDialog

internal class SetupObserversShowBlockedDialog(private val host: HistoryClaroFragment) :
  Function0<Unit> {
  override fun invoke() {
    with(host) {
      // The 600 is passed through unchanged to the SDK blocked dialog.
      showUserBlockedDialog(600)
    }
  }
}
