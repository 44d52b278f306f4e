package com.zensavan.claro.pay.claro_core

/**
 * Each entry carries the text sent as the payment origin.
 */
enum class TelmexPaymentOrigin(val origin: String) {
    PaymentReminder("Recordatorio fecha cercana"),
    ExpirationMessage("Mensaje vencimiento"),
    Home("Home");

    companion object {
        /** Whether value names one of the origins. */
        fun isValueOf(value: String?): Boolean = values().any { it.name == value }
    }
}
