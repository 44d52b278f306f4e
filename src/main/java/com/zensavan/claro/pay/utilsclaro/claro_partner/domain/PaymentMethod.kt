package com.zensavan.claro.pay.utilsclaro.claro_partner.domain

/**
 * Holds only the token, bin, expiry and brand, never a full card number.
 */
data class PaymentMethod(
    val token: String,
    val bin: String,
    val expirationMonth: String,
    val expirationYear: String,
    val brand: String)
