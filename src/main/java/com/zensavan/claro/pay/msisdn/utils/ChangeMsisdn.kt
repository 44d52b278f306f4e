/*
 * Holds the shared constants for the number-change flow: notification subjects and markers, the
 * launch-origin argument, numeric result codes and the flow's steps.
 */
package com.zensavan.claro.pay.msisdn.utils

object ChangeMsisdn {

    const val SUCCESS_SUBJECT = "CAMBIO DE NUMERO"
    const val FAILURE_SUBJECT = "ERROR CAMBIO DE NUMERO"
    const val APLICADO_CLARO_ID = "APLICADO_CLARO_ID"
    const val ERROR_CLARO_ID = "ERROR_CLARO_ID"
    const val NotificationType = "25"

    /**
     * ARG_LAUNCHED_FROM is the argument key; the other three constants are its possible values.
     */
    object LaunchedFrom {
        const val ARG_LAUNCHED_FROM = "LAUNCHED_FROM"
        const val ONBOARDING = "FROM_ONBOARDING"
        const val SETTINGS = "FROM_SETTINGS"
        const val LOGIN = "FROM_LOGIN"
    }

    /**
     * Result codes run consecutively from 67770 (SUCCESS) to 67776 (BLOCKED).
     */
    object Codes {
        const val SUCCESS = 67770
        const val RECENT_PIN_CHANGE = 67771
        const val RECENT_REQUEST = 67772
        const val ALREADY_ASSOCIATED = 67773
        const val GENERAL_ERROR = 67774
        const val WRONG_PIN = 67775
        const val BLOCKED = 67776
    }

    enum class ChangeMsisdnStep {
        InputMsisdn,
        ValidateOTP,
        ValidateNIP,
        CallRecoverNip
    }
}
