// Stand-in for SDKTuPago, the outside bill-payment SDK (not in the tree, not served) that the bus
// handlers PAYMENT_SERVICE and PAYMENT_SERVICE_MA hand payments to. Offline: it opens no payment
// screen and reports every payment as not made.
package com.zensavan.claro.pay.claro_core.claroid

import android.content.Context
import com.bradelor.microapps.ActivityWrapper
import com.obderia.sdk.utils.TLog

object SDKTuPago {

    private const val TAG = "SDKTuPago"

    fun showPayment(activity: ActivityWrapper, service: String, merchant: String, context: Context) {
        TLog.d(TAG, "showPayment: the payment SDK is not available (service $service, merchant $merchant)")
    }

    fun payBillersMicrofront(
        activity: ActivityWrapper,
        msisdn: String,
        callback: ((Boolean) -> Unit)?,
        authorizationIdToCancelCharge: String?
    ) {
        TLog.d(TAG, "payBillersMicrofront: the payment SDK is not available")
        callback?.invoke(false)
    }
}
