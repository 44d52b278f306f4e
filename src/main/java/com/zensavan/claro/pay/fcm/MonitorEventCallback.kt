package com.zensavan.claro.pay.fcm

import com.zensavan.claro.pay.utilsclaro.MonitorLogCustomerEvent
import com.obderia.sdk.core.Callback

/** Valida los eventos pendientes del monitor al recibir un resultado. */
class MonitorEventCallback(private val monitor: MonitorLogCustomerEvent) : Callback<Boolean> {
    /**
     * The value is ignored, so any result, including null or false, triggers validation.
     */
    override fun onResult(result: Boolean) {
        monitor.validateStackEventTosend()
    }

    /**
     * Errors are ignored, and pending events are not validated in that case.
     */
    override fun onError(throwable: Throwable) {}
}
