package com.obderia.sdk.sendmoney.ui.fragments

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.monitor_logs.SdkCpDelegateMonitorLogEvent

internal class SendMoneyFragmentLocationCallback(
    private val fragment: SendMoneyFragment,
    private val latitude: String,
    private val longitude: String
) : Callback<Boolean> {

    /**
     * The Boolean result is ignored; any success records the event as successful, with the
     * captured coordinates.
     */
    override fun onResult(result: Boolean) {
        fragment.viewModel.getEventLogP2P().setEvent(
            operationTypeInstance = "TFR-P2P",
            step = "V1-DATA-TFR-P2P",
            latitude = latitude,
            longitude = longitude,
            executionSuccess = true
        )
    }

    /**
     * On error no event is logged, so a failed lookup leaves no location record.
     */
    override fun onError(throwable: Throwable) {
        // Nothing to do
    }
}
