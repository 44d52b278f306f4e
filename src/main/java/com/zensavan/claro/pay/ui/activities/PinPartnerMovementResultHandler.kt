/*
 * Handles the PIN modal's result before opening movement history. The loader modal is always
 * hidden first. A verified PIN dismisses the dialog and navigates to the history graph with the
 * PIN as argument "pin". If the user has N2 and N2 is enabled, it navigates directly; otherwise it
 * waits on hasCards and navigates only when that reports true. A failed check either marks the
 * dialog with an error or shows the blocked dialog, depending on the code.
 */
package com.zensavan.claro.pay.ui.activities

import androidx.core.os.bundleOf
import androidx.navigation.findNavController

import com.zensavan.claro.pay.R
import com.obderia.sdk.core.Callback
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.utils.hideLoaderModal

internal class PinPartnerMovementResultHandler(
    private val activity: PartnerMainActivity,
    private val pin: String
) : (Boolean, Int) -> Unit {
    override fun invoke(isPinVerified: Boolean, error: Int) {
        activity.hideLoaderModal()

        if (isPinVerified) {
            activity.pinPartnerDialog?.dismiss()
            activity.viewModel.hasN2 { hasN2 ->
                if (hasN2 == true && activity.viewModel.getIsN2Enabled()) {
                    val arg = bundleOf("pin" to pin)
                    activity.findNavController(R.id.navHostFragment)
                        .navigate(R.id.history_navigation_graph, arg)
                } else {
                    activity.viewModel.hasCards(object : Callback<Boolean> {

                        override fun onError(throwable: Throwable) {
                        }

                        override fun onResult(result: Boolean) {
                            activity.runOnUiThread {
                                if(result){
                                    val arg = bundleOf("pin" to pin)
                                    activity.findNavController(R.id.navHostFragment)
                                        .navigate(R.id.history_navigation_graph, arg)
                                }
                            }
                        }

                    })

                }
            }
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
