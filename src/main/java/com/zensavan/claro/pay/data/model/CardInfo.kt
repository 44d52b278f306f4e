/*
 * Card record that pairs optional Card details with its id, names, color and creation time.
 */
package com.zensavan.claro.pay.data.model

data class CardInfo(
    val card: Card?,
    val cardId: String,
    val cardName: String,
    val color: String,
    val creationDate: Long,
    val isDefault: String,
    val lastUpdate: Any,
    val name: String
)
