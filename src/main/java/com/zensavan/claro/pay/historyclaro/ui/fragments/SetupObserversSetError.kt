/*
 * Calls setError on the host's pinPartnerDialog, and skips the call when that dialog is null.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

internal class SetupObserversSetError(private val host: HistoryClaroFragment) : Function0<Unit> {
  override fun invoke() {
    with(host) {
      pinPartnerDialog?.setError()
    }
  }
}
