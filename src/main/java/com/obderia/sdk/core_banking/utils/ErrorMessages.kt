/*
 * Collects error codes of the form CP plus four digits, grouped by transfers, payments,
 * withdrawals, funding limits and card or NIP checks, along with a few placeholder names. Every
 * member is a compile-time constant except errorParamsMap.
 */
package com.obderia.sdk.core_banking.utils

object ErrorMessages {
    const val TRANSFER_SEND_DAILY_LIMIT = "CP0023"
    const val TRANSFER_SEND_MONTHLY_LIMIT = "CP0024"
    const val TRANSFER_RECEIVE_DAILY_LIMIT = "CP0027"
    const val TRANSFER_RECEIVE_MONTHLY_LIMIT = "CP0028"
    const val TRANSFER_DESTINATION_LIMIT = "CP0030"
    const val TRANSFER_BALANCE_NOT_ENOUGH = "CP0020"
    const val TRANSFER_BALANCE_ZERO = "CP0019"
    const val SEND_MONEY_TO_SAME_ACCOUNT = "CP0029"
    const val PAYMENT_SERVICE_NOT_ENOUGH = "CP0032"
    const val PAYMENT_SERVICE_ZERO = "CP0031"
    const val PAYMENT_COMMERCE_NOT_ENOUGH = "CP0038"
    const val PAYMENT_COMMERCE_ZERO = "CP0037"
    const val PAYMENT_MINI_APP_NOT_ENOUGH = "CP0044"
    const val PAYMENT_MINI_APP_ZERO = "CP0043"
    const val WITHDRAWAL_NOT_ENOUGH = "CP0049"
    const val WITHDRAWAL_ZERO = "CP0049"
    const val BALANCE_ADVANCEMENT = "Saldo"
    const val BALANCE_REPLACEMENT = "balance"
    const val PHONE_REPLACEMENT = "telefonoCalriFen"

    const val FUNDING_N4_DAILY_LIMIT = "CP0009"
    const val FUNDING_N4_DAILY_LIMIT_0518 = "CP0518"
    const val FUNDING_N4_DAILY_LIMIT_0004 = "CP0004"
    const val FUNDING_N4_MONTHLY_LIMIT = "CP0010"
    /**
     * Unlike the constants, this map is mutable and lives as long as the process, so entries put
     * by one caller are seen by every other caller until removed; it starts empty.
     */
    val errorParamsMap = mutableMapOf<String, String>()

    const val INVALID_CARD_DATA = "CP0057"

    // NIP incorrecto
    const val INCORRECT_NIP = "CP0322"
    const val PIN_BLOCKED_ERROR = "CP0082"
    const val GET_OTP_SEND_MONEY_ERROR = "CP0064"
    const val MIN_LIMIT_REPLACEMENT = "minLimitOperation"
    const val MAX_LIMIT_REPLACEMENT = "maxLimitOperation"

    // Transfer error
    const val TRANSFER_ACCOUNT_DONT_EXISTS = "CP0513"
}
