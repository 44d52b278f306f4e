package com.bradelor.microapps.viewframe.configuration.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Native screens that a micro app opens from the ViewFrame: the host app's wallet and its bank
 * selection, whose result (request code 103) ViewFrame.onActivityResult reads.
 */
class FunctionalityViewService(private val activity: Activity, private val context: Context) {

    /**
     * typeOperation is "openWallet" or "openWallet-<cardId>"; WalletActivity selects that card.
     */
    fun wallet(typeOperation: String) {
        val intent = Intent(activity, Class.forName("com.zensavan.claro.pay.WalletActivity"))
        intent.putExtra("cardid", typeOperation)
        intent.putExtra("IS_FROM_MINI_APP", true)
        activity.startActivity(intent)
    }

    fun getBank() {
        val intent = Intent(activity, Class.forName("com.zensavan.claro.pay.GetBankIdActivity"))
        activity.startActivityForResult(intent, REQUEST_BANK_ID)
    }

    companion object {
        const val REQUEST_BANK_ID = 103
    }
}
