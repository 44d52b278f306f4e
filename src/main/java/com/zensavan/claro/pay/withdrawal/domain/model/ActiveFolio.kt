/*
 * Mutable holder for folio details; every field has a default, so it can be built empty.
 */
package com.zensavan.claro.pay.withdrawal.domain.model

data class ActiveFolio(
    var otp: String = "",
    var expTime: Long = 0L,
    var showAtm: Boolean = false,
    var amount: String? = null,
    var logoStore: String? = "",
    var typeFolio: Int = 0,
    var comission: String = ""
)
