/*
 * Builds a fallback blocked-PIN error from string resources, putting the title, message and one
 * button label into an ErrorType whose code is "0".
 */
package com.obderia.sdk.pindialog.utils

import android.content.Context
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.obderia.sdk.pindialog.R

class PinDialogUtils {
    companion object {
        fun getDefaultBlockedPinError(context: Context): ErrorType {
            val subject = context.getString(R.string.def_blocked_nip_title)
            val description = context.getString(R.string.def_blocked_nip_message)
            val optionText = context.getString(R.string.def_blocked_nip_button)
            // The list holds exactly one label, so the resulting error offers a single button.
            val options = listOf(optionText)

            return ErrorType(
                icon = "",
                message = description,
                subject = subject,
                type = "",
                code = "0",
                buttons = options
            )
        }
    }
}
