/*
 * Immutable value pairing a company id with an integer image value, compared by content.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.domain

data class TelephoneCompany(
    val idCompany: Int,
    val imageCompany: Int
)
