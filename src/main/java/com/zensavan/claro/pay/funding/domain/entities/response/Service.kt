package com.zensavan.claro.pay.funding.domain.entities.response

/**
 * The service a commission was computed for.
 */
data class Service(
    val id: String,
    val name: String
)
