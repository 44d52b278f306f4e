/*
 * Builds the default error shown when no banks are available, taking the title, message, button
 * labels and icon from string resources.
 */
package com.obderia.sdk.signin

import android.content.Context
import com.zensavan.claro.pay.notification.dto.ErrorType

class SignInUtils {
    companion object {
        fun getDefaultError(context: Context): ErrorType {
            val title = context.getString(
                R.string.def_empty_banks_title
            )
            val description = context.getString(
                R.string.def_empty_banks_message
            )
            // Order matters: the OK label comes first and the cancel label second.
            val actions = listOf(
                context.getString(R.string.def_empty_banks_btn_ok),
                context.getString(R.string.def_empty_banks_btn_cancel)
            )
            val image = context.getString(R.string.def_empty_banks_icon)
            // The arguments are positional (actions, image, description, title), followed by an
            // empty string and "0" for the last two parameters.
            val errorType = ErrorType(
                actions,
                image,
                description,
                title,
                "",
                "0"
            )
            return errorType
        }
    }
}
