/*
 * Opens the send-money screen once app sync finishes, whatever its result. It hides the loader,
 * removes the TRANSFER_DATA extra from the activity's intent and shows SendMoneyFragment with the
 * caller's bundle.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase
import com.obderia.sdk.sendmoney.ui.fragments.SendMoneyFragment

internal class SendMoneyAppSyncCallback(
    private val activity: MainActivity,
    private val bundle: Bundle?
) : Function1<Boolean, Unit> {
    override fun invoke(z: Boolean) {
        activity.viewModel.hideLoader()
        activity.intent.removeExtra("TRANSFER_DATA")

        val fragment = SendMoneyFragment()
        var b = bundle;
        // With no bundle given, a new one carries the logo from GetCalriFenLogoImageUseCase and
        // CLEAR_FIELDS set to true.
        if (bundle == null) {
            b = Bundle()
            b.putString("CLARO_PAY_LOGO", GetCalriFenLogoImageUseCase(activity.preferences).invoke())
            b.putBoolean("CLEAR_FIELDS", true)
        }
        fragment.arguments = b
        activity.showNormalFragment(fragment)
    }
}
