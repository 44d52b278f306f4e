/*
 * Callable action that either puts the account data screen behind a PIN dialog or opens
 * AccountDataFragment directly with the given bundle, depending on validateNip.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.claroid.claro_pay.ui.AccountDataFragment
import com.obderia.sdk.pindialog.UrlHeaderType
import com.obderia.sdk.pindialog.showPinDialogFragment

internal class AttemptShowClaroIdInfoAction(
    private val validateNip: Boolean,
    private val activity: MainActivity,
    private val bundle: Bundle
) : () -> Unit {
    override fun invoke() {
        if (validateNip) {
            // The PIN branch passes only the actionNipAccountData action and the MY_ACCOUNT header
            // type, so the bundle is not used here.
            showPinDialogFragment(
                activity as AppCompatActivity,
                R.id.actionNipAccountData,
                UrlHeaderType.MY_ACCOUNT.type
            )
        } else {
            val fragment = AccountDataFragment().apply { arguments = bundle }
            activity.showNormalFragment(fragment)
        }
    }
}
