/*
 * Holds the argument key and values telling where the email flow was launched from, plus the names
 * of the change-email steps.
 */
package com.zensavan.claro.pay.wallet.email

object EmailConstants {

    object LaunchedFrom {
        const val ARG_LAUNCHED_FROM = "LAUNCHED_FROM"
        const val LOGIN = "FROM_LOGIN"
        const val ONBOARDING = "FROM_ONBOARDING"
        const val SETTINGS = "FROM_SETTINGS"
    }

    enum class ChangeEmailStep {
        InputMsisdn, ValidateOTP, ValidateNIP, CallRecoverNip
    }
}
