/*
 * Pairs a folio number with its success value, both kept as strings.
 */
package com.zensavan.claro.pay.clarification_claro.domain

data class ExplanationResponse(
    val folioNumber: String,
    val success: String
)
