/*
 * Holds shared constants for the core banking SDK, with nested objects grouping charge types,
 * payment types and a routing value.
 */
package com.obderia.sdk.core_banking.utils

/**
 * API_ID_ZALDEDEX and SDK_ZALDEDEX share the value "zaldedex", so Utils.useZaldedex matches either
 * one; changing one without the other splits them.
 */
object Constants {
    const val API_ID_ZALDEDEX = "zaldedex"
    const val TRANSFER_API = "transfer"
    const val SDK_ZALDEDEX = "zaldedex"
    const val BANK_ID = "036"
    const val VERSION_APP_TRANSFER = "4.0.0"
    const val APP_VERSION = "APP_VERSION"
    const val APP_HASH = "APP_HASH"
    const val NOT_BANK_ERROR = "NOT_BANK"
    const val EMPTY_DATA_ERROR = "EMPTY_DATA"
    /**
     * validateException in CommonExtensions compares a Throwable's message to this exact text, so
     * any change in wording stops that mapping.
     */
    const val NO_INTERNET = "No Internet Connection"
    const val EMPTY = ""
    const val NOT_BALANCE_ENOUGH = "No tienes suficiente saldo para realizar la transacción"
    const val NOT_ACCOUNT = "000"

    object ChargeTypes {
        const val COMMERCE_PAYMENT = "COMMERCE_PAYMENT"
        const val SERVICE_PAYMENT = "SERVICE_PAYMENT"
        const val MONEY_WITHDRAWAL = "MONEY_WITHDRAWAL"
    }

    object PaymentTypes {
        /**
         * PaymentTypes are Int codes, unlike the String codes in ChargeTypes, so the two groups
         * cannot be compared with each other.
         */
        const val MINI_APP_PAYMENT = 1
        const val SERVICE_PAYMENT = 2
    }

    object ChanelRout {
        const val T = "T"
    }

}
