/*
 * Delegates to the host fragment's showUserPartnerBlockedDialog when invoked, adding no logic of
 * its own.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

internal class SetupObserversShowBlocked(private val host: HistoryClaroFragment) : Function0<Unit> {
  override fun invoke() {
    with(host) {
      showUserPartnerBlockedDialog()
    }
  }
}
