/*
 * Receives the customer's index account and, only when both its clabe and number hold usable text,
 * asks SDKClaroApiDelegate.getBanking for banking data with the view model's msisdn and bankId;
 * failures are just logged as warnings.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import android.content.Context
import android.text.TextUtils

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.core.Callback
import com.obderia.sdk.signin.domain.CustomerIndexAccount
import com.obderia.sdk.utils.TLog

/**
 * Requests the banking data once the account's CLABE and number are available.
 */
class BankingCallback(
    private val context: Context,
    private val viewModel: HomeViewModel,
    private val bankId: String
) : Callback<CustomerIndexAccount> {
    override fun onError(throwable: Throwable) {
        TLog.w(HomeViewModel.TAG, "Error getting accounts: " + throwable.localizedMessage)
    }

    override fun onResult(result: CustomerIndexAccount) {
        val cb = result.clabe
        val an = result.number

        TLog.i(HomeViewModel.TAG, "cb present: ${!TextUtils.isEmpty(cb)}")
        TLog.i(HomeViewModel.TAG, "an present: ${!TextUtils.isEmpty(an)}")
        // TextUtils.isEmpty also treats null as empty, and the literal text "null" is rejected
        // too, so a clabe of "null" skips getBanking silently, with nothing reported to the view
        // model.
        if (!TextUtils.isEmpty(cb) && !TextUtils.isEmpty(an) && cb != "null" && an != "null") {
            TLog.i(HomeViewModel.TAG, "Procced to getBanking")
            SDKClaroApiDelegate.getBanking(context, viewModel.msisdn, cb, an, bankId)
        }
    }
}
