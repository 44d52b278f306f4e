/*
 * Sends a broadcast with a fixed action string through the hosting activity, so receivers
 * registered for that action can react.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

import android.content.Intent

internal class DismissPinModalBroadcastAction(
    private val fragment: HistoryClaroFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
    }
}
