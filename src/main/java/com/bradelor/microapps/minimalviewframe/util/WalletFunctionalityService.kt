package com.bradelor.microapps.minimalviewframe.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens the host app's wallet; typeOperation "openWallet-<cardId>" selects that card.
 */
class WalletFunctionalityService(var activity: Activity, var context: Context) {

    fun wallet(typeOperation: String) {
        val intent = Intent(activity, Class.forName("com.zensavan.claro.pay.WalletActivity"))
        intent.putExtra("cardid", typeOperation)
        intent.putExtra("IS_FROM_MINI_APP", true)
        activity.startActivity(intent)
    }
}
