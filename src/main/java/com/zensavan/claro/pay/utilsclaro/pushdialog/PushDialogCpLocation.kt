package com.zensavan.claro.pay.utilsclaro.pushdialog

/**
 * Receives the location asked for once the receipt is shown, and records the shown receipt with
 * its amount in the P2P event log.
 */
internal class PushDialogCpLocation(
    private val dialog: PushDialogCp,
    private val amount: String?
) : (String, String) -> Unit {
    override fun invoke(latitude: String, longitude: String) {
        dialog.viewmodel.getEventLogP2P().setEvent(
            step = "TICKET-TFR-P2P",
            operationType = "TFR-P2P",
            amount = amount?.replace("$", "")?.replace(",", "")?.trim()?.toDoubleOrNull(),
            latitude = latitude,
            longitude = longitude,
            executionSuccess = true
        )
    }
}
