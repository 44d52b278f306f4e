/*
 * Fragment helpers that open this flow's alerts: a warning alert with one neutral button for a
 * forgotten PIN, and a dialog saying a change is already in process.
 */
package com.obderia.sdk.changemsisdn.utils

import androidx.fragment.app.Fragment
import com.obderia.sdk.changemsisdn.R
import com.obderia.sdk.changemsisdn.presentation.ui.ChangeMsisdnInProcessDialog
import com.obderia.sdk.utils.ui.alerts.ClaroAlert

/**
 * Default texts are read with getString when called, so the fragment must be attached.
 */
internal fun Fragment.showForgottenMyPinAlert(
    message: String = getString(R.string.forgotten_my_nip_message),
    buttonText: String = getString(R.string.lbl_ok),
    neutralAction: () -> Unit = {
    },
) {
    ClaroAlert(requireActivity()).apply {
        setIcon(R.drawable.ic_svg_message_warning)
        configMessage(message)
        configNeutralButton(buttonText, neutralAction)
        showCustomDialog()
    }
}

fun Fragment.showAlertChangeMsisdnInProcess() {
    ChangeMsisdnInProcessDialog.show(requireActivity().supportFragmentManager)
}
