/*
 * Holds one pay-back result for the repository layer as plain values; the data class supplies
 * equality, hashing and copy.
 */
package com.zensavan.claro.pay.physicalcard.pay_back.data.repository.model

data class PayBackResponseDto(
    val successful: Boolean,
    val msisdn: String,
    val personLid: String,
    val type: String,
    val refund: Boolean,
    val amount: Double,
    val notification: Boolean,
    val tokenOperation: String
)
