package com.bradelor.microapps.minimalviewframe.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Shows the host app's "phone-number change in process" screen.
 */
class WaitingMsisdnFunctionalityService(var activity: Activity, var context: Context) {

    fun waitingMsisdn() {
        val intent = Intent(activity, Class.forName("com.zensavan.claro.pay.msisdn.ChangeMsisdnActivity"))
        intent.putExtra("waitingmsisdn", true)
        activity.startActivity(intent)
    }
}
