package com.bradelor.microapps.minimalviewframe.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Asks the host app for its bank (GetBankIdActivity); ViewFrame.onActivityResult answers the page
 * with request code 103.
 */
class GetBankIdService(var activity: Activity, var context: Context) {

    fun getBank() {
        val intent = Intent(activity, Class.forName("com.zensavan.claro.pay.GetBankIdActivity"))
        activity.startActivityForResult(intent, 103)
    }
}
