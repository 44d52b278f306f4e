package com.zensavan.claro.pay.utilsclaro.pushdialog

/**
 * Receives the location asked for when the receipt is shared, and records the share in the P2P
 * event log with those coordinates.
 */
internal class ShareLocationCallback(
    private val dialog: PushDialogCp
) : (String, String) -> Unit {
    override fun invoke(latitude: String, longitude: String) {
        dialog.viewmodel.getEventLogP2P().setEvent(
            step = "SHARE-TICKET-TFR-P2P",
            operationType = "TFR-P2P",
            latitude = latitude,
            longitude = longitude,
            executionSuccess = true
        )
    }
}
