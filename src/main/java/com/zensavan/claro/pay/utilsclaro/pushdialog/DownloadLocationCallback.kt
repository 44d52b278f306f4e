package com.zensavan.claro.pay.utilsclaro.pushdialog

/**
 * Receives the location asked for when the receipt is downloaded, and records the download in the
 * P2P event log with those coordinates.
 */
internal class DownloadLocationCallback(
    private val dialog: PushDialogCp
) : (String, String) -> Unit {
    override fun invoke(latitude: String, longitude: String) {
        dialog.viewmodel.getEventLogP2P().setEvent(
            step = "DOWNLOAD-TICKET-TFR-P2P",
            operationType = "TFR-P2P",
            latitude = latitude,
            longitude = longitude,
            executionSuccess = true
        )
    }
}
