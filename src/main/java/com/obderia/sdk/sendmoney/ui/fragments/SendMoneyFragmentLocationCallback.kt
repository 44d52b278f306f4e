package com.obderia.sdk.sendmoney.ui.fragments

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.monitor_logs.SdkCpDelegateMonitorLogEvent

internal class SendMoneyFragmentLocationCallback(
    private val fragment: SendMoneyFragment,
    private val latitude: String,
    private val longitude: String
) : Callback<Boolean> {

    /**
     * The Boolean result is ignored; any success records the event with hasLocation true and the
     * captured coordinates.
     */
    override fun onResult(result: Boolean) {
        fragment.viewModel.eventLogP2P.setEvent(
            eventSource = "TFR-P2P",
            eventType = "V1-DATA-TFR-P2P",
            latitud = latitude,
            longitude = longitude,
            hasLocation = true
        )
    }

    /**
     * On error no event is logged, so a failed lookup leaves no location record.
     */
    override fun onError(throwable: Throwable) {
        // Nothing to do
    }
}
