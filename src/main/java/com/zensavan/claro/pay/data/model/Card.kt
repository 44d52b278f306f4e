/*
 * Card details in which every field, including the token list, is nullable.
 */
package com.zensavan.claro.pay.data.model

data class Card(
    val bin: String?,
    val expirationDate: String?,
    val lastDigits: String?,
    val mark: String?,
    val tokens: List<Token>?,
    val type: String?
)
