/*
 * Reports a tap label, then sends a hasDomiciliationTelcel broadcast carrying the captured
 * destination app id and the amount and reference held in PushServicesDialog's shared values.
 */
package com.obderia.sdk.utils.ui

import android.content.Intent
import kotlin.Function0

internal class DomiciliationTelcelYesTap(
    private val dialog: PushServicesDialog,
    private val destinationAppId: String
) : Function0<Unit> {
    override fun invoke() {
        dialog.confirmationDomiciliationTap("Click message Si")
        val context = dialog.requireContext()
        // setPackage limits delivery to this app's own receivers, and the amount and reference are
        // read at tap time, so they carry whatever the shared values hold then.
        context.sendBroadcast(
            Intent("hasDomiciliationTelcel")
            .setPackage(context.packageName)
            .putExtra("appid", destinationAppId)
            .putExtra("paymentAmount", PushServicesDialog.amountService)
            .putExtra("serviceReferencetg", PushServicesDialog.serviceReferencetg)
        )
    }
}
