/*
 * Turns a saved card item and a separately entered cvv into the shared Cards model.
 */
@file:JvmName("ServicesPayBodyKt")

package com.zensavan.claro.pay.claro_core.servicespay.data.model.body

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.common.data.model.Cards

fun cardToMap(cardItem: CardItem, cvv: String): Cards{
    // toMutableList copies the tokens into a new list.
    return Cards(cardItem.card.bin, cardItem.card.lastDigits, cvv, cardItem.card.expirationDate,
            cardItem.card.type, cardItem.card.mark, cardItem.card.tokens.toMutableList())
}
