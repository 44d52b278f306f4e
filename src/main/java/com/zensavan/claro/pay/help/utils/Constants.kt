/*
 * Holds one request code and two field-key strings as compile-time constants.
 */
package com.zensavan.claro.pay.help.utils

object  Constants {

    object REQUEST_CODES {
        const val CLARIFICATIONS = 108
    }

    object KEYFIELDS {
        const val DESCRIPTION_FIELD = "DescriptionField"
        const val EMAIL_FIELD = "EmailField"
    }

}
