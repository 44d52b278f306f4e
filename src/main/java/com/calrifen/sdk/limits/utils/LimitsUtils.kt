/*
 * Builds fallback ErrorType values from string resources: a generic limits error plus tooltips for
 * charge and deposit. Each call reads a subject, a message and the shared def_icon string through
 * the given Context, and passes them positionally with the same two trailing constants. The
 * tooltip builders also resolve a button label and pass it as a one-element list. Nothing is
 * cached, so every call returns a new object.
 */
package com.calrifen.sdk.limits.utils

import android.content.Context
import com.calrifen.sdk.limits.R
import com.zensavan.claro.pay.notification.dto.ErrorType

class LimitsUtils {
    companion object {
        fun getDefaultError(context: Context): ErrorType {
            val subject = context.getString(R.string.def_limits_error_subject)
            val message = context.getString(R.string.def_limits_error_message)
            val icon = context.getString(R.string.def_icon)
            return ErrorType(listOf(""), icon, message, subject, "", "0")
        }

        fun getDefaultChargeTooltipMessage(context: Context): ErrorType {
            val subject = context.getString(R.string.def_charge_subject)
            val message = context.getString(R.string.def_charge_message)
            val btnLabel = context.getString(R.string.def_charge_btn)
            val icon = context.getString(R.string.def_icon)
            return ErrorType(listOf(btnLabel), icon, message, subject, "", "0")
        }

        fun getDefaultDepositTooltipMessage(context: Context): ErrorType {
            val subject = context.getString(R.string.def_deposit_subject)
            val message = context.getString(R.string.def_deposit_message)
            val btnLabel = context.getString(R.string.def_deposit_btn)
            val icon = context.getString(R.string.def_icon)
            return ErrorType(listOf(btnLabel), icon, message, subject, "", "0")
        }
    }
}
