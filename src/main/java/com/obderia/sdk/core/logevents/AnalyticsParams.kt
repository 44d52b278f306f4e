/*
 * Key names shared by the analytics event Bundles, so every event uses the same spelling for a
 * parameter.
 */
package com.obderia.sdk.core.logevents

/**
 * These are plain val properties rather than const val, so each read goes through a getter on the
 * object instead of being inlined.
 */
object AnalyticsParams {
    val claroId = "claro_id"
    val msisdn = "msisdn"
    val step = "step"
    val action = "action"
    val errorId = "error_id"
    val transactionId = "transaction_id"
    val messageId = "message_id"
    val alertId = "alert_id"
    val confirmationId = "confirmation_id"
    val card = "card"
    val bannerId = "banner_id"
    val birthday = "birthday"
    val birthEntity = "birth_entity"
    val gender = "gender"
    val postalZip = "postal_zip"
    val occupation = "occupation"
    val registerMethod = "register_method"
    val creditNumber = "credit_number"
    val paymentMethod = "payment_method"
    val quincena = "quincena"
    val service = "service"
    val creditAmount = "credit_amount"
    val quincenas = "quincenas"
    val concept = "concept"
}
