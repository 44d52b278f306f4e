package com.zensavan.claro.pay.utilsclaro.claro_partner.domain

/**
 * A payment method offered in the partner's list: its id, the name shown (a masked card number or
 * empty), the card's expiry month and year, and the icon key (the brand, e.g. "Visa").
 */
data class PaymentMethod(
    val id: String,
    val paymentName: String,
    val month: String,
    val year: String,
    val iconUrl: String,
    val brand: String? = null)
