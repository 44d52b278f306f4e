/*
 * Bus handler that passes a payment request to the rest of the app as a broadcast and answers
 * right away. The held Context supplies both the package name and sendBroadcast. The reply is
 * built just after sending, so it does not wait for any receiver.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.content.Context
import android.content.Intent
import android.util.Log
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlin.jvm.internal.Lambda

internal class PaymentRequestHandler(private val context: Context) :
        Lambda<Single<ResponseMessage>>(1),
        Function1<RequestMessage, Single<ResponseMessage>> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        println("-------Recibiendo solicitud de pago------$requestMessage")
        Log.i("DEV_LOGCAT", "-------Recibiendo solicitud de pago------$requestMessage")
        val intentPay = Intent("com.zensavan.claro.pay.fcm.FCMService.PAY_BUS")
        // Setting the package limits delivery to receivers inside this app, so other apps do not
        // get the payment parameters.
        intentPay.setPackage(context.packageName)
        intentPay.putExtra("PARAMS", requestMessage.parameters)
        context.sendBroadcast(intentPay)
        // The reply echoes the request id and the same parameters, with a null error.
        return Single(ResponseMessage(requestMessage.id, requestMessage.parameters, null))
    }
}
