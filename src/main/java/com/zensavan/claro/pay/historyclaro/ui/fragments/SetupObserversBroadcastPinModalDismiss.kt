/*
 * Broadcasts the SDK PIN modal's dismiss action from the host fragment's activity when invoked.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

import android.content.Intent

internal class SetupObserversBroadcastPinModalDismiss(private val host: HistoryClaroFragment) :
  Function0<Unit> {
  override fun invoke() {
    with(host) {
      // requireActivity throws if the fragment is not attached.
      requireActivity().sendBroadcast(
        Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS")
      )
    }
  }
}
