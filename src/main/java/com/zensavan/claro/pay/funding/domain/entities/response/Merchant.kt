package com.zensavan.claro.pay.funding.domain.entities.response

/**
 * The commerce a commission was computed for.
 */
data class Merchant(
    val id: String,
    val name: String
)
