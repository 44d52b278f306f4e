/*
 * Pairs a card token with its list of movement details.
 */
package com.zensavan.claro.pay.historyclaro.domain

data class T1PaymentMovementDetail(
    val cardToken: String,
    val movementDetail: List<MovementDetail>
)
