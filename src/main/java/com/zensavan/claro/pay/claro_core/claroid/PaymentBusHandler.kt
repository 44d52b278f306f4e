/*
 * Handles a payment request from the bus. It logs the request and broadcasts the request
 * parameters to a receiver inside the same app. It then answers at once with a response that
 * echoes the request id and parameters.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.content.Context
import android.content.Intent
import android.util.Log

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single

/**
 * Payment request handler: broadcasts the request parameters to the payment receiver.
 */
internal class PaymentBusHandler(
    private val context: Context
) : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(it: RequestMessage): Single<ResponseMessage> {
        println("-------Recibiendo el pago :)------${it}")
        Log.i("DEV_LOGCAT", "-------Recibiendo el pago :)------${it}")
        val pushIntent = Intent("com.zensavan.claro.pay.fcm.FCMService.PAY_BUS")
        // Restricting the broadcast to this app's package keeps it from reaching receivers in
        // other apps.
        pushIntent.setPackage(context.packageName)
        pushIntent.putExtra("PARAMS", it.parameters)
        context.sendBroadcast(pushIntent)
        return Single(ResponseMessage(it.id, it.parameters, null))
    }
}
