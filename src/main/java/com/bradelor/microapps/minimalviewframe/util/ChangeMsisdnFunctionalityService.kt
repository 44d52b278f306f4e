package com.bradelor.microapps.minimalviewframe.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts the host app's phone-number change for msisdn (ChangeMsisdnActivity's login flow).
 */
class ChangeMsisdnFunctionalityService(var activity: Activity, var context: Context) {

    fun changeMsisdn(msisdn: String) {
        val intent = Intent(activity, Class.forName("com.zensavan.claro.pay.msisdn.ChangeMsisdnActivity"))
        intent.putExtra("msisdn", msisdn)
        activity.startActivity(intent)
    }
}
