/*
 * Dismisses the host's pinPartnerDialog when invoked, and does nothing while that dialog is null.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

internal class SetupObserversDismissPinPartnerDialog(private val host: HistoryClaroFragment) : Function0<Unit> {
  override fun invoke() {
    with(host) {
      pinPartnerDialog?.dismiss()
    }
  }
}
