/*
 * Handles the PIN modal's result before opening the claro_id graph. After hiding the loader modal,
 * a verified PIN dismisses the dialog and navigates there. A PIN-match error marks the dialog,
 * code 101 shows the blocked dialog, and any other code does nothing.
 */
package com.zensavan.claro.pay.ui.activities

import androidx.navigation.findNavController

import com.zensavan.claro.pay.R
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.utils.hideLoaderModal

internal class PinPartnerResultHandler(
    private val activity: PartnerMainActivity
) : (Boolean, Int) -> Unit {
    override fun invoke(isPinVerified: Boolean, error: Int) {
        activity.hideLoaderModal()

        if (isPinVerified) {
            activity.pinPartnerDialog?.dismiss()
            activity.findNavController(R.id.navHostFragment)
                .navigate(R.id.claro_id_navigation_graph)
        } else {
            if (error in PinModalFragment.PIN_MATCH_ERRORS) {
                activity.pinPartnerDialog?.setError()
            } else if(error == 101) {
                // user is blocked
                activity.showUserPartnerBlockedDialog()
            }
        }
    }
}
