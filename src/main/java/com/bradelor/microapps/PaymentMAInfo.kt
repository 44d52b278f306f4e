/*
 * Serializable payment record whose card, group, check digit and amount are fixed at construction.
 */
package com.bradelor.microapps

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMAInfo(
    val appId: String,
    val cardNumber: String,
    val idCom: String,
    val idGrp: String,
    val checkDigit: Int,
    val amount: Float,
    var transactionNumber: Int = 0,
    var paymentMethod: String = "",
    var authorizationNumber:String = ""
)
