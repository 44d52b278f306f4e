package com.zensavan.claro.pay.servicespay.ui

/**
 * Holds, for the running app, the balance of the Claro Pay account that the confirmation screen
 * shows when the balance ("Saldo") is the chosen payment method: the home's balance sets it (BalanceViewModel),
 * as formatted there, once she has given her NIP; it is cleared when the home locks it again and when a payment
 * changes it.
 */
class CardHelper private constructor() {
    var amount: String? = null

    companion object {
        @Volatile
        private var INSTANCE: CardHelper? = null

        fun getInstance(): CardHelper? = INSTANCE ?: synchronized(this) {
            INSTANCE ?: CardHelper().also { INSTANCE = it }
        }
    }
}
